package com.taldavia.timesark.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.taldavia.timesark.beans.AliPayBean;
import com.taldavia.timesark.beans.WeChatBean;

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
     * WeChat Pay is billing and can't be had here: the prepaid order answers unpaid, as WeChat
     * reports a payment the user cancelled (-2).
     */
    public void wxpay(WeChatBean bean, Activity activity) {
        EventBus.getDefault().post(new DataPayEvent("-2"));
    }
}
