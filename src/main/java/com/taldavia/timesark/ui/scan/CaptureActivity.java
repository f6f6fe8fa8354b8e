/*
 * Frames reach onPreviewFrame only between onResume and onPause. A decoded code that differs from
 * the previous one hides the old result card and goes to ScanP, and so does a code the user types
 * and confirms. setResult fills and reveals the card and makes a tap on it open GoodUI, while
 * getsiteid supplies the work site's id, or empty text when no site is set.
 */
package com.taldavia.timesark.ui.scan;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.ProbynumBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.utils.Constans;

import camera.Camera;

/**
 * Scans a good's bar code: decodes the camera's frames with zxing, or takes a code typed in, looks
 * each new code up at the chosen site through ScanP and shows the good that comes back, which opens
 * its detail when tapped.
 */
public class CaptureActivity extends BaseUI implements ScanP.ScanFace, Camera.PreviewCallback {
    private ScanP scanP;
    private Camera camera;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * The last code sent from the camera, null at first. Frames that decode to the same text are
     * skipped, so holding the camera on one code sends one lookup; typed codes do not change this
     * value.
     */
    private String scanned;

    @Override
    protected int getLayout() {
        return R.layout.ui_capture;
    }

    @Override
    protected void setControlBasis() {
        setTitle("扫一扫");
        scanP = new ScanP(this, this);
        camera = Camera.open();
        findViewById(R.id.tv_capture_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed code is trimmed and looked up directly, without the duplicate check and
                // without hiding the current card.
                scanP.get_Probynum(((EditText) findViewById(R.id.et_capture_code)).getText().toString().trim());
            }
        });
    }

    @Override
    protected void prepareData() {
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera.startPreview(this);
    }

    @Override
    protected void onPause() {
        camera.stopPreview();
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        Result result;
        try {
            // The whole frame, from its top left corner, is read as a luminance plane of width by
            // height bytes and binarized. A frame with no readable code throws NotFoundException
            // and is simply dropped, so the next frame tries again.
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (NotFoundException e) {
            return;
        }
        // With frames decoding to A, A, B, A, lookups run for the first A, for B and for the last
        // A.
        if (result.getText().equals(scanned)) {
            return;
        }
        scanned = result.getText();
        findViewById(R.id.ll_capture_good).setVisibility(View.GONE);
        scanP.get_Probynum(scanned);
    }

    @Override
    public void setResult(final ProbynumBean probynumBean) {
        findViewById(R.id.ll_capture_good).setVisibility(View.VISIBLE);
        // Each result sets a new listener, so a tap always opens the latest good; its id and type
        // go to GoodUI as strings.
        findViewById(R.id.ll_capture_good).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CaptureActivity.this, GoodUI.class);
                intent.putExtra("id", probynumBean.getSkuid() + "");
                intent.putExtra("type", probynumBean.getType() + "");
                startActivity(intent);
            }
        });
        ((TextView) findViewById(R.id.tv_capture_name)).setText(probynumBean.getSkuname());
        ((TextView) findViewById(R.id.tv_capture_num)).setText(probynumBean.getSkunum());
        ((TextView) findViewById(R.id.tv_capture_price)).setText("¥" + probynumBean.getSkuprice());
        Glide.with(this).load(getString(R.string.service_host_address_img) + probynumBean.getSkuimg())
                .into((ImageView) findViewById(R.id.iv_capture_img));
    }

    @Override
    public String getsiteid() {
        return Constans.workSite == null ? "" : Constans.workSite.getId() + "";
    }

    @Override
    public void setDate(String result) {
        // Only ScanP.getztcount answers here, and nothing asks it for the count.
    }
}
