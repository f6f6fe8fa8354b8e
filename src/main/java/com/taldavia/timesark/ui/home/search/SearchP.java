/*
 * Fetches two keyword lists for the search screen and hands them to a SearchFace view. Each method
 * shows a progress dialog, then calls NetworkUtils with an HttpBack whose list-form onSuccess
 * dismisses the dialog and passes the result on. On failure it shows the server message and
 * dismisses the dialog. The string and single-object success callbacks do nothing, so only a list
 * response reaches the view.
 */
package com.taldavia.timesark.ui.home.search;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.KeyBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class SearchP extends PresenterBase {

	private SearchFace face;
	private SearchP presenter;
	
	public SearchP(SearchFace face, FragmentActivity activity){
		this.face = face;
		setActivity(activity);
	}
	
	/**
	 * SearchUI implements this; setKeys and setShopHot each replace the contents of one adapter.
	 */
	public interface SearchFace{
		void setKeys(ArrayList<KeyBean> result);

		void setShopHot(ArrayList<KeyBean> result);
	}
	
	public void getsearchkeys(){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getsearchkeys(new HttpBack<KeyBean>() {

			@Override
			public void onSuccess(String data) {

			}

			@Override
			public void onSuccess(ArrayList<KeyBean> result) {
				dismissProgressDialog();
				face.setKeys(result);
			}

			@Override
			public void onSuccess(KeyBean result) {

			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				makeText(strMsg);
				dismissProgressDialog();
			}
		});
	}
	
	/**
	 * shopid goes straight into the request; SearchUI calls this only when its shop id is
	 * non-empty.
	 */
	public void gethotpro(String shopid){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().gethotpro(shopid,new HttpBack<KeyBean>() {

			@Override
			public void onSuccess(String data) {

			}

			@Override
			public void onSuccess(ArrayList<KeyBean> result) {
				dismissProgressDialog();
				face.setShopHot(result);
			}

			@Override
			public void onSuccess(KeyBean result) {

			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				makeText(strMsg);
				dismissProgressDialog();
			}
		});
	}

}
