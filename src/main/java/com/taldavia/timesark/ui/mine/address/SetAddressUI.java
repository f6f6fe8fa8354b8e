/*
 * Form screen that adds a new delivery address or edits an existing one; the "mFlag" intent extra
 * chooses the mode, and "true" means edit with the fields prefilled from extras. Region names and
 * codes come back from AddressWheelUI through onActivityResult. The submit button checks the form,
 * geocodes the joined address with the AMap HTTP geocoder, passes the result through
 * Constans.gaoDeToBaidu, and only then asks SetAddressP to save or update. SetAddressP reads every
 * value back through the SetAddressFace getters, so the coordinates must be stored before
 * mysetaddress or myupdataaddress runs.
 */
package com.taldavia.timesark.ui.mine.address;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elsanix.expand.Expand;
import com.elsanix.expand.network.builder.PostBuilder;
import com.elsanix.expand.network.response.RawResponseHandler;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.AddrLocationBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.Constans;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class SetAddressUI extends BaseUI implements SetAddressP.SetAddressFace {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_mxaddress)
    EditText et_mxaddress;
    @BindView(R.id.address_btn)
    Button address_btn;
    @BindView(R.id.setaddress_ck)
    CheckBox setaddress_ck;
    private SetAddressP setAddressP;
    /**
     * Region names (str_p, str_c, str_a) and their codes come either from the edit extras or from
     * the wheel picker result; isDefault is the "1"/"0" string returned by getIsdefault; id is set
     * only in edit mode.
     */
    private String str_p, str_c, str_ccode, str_acode, str_a, str_pcode, isDefault = "0",
            id, lngX, latY;
    /**
     * Written only after a single-match geocode; until then both stay 0.0, which the string
     * getters would report.
     */
    private double longitude, latitude;
    /**
     * Raw "mFlag" extra: prepareData treats "true" as edit, while the submit callback treats
     * "false" as add and any other value as update.
     */
    String mFlag;

    @Override
    protected void back() {
        finish();
    }

    @Override
    
    protected void setControlBasis() {
    }

    @Override
    protected void prepareData() {
        mFlag = getIntent().getStringExtra("mFlag");
        setAddressP = new SetAddressP(this, getActivity());
        // Keeps isDefault in step with the checkbox; setChecked(true) in edit mode below fires
        // this too, and an unchecked box leaves the initial "0".
        setaddress_ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
            }
        });
        // A null mFlag or isDefault extra makes equals throw; the catch absorbs it, and the screen
        // keeps whatever was set before the throw.
        try {
            if (mFlag.equals("true")) {
                setTitle("修改地址");
                address_btn.setText("确定修改");
                et_name.setText(getIntent().getStringExtra("name"));
                et_phone.setText(getIntent().getStringExtra("mobile"));
                et_address.setText(getIntent().getStringExtra("address"));
                et_mxaddress.setText(getIntent().getStringExtra("moreaddress"));
                // The hidden region names and codes are restored from extras so that an unchanged
                // edit still passes the str_c check and sends the old codes.
                str_p = getIntent().getStringExtra("str_p");
                str_c = getIntent().getStringExtra("str_c");
                str_a = getIntent().getStringExtra("str_a");
                str_pcode = getIntent().getStringExtra("str_pcode");
                str_ccode = getIntent().getStringExtra("str_ccode");
                str_acode = getIntent().getStringExtra("str_acode");
                id = getIntent().getStringExtra("id");
                if (getIntent().getStringExtra("isDefault").equals("1")) {
                    setaddress_ck.setChecked(true);
                } else {
                    setaddress_ck.setChecked(false);
                }
            } else {
                setTitle("添加地址");
                address_btn.setText("确定添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_add_address;
    }

    @Override
    public String getName() {
        return et_name.getText().toString();
    }

    @Override
    public String getMobile() {
        return et_phone.getText().toString();
    }

    @Override
    public String getAddress() {
        // Returns only the detail line from et_mxaddress, not the region text shown in et_address.
        return et_mxaddress.getText().toString();
    }

    @Override
    public String getProvinceCode() {
        return str_pcode;
    }

    @Override
    public String getProvinceName() {
        return str_p;
    }

    @Override
    public String getAreaCode() {
        return str_acode;
    }

    @Override
    public String getAreaname() {
        return str_a;
    }

    @Override
    public String getCitycode() {
        return str_ccode;
    }

    @Override
    public String getCityname() {
        return str_c;
    }

    @Override
    public String getIsdefault() {
        return isDefault;
    }

    @Override
    public String getLatitude() {
        // String concatenation gives the Double.toString form, so 39.9 becomes "39.9", and 0.0
        // becomes "0.0" before geocoding.
        return latitude + "";
    }

    @Override
    public String getLongitude() {
        return longitude + "";
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setSuccess() {
        finish();
    }

    @Override
    public void setLocation(AddrLocationBean addrLocationBean) {
        // Only logs the first geocode location; the saved coordinates come from the request made
        // in get_location instead.
        String locationStr = addrLocationBean.getGeocodes().get(0).getLocation();
        Log.e("===========经纬度", locationStr);
    }

    @OnClick({R.id.lin_address, R.id.address_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.lin_address:
                // Request code 1 is the case handled in onActivityResult.
                startActivityForResult(new Intent(this, AddressWheelUI.class), 1);
                break;
            case R.id.address_btn:
                // The geocode query joins province, city, area and detail with no separator, while
                // the city name is sent separately to narrow the search.
                get_location(str_c, str_p + str_c + str_a + et_mxaddress.getText().toString());
                break;
        }
    }

    /**
     * Checks name, phone, city and detail in that order and shows the prompt for the first one
     * missing; only when all are present does it geocode and, on a single match, save. The str_c
     * parameter shadows the field, so the city check uses the value onclick passes in.
     */
    public void get_location(String str_c, String address) {
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            makeText("请输入您的姓名");
        } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
            makeText("请输入您的手机号码");
        } else if (TextUtils.isEmpty(str_c)) {
            makeText("请选择您的地址");
        } else if (TextUtils.isEmpty(et_mxaddress.getText().toString())) {
            makeText("请输入您的详细地址");
        } else {
            // City and address are sent twice: Uri-encoded in the query string and again in the
            // POST params map.
            String addr = "http://restapi.amap.com/v3/geocode/geo?key=&s=rsv3&city=" + Uri.encode(str_c) + "&address=" + Uri.encode(address);
            Map<String, String> params = new HashMap<>();
            params.put("key", "YOUR_AMAP_API_KEY");
            params.put("s", "rsv3");
            params.put("city", str_c);
            params.put("address", address);
            ((PostBuilder) Expand.getInstance().getNetUtils().post()
                    .url(addr))
                    .params(params)
                    .enqueue(new RawResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, String responseString) {
                            String result = responseString.toString();
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            // A geocoder status of "0" is shown to the user as an address that
                            // cannot be delivered to.
                            if (jsonObject.getString("status").equals("0")) {
                                makeText("该地址不支持配送");
                            } else {
                                JSONArray geocodes = jsonObject.getJSONArray("geocodes");
                                // Only exactly one match goes on; zero or several matches end here
                                // with no message and nothing saved.
                                if (geocodes.size() == 1) {
                                    JSONObject geocodesobject = geocodes.getJSONObject(0);
                                    String location = geocodesobject.getString("location");
                                    // The location string is "lng,lat", so "116.48,39.99" yields
                                    // lngX "116.48" and latY "39.99".
                                    lngX = location.split(",")[0];
                                    latY = location.split(",")[1];
                                    // The converted pair must be stored before the presenter call,
                                    // because SetAddressP reads it through getLongitude and
                                    // getLatitude.
                                    double[] doubles = Constans.gaoDeToBaidu(Double.parseDouble(lngX), Double.parseDouble(latY));
                                    longitude = doubles[0];
                                    latitude = doubles[1];
                                    Log.e("lo" + longitude, "la" + latitude);
                                    System.out.println("=======================lo" + lngX + "[[[[" + latY);
                                    // Add mode calls mysetaddress; any other flag calls
                                    // myupdataaddress and posts 0 under the tag "refreshaddress"
                                    // on EventBus so subscribers of that tag can reload.
                                    if (mFlag.equals("false")) {
                                        setAddressP.mysetaddress();
                                    } else {
                                        setAddressP.myupdataaddress();
                                        EventBus.getDefault().post(0, "refreshaddress");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            makeText("网络请求失败，请稍后重试");
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a null data intent makes getStringExtra throw, and the catch
        // absorbs it.
        switch (requestCode) {
            case 1:
                try {
                    // The six fields are assigned before the emptiness check, so a pick with any
                    // empty value still replaces them while et_address keeps its old text.
                    str_p = data.getStringExtra("pname");
                    str_c = data.getStringExtra("cname");
                    str_a = data.getStringExtra("aname");
                    str_pcode = data.getStringExtra("pcode");
                    str_ccode = data.getStringExtra("ccode");
                    str_acode = data.getStringExtra("acode");
                    if (!str_p.equals("") && !str_c.equals("") && !str_a.equals("") && !str_pcode.equals("") && !str_ccode.equals("") && !str_acode.equals("")) {
                        // When the province and city names match, the province is dropped: p "X",
                        // c "X", a "Y" shows "X-Y"; otherwise the text is "P-C-A".
                        if (str_p.equals(str_c)) {
                            et_address.setText(str_c + "-" + str_a);
                        } else {
                            et_address.setText(str_p + "-" + str_c + "-" + str_a);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
