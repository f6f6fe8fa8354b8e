/*
 * Presenter that fetches a topic's product list and the cart count through NetworkUtils and hands
 * each result to a PoopSellFace. getMoreTopicSku reads the shop id, mark and topic id from the
 * face and shows a progress dialog. A list reply or a failure then dismisses the dialog and either
 * passes the list to setResult or shows the error text. getCount passes the raw string reply to
 * setShopCount. The other onSuccess forms do nothing.
 */
package com.taldavia.timesark.ui.home.poop;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class PoopSellP extends PresenterBase{
	private PoopSellP presenter;
	public PoopSellP(PoopSellFace face, FragmentActivity activity){
		setActivity(activity);
		this.face = face;
	}
	private PoopSellFace face;
	/**
	 * The getters are called at the moment a request is built, so their values must be ready
	 * before getMoreTopicSku runs.
	 */
	public interface PoopSellFace{
		public String getShopId();
		public String getMark();
		public String getTopicid();

		public void setResult(ArrayList<GoodThemeBean> result);

		public void setShopCount(String result);
	}

    /**
     * 商品Topic列表
     */
public void getMoreTopicSku(){
		showProgressDialog();
	NetworkUtils.getNetworkUtils().getMoreTopicSku2(face.getShopId(), face.getMark(), face.getTopicid(), new HttpBack<GoodThemeBean>() {
		@Override
		public void onSuccess(GoodThemeBean result) {

		}

		@Override
		public void onSuccess(String data) {

		}

		@Override
		public void onSuccess(ArrayList<GoodThemeBean> result) {
			dismissProgressDialog();
			face.setResult(result);
		}

		@Override
		public void onFailure(int statusCode, String error_msg) {
			dismissProgressDialog();
			makeText(error_msg);
		}
	});
}
	public void getCount() {
		NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {

			@Override
			public void onSuccess(ArrayList<Object> result) {

			}

			@Override
			public void onSuccess(Object result) {

			}

			@Override
			public void onSuccess(String data) {
				dismissProgressDialog();
				face.setShopCount(data);
			}

			@Override
			public void onFailure(int statusCode, String error_msg) {
				// On failure only the message is shown, and the badge keeps whatever state it had
				// before.
				makeText(error_msg);
			}
		});
	}
}
