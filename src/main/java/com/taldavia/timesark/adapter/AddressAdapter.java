/*
 * Shows a user's saved addresses in a recycler list, one row per bean, and turns taps on a row
 * into edit, set-default and delete actions. Each holder fills its texts in prepareData and
 * attaches click listeners that either open SetAddressUI with the row's fields or call the
 * UpdataAddressP presenter. The adapter also implements the presenter's callback interface: getId
 * hands back the id of the last bound row, a successful default change posts a refresh event, and
 * a successful delete redraws the list. Holders share the adapter's context, presenter and two
 * view lists so that only one row shows as default.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.ui.mine.address.SetAddressUI;
import com.taldavia.timesark.ui.mine.address.UpdataAddressP;
import com.taldavia.timesark.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AddressAdapter<T extends Addressbean> extends BaseRecyclerAdapter<T> implements UpdataAddressP.UpdataAddressFace {
    Context context;
    UpdataAddressP updataAddressP;
    /**
     * Each bound row's radio button and default label are appended to these lists, so the
     * set-default click can reset every row before marking one.
     */
    private List<RadioButton> mRadioButtonList = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Id of the row bound most recently; it is overwritten in each prepareData and returned by
     * getId.
     */
    String id;

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // Because the view is inflated without a parent, its root gets no layout params, so full
        // width and wrap-content height are set explicitly next.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
        // A new presenter is built each time a holder is created and replaces the previous one,
        // with this adapter as its callback target.
        updataAddressP = new UpdataAddressP(this, getActivity());
        return new ViewHolder(view);
    }

    /**
     * This is an inner class, so each holder can reach the adapter's context, presenter, view
     * lists and id field.
     */
    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.address_bianji)
        RelativeLayout address_bianji;//编辑
        @BindView(R.id.address_delete)
        RelativeLayout address_delete;//删除
        @BindView(R.id.address_name)
        TextView address_name;//姓名
        @BindView(R.id.address_address)
        TextView address_address;//地址
        @BindView(R.id.address_phone)
        TextView address_phone;
        @BindView(R.id.address_rb)
        RadioButton address_rb;//默认地址单选
        @BindView(R.id.tv_defult)
        TextView tv_defult;//默认地址文字

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headbean) {

        }

        @Override
        protected void initFoot(BaseFootBean footbean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);

        }

        @Override
        protected void prepareData() {
            mRadioButtonList.add(address_rb);
            textViews.add(tv_defult);
            // When the province equals the city, the province would repeat, so it is left out; for
            // example, province X, city X and area Y give X Y plus the street, not X X Y.
            if (bean.getProvincename().equals(bean.getCityname())) {  //如果是直辖市的话
                address_address.setText("收货地址 " + bean.getCityname() + bean.getAreaname() + bean.getAddress());
            } else {
                address_address.setText("收货地址 " + bean.getProvincename() + bean.getCityname() + bean.getAreaname() + bean.getAddress());
            }
            id = bean.getId() + "";
            address_name.setText(bean.getName());
            address_phone.setText(bean.getMobile());
            // Only an isdefault of 1 checks the row; any other value shows it as not default.
            if (bean.getIsdefault() == 1) {
                address_rb.setChecked(true);
                tv_defult.setTextColor(Color.parseColor("#faa93d"));
            } else {
                address_rb.setChecked(false);
                tv_defult.setTextColor(Color.parseColor("#666666"));
            }

            //编辑
            address_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's names, codes, combined region text and default flag as
                    // string extras; the id and isdefault are converted to strings first.
                    Intent intent = new Intent(context, SetAddressUI.class);
                    intent.putExtra("mFlag", "true");
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("mobile", bean.getMobile());
                    intent.putExtra("address", bean.getProvincename() + "-" + bean.getCityname() + "-" + bean.getAreaname());
                    intent.putExtra("moreaddress", bean.getAddress());
                    intent.putExtra("str_p", bean.getProvincename());
                    intent.putExtra("str_c", bean.getCityname());
                    intent.putExtra("str_a", bean.getAreaname());
                    intent.putExtra("str_pcode", bean.getProvincecode());
                    intent.putExtra("str_ccode", bean.getCitycode());
                    intent.putExtra("str_acode", bean.getAreacode());
                    intent.putExtra("isDefault", bean.getIsdefault() + "");
                    intent.putExtra("id", bean.getId() + "");

                    context.startActivity(intent);
                }
            });
            //默认地址
            address_rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The server request is sent first. The loops then uncheck every recorded
                    // button and reset every label color, and only this row is marked afterwards,
                    // so one row looks default at a time.
                    updataAddressP.updateAddrDefault(bean.getId() + "");
                    for (int i = 0; i < mRadioButtonList.size(); i++) {
                        mRadioButtonList.get(i).setChecked(false);

                    }
                    for (int i = 0; i < textViews.size(); i++) {
                        textViews.get(i).setTextColor(Color.parseColor("#666666"));
                    }
                    address_rb.setChecked(true);
                    tv_defult.setTextColor(Color.parseColor("#faa93d"));
                }
            });
            //删除
            address_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setMessage("是否确定删除地址？");
                    builder.setPositiveButton("确定",
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    updataAddressP.deleteAddrDefault(bean.getId() + "");
                                    // The row is removed locally right after the delete request is
                                    // sent, without waiting for setdeleteSuccess, using this
                                    // holder's position.
                                    list.remove(position);
                                    notifyDataSetChanged();


                                }
                            });

                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.create().show();
                }
            });


        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setupdataSuccess() {
        // Posts 0 under the tag refreshaddress on the EventBus, so subscribers to that tag can
        // reload the addresses.
        EventBus.getDefault().post(0, "refreshaddress");
    }

    @Override
    public void setdeleteSuccess() {
        // Redraws the list once the server confirms the delete; the row was already removed
        // locally.
        notifyDataSetChanged();
    }
}
