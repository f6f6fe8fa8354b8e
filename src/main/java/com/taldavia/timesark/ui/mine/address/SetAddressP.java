/*
 * Validates the address form read through SetAddressFace, then either adds a new receiver address
 * or updates an existing one by id. It also looks up coordinates for a typed address. Both save
 * paths run the same checks in the same order: name, mobile present, mobile format, province name,
 * detailed address. They stop at the first failure and show its message, without opening a dialog
 * or sending a request. A save succeeds only through the string form of onSuccess, which closes
 * the dialog and calls face.setSuccess(). A failure shows the server's message.
 */
package com.taldavia.timesark.ui.mine.address;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.beans.AddrLocationBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.RegexUtils;

import java.util.ArrayList;

public class SetAddressP extends PresenterBase {

    private SetAddressFace face;

    public SetAddressP(SetAddressFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void mysetaddress() {
        // For example, a filled name with an empty mobile shows only the mobile prompt, and no
        // later field is checked.
        if (TextUtils.isEmpty(face.getName())) {
            makeText("请输入您的姓名");
        } else if (TextUtils.isEmpty(face.getMobile())) {
            makeText("请输入您的手机号码");
        } else if (!RegexUtils.checkMobile(face.getMobile())) {
            makeText("电话号码格式不正确");
        } else if (TextUtils.isEmpty(face.getProvinceName())) {
            makeText("请选择省市区");
        } else if (TextUtils.isEmpty(face.getAddress())) {
            makeText("请输入详细地址");
        } else {

            showProgressDialog();
            NetworkUtils.getNetworkUtils().get_addReceiverAddr(face.getName(), face.getMobile(),
                    face.getProvinceName(), face.getCityname(), face.getAreaname(), face.getAddress(),
                    face.getIsdefault(), face.getProvinceCode(), face.getCitycode(), face.getAreaCode(),
                    face.getLongitude(), face.getLatitude(), new HttpBack<Object>() {

                        @Override
                        public void onSuccess(ArrayList<Object> result) {

                        }

                        @Override
                        public void onSuccess(Object result) {

                        }

                        @Override
                        public void onSuccess(String data) {
                            // The dialog closes before setSuccess, so the view can leave the
                            // screen in that callback.
                            dismissProgressDialog();
                            face.setSuccess();
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            makeText(error_msg);
                            dismissProgressDialog();
                        }
                    });
        }
    }

    // 跟新地址
    public void myupdataaddress() {
        if (TextUtils.isEmpty(face.getName())) {
            makeText("请输入您的姓名");
        } else if (TextUtils.isEmpty(face.getMobile())) {
            makeText("请输入您的手机号码");
        } else if (!RegexUtils.checkMobile(face.getMobile())) {
            makeText("电话号码格式不正确");
        } else if (TextUtils.isEmpty(face.getProvinceName())) {
            makeText("请选择省市区");
        } else if (TextUtils.isEmpty(face.getAddress())) {
            makeText("请输入详细地址");
        } else {
            showProgressDialog();
            // The checks and callbacks match mysetaddress. The only differences are face.getId()
            // as the first argument and the update endpoint.
            NetworkUtils.getNetworkUtils().get_UpdataReceiverAddr(face.getId(), face.getName(), face.getMobile(),
                    face.getProvinceName(), face.getCityname(), face.getAreaname(), face.getAddress(),
                    face.getIsdefault(), face.getProvinceCode(), face.getCitycode(), face.getAreaCode(),
                    face.getLongitude(), face.getLatitude(), new HttpBack<Object>() {

                        @Override
                        public void onSuccess(ArrayList<Object> result) {

                        }

                        @Override
                        public void onSuccess(Object result) {
                        }

                        @Override
                        public void onSuccess(String data) {
                            dismissProgressDialog();
                            face.setSuccess();
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            makeText(error_msg);
                            dismissProgressDialog();
                        }
                    });
        }
    }

    // 获取经纬度
    public void get_location(String address) {
        showProgressDialog();
        // There is no form validation here. The lookup uses whatever city face holds at call time,
        // plus the address argument.
        NetworkUtils.getNetworkUtils().get_location(face.getCityname(), address, new HttpBack<AddrLocationBean>() {

            @Override
            public void onSuccess(ArrayList<AddrLocationBean> result) {

            }

            @Override
            public void onSuccess(AddrLocationBean result) {
                // Only the single-object callback is used. It passes the bean to the view and then
                // closes the dialog.
                face.setLocation(result);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Every value is a String, including the default flag, the id and the coordinates. The
     * presenter reads them at call time, so the view must hold current values when a save or
     * lookup starts.
     */
    public interface SetAddressFace {
        String getName();

        String getAddress();

        String getMobile();

        String getCityname();

        String getProvinceName();

        String getAreaname();

        String getProvinceCode();

        String getCitycode();

        String getAreaCode();

        String getIsdefault();

        String getId();

        String getLatitude();

        String getLongitude();

        void setSuccess();

        /**
         * Receives the coordinates from get_location. Because the saves send face.getLongitude()
         * and getLatitude(), whatever this stores is what gets saved.
         */
        void setLocation(AddrLocationBean addrLocationBean);
    }

}
