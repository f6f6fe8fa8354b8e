package com.taldavia.timesark.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.taldavia.timesark.beans.AliPayBean;
import com.taldavia.timesark.beans.WeChatBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Pays an order through Alipay or WeChat. Alipay's answer comes back to the AlipayResult on the
 * main thread ("9000" is paid); WeChat's comes as a DataPayEvent with WeChat's result code.
 */
public class PayUtils {
    private static PayUtils instance;

    public interface AlipayResult {
        void paySuccess();

        void payFalue();
    }

    public static synchronized PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    public void alipay(AliPayBean bean, final Activity activity, final AlipayResult result) {
        final String orderInfo = "app_id=" + Uri.encode(bean.getAppid())
                + "&notify_url=" + Uri.encode(bean.getNotifyurl())
                + "&out_trade_no=" + Uri.encode(bean.getOutTradeNo())
                + "&total_amount=" + Uri.encode(bean.getPrice())
                + "&subject=" + Uri.encode(bean.getSubject())
                + "&body=" + Uri.encode(bean.getBody());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> answer = new PayTask(activity).payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(answer.get("resultStatus"))) {
                            result.paySuccess();
                        } else {
                            result.payFalue();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Hands the prepaid order to WeChat through its open SDK. WeChat answers later (through its
     * pay callback); where WeChat can't take the request (not installed), the payment fails at
     * once: a DataPayEvent with WeChat's "sent failed" code, and the order stays unpaid.
     */
    public void wxpay(WeChatBean bean, Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.getAppid());
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackagevalue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        if (!api.sendReq(req)) {
            Toast.makeText(activity, "微信支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new DataPayEvent(String.valueOf(BaseResp.ErrCode.ERR_SENT_FAILED)));
        }
    }
}
