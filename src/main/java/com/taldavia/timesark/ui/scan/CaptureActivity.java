package com.taldavia.timesark.ui.scan;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;

/**
 * The scanner screen. A camera is a device that is not here, so no frame and no code comes in:
 * the screen shows its frame only.
 */
public class CaptureActivity extends BaseUI {
    @Override
    protected int getLayout() {
        return R.layout.ui_capture;
    }

    @Override
    protected void setControlBasis() {
        setTitle("扫一扫");
    }

    @Override
    protected void prepareData() {
    }

    @Override
    protected void back() {
        finish();
    }
}
