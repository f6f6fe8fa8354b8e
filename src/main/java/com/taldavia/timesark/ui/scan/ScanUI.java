/*
 * Screen shell that sets its title, uses the ui_scan layout and closes itself on back; it loads no
 * data of its own.
 */
package com.taldavia.timesark.ui.scan;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;

public class ScanUI extends BaseUI {

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("扫码购");
    }

    @Override
    protected void prepareData() {

    }
    @Override
    protected int getLayout() {
        return R.layout.ui_scan;
    }
}
