package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the device's camera, a device that this host lacks: while the preview runs it hands
 * a frame, every FRAME_MS on the main thread, to the preview callback. A frame is the luminance
 * plane (one byte a pixel, as the Y plane of a camera's preview) of the image file named by the
 * system property camera.image, read anew for each frame; with no readable image there is no frame.
 */
public class Camera {
    static final long FRAME_MS = 500;

    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, int width, int height);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PreviewCallback callback;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            PreviewCallback target = callback;
            if (target == null) {
                return;
            }
            handler.postDelayed(this, FRAME_MS);
            String path = System.getProperty("camera.image");
            Bitmap image = path == null ? null : BitmapFactory.decodeFile(path);
            if (image == null) {
                return;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = new int[width * height];
            image.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luminance = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luminance[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
            }
            target.onPreviewFrame(luminance, width, height);
        }
    };

    public static Camera open() {
        return new Camera();
    }

    public void startPreview(PreviewCallback callback) {
        stopPreview();
        this.callback = callback;
        handler.post(frame);
    }

    public void stopPreview() {
        callback = null;
        handler.removeCallbacks(frame);
    }
}
