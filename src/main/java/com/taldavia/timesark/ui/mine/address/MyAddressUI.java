/*
 * Lists the user's saved addresses through AddressP. The list reloads on every resume, on return
 * from the add screen, and when an EventBus event tagged "refreshaddress" arrives. The "address"
 * intent extra decides the mode. Unless it is "false", tapping a row returns that Addressbean with
 * RESULT_OK and closes, so the screen also works as a picker. The title bar add button opens
 * SetAddressUI with mFlag "false".
 */
package com.taldavia.timesark.ui.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.AddressAdapter;
import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyAddressUI extends BaseUI implements AddressP.AddressFace {

    AddressP addressP;

    @BindView(R.id.address_lv)
    RecyclerView rv_address;
    private LinearLayoutManager linearLayoutManager;
    private AddressAdapter<Addressbean> addressAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Registration here is paired with the unregister in onDestroy, so refresh only receives
        // events while the screen is alive.
        EventBus.getDefault().register(this);
        setTitle("我的地址");
    }

    @Override
    protected void prepareData() {
        addressP = new AddressP(this, this.getActivity());
        initAdapter();
    }

    @Subscriber(tag = "refreshaddress")
    public void refresh(int t) {
        // The int payload is ignored. Any post with this tag reloads the list.
        addressP.myaddress();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_address;
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_address.setLayoutManager(linearLayoutManager);
        addressAdapter = new AddressAdapter<Addressbean>();
        addressAdapter.setActivity(getActivity());
        rv_address.setAdapter(addressAdapter);
        if (!getIntent().getStringExtra("address").equals("false")){
            addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // Index i refers to the adapter's current list, which setResult replaces on
                    // every reload.
                    Addressbean ab=addressAdapter.getList().get(i);
                    Intent intent=new Intent();
                    intent.putExtra("address",ab);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void setResult(ArrayList<Addressbean> result) {
        addressAdapter.setList(result);
    }

    @OnClick(R.id.iv_titlebar_add)
    public void onclick(View v) {
        Intent intent = new Intent(this, SetAddressUI.class);
        intent.putExtra("mFlag", "false");
        // Request code 1 is checked in onActivityResult to reload the list after adding.
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads whatever resultCode the add screen returned.
        if (requestCode == 1) {
            // 重新获取地址列表
            addressP.myaddress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, including the first time it is shown.
        addressP.myaddress();

    }
}
