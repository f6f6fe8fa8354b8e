package com.lzy.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the image picker library, which Maven Central does not serve: the settings that
 * ImageGridActivity reads when it opens. Multi mode allows up to selectLimit images; in single
 * mode with crop the picked image is cut to the focus frame's shape around its centre, at most
 * outPutX wide.
 */
public class ImagePicker {
    /** Key of the picked ArrayList<ImageItem> in the result intent. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean multiMode = true;
    private boolean crop = true;
    private int selectLimit = 9;
    private int focusWidth = 800;
    private int focusHeight = 800;
    private int outPutX = 800;
    private int outPutY = 800;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /**
     * In single mode with crop on, cuts the image at path to the focus frame's shape around its
     * centre, scaled down to fit outPutX by outPutY, into a JPEG in the cache folder, and returns
     * that file's path. Otherwise, or when the file is no readable image, returns path.
     */
    public String cropped(Context context, String path) {
        Bitmap source = multiMode || !crop ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        if (w * focusHeight > h * focusWidth) {
            w = Math.max(1, h * focusWidth / focusHeight);
        } else {
            h = Math.max(1, w * focusHeight / focusWidth);
        }
        float scale = Math.min(1f, Math.min((float) outPutX / w, (float) outPutY / h));
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        cut = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cut.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return path;
        }
        return out.getAbsolutePath();
    }
}
