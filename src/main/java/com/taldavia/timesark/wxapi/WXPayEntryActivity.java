package com.taldavia.timesark.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.taldavia.timesark.utils.DataPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen that WeChat's open SDK starts with WeChat's answer to a payment. It hands the answer
 * to the pay screens as a DataPayEvent with WeChat's code (0 paid), says so when it is not paid,
 * and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(getApplicationContext(), "微信支付失败", Toast.LENGTH_SHORT).show();
            }
            EventBus.getDefault().post(new DataPayEvent(String.valueOf(resp.errCode)));
        }
    }
}
