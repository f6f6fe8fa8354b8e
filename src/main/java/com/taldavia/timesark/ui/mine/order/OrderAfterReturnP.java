/*
 * Submits an after-sale return in two network steps. uploads checks the form values it reads
 * through OrderAfterReturnFace and the picked picture paths, then uploads the pictures. It joins
 * the returned strings and passes them to getafterreturn, which sends them with the order id,
 * goods status, reason and explanation. The progress dialog opened in uploads stays up across both
 * requests until a later callback closes it.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 售后申请
 */
public class OrderAfterReturnP extends PresenterBase {

    private OrderAfterReturnP presenter;
    private OrderAfterReturnFace face;

    public interface OrderAfterReturnFace {
        String getSkustatus();

        String getReason();

        String getImgs();

        String getExplain();

        String getOrderid();

        void ReturnSuccess();
    }

    public OrderAfterReturnP(OrderAfterReturnFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    //    售后申请
    public void getafterreturn(String imge) {
        NetworkUtils.getNetworkUtils().get_afterreturn(face.getOrderid(), face.getSkustatus(), face.getReason(), imge, face.getExplain(),
                new HttpBack<Object>() {

                    @Override
                    public void onSuccess(ArrayList<Object> result) {

                    }

                    @Override
                    public void onSuccess(Object result) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        face.ReturnSuccess();

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        makeText(error_msg);
                        dismissProgressDialog();
                    }
                });
    }

    //上传文件
    public void uploads(ArrayList<String> picture) {
        // The checks run in this order and stop at the first empty field, so each tap shows one
        // prompt. A status that was never picked arrives as null, which TextUtils.isEmpty treats
        // as empty.
        if (TextUtils.isEmpty(face.getSkustatus())) {
            makeText("请选择货物状态");
            return;
        } else if (TextUtils.isEmpty(face.getReason())) {
            makeText("请选择退款原因");
            return;
        } else if (TextUtils.isEmpty(face.getExplain())) {
            makeText("请填写退款说明");
            return;
        } else if (picture.size() == 1 || picture.size() == 0) {
            makeText("请选择图片");
            return;
        }
        showProgressDialog();
        Map<String, File> files = new HashMap<>();
        // Empty paths are skipped, but each key keeps its list index. For example, ["a.jpg",
        // "b.jpg", ""] yields the keys image0 and image1.
        for (int i = 0; i < picture.size(); i++) {
            if (!TextUtils.isEmpty(picture.get(i))) {
                files.put("image" + i, new File(picture.get(i)));
            }
        }
        NetworkUtils.getNetworkUtils().uploads("", "1", (HashMap<String, File>) files,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> result) {
                        // Joins the results with commas and no trailing separator, e.g. ["u1",
                        // "u2"] becomes "u1,u2". The dialog stays open here because
                        // getafterreturn's callbacks close it.
                        String str = "";
                        for (int i = 0; i < result.size(); i++) {
                            if (i == 0) {
                                str += result.get(i);
                            } else {
                                str += "," + result.get(i);
                            }
                        }
                        getafterreturn(str);
                    }

                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgressDialog();
                        makeText(error_msg);
                    }
                });
    }

}
