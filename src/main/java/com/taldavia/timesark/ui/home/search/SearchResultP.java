/*
 * Loads paged search results, a list of goods and a count string for a SearchResultFace view.
 * checkgoodsName reads shop id, key, page, size and site id back from the face when it is called,
 * so the view must update its key and page first. A response for page 1 replaces the view's list,
 * later pages append, and a failure reports the requested page so the view can roll back its
 * counter. getCount delivers its result through the plain-string success callback, not the list
 * one.
 */
package com.taldavia.timesark.ui.home.search;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class SearchResultP extends PresenterBase {

	private SearchResultFace face;
	private SearchResultP presenter;
	
	public SearchResultP(SearchResultFace face, FragmentActivity activity){
		this.face = face;
		setActivity(activity);
	}
	
	public interface SearchResultFace{
		void setResult(ArrayList<GoodBean> result);
		void setGuessGood(ArrayList<GoodBean> result);
		void addResult(ArrayList<GoodBean> result);
		void loadFail(int pager);
		String getSearchKey();
		String getShopId();
		String getSiteId();
		int getPager();
		String getSize();
		void setShopCount(String count);
	}
	
	/**
	 * Routing example: pager 1 goes to setResult, which resets the list and the empty-result
	 * panel; pager 3 goes to addResult, which appends.
	 */
	public void checkgoodsName(){
		showProgressDialog();
		// The page number is read once here to build the request, and the response is routed by
		// that same page.
		final int pager = face.getPager();
		NetworkUtils.getNetworkUtils().checkgoodsName(face.getShopId(), face.getSearchKey(), pager+"", face.getSize(),face.getSiteId(), new HttpBack<GoodBean>() {

			@Override
			public void onSuccess(String data) {
				
			}

			@Override
			public void onSuccess(ArrayList<GoodBean> result) {
				dismissProgressDialog();
				if(pager==1){
					face.setResult(result);
				}else{
					face.addResult(result);
				}
			}

			@Override
			public void onSuccess(GoodBean result) {
				
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				makeText(strMsg);
				dismissProgressDialog();
				// Passes the page that was requested, which can differ from the view's current
				// page if it changed while the request was in flight.
				face.loadFail(pager);
			}
		});
	}
	
	public void getlikeTopic(){
		showProgressDialog();
		// Sends the face's shop id with the fixed string arguments "1" and "5"; the result
		// replaces the view's list through setGuessGood.
		NetworkUtils.getNetworkUtils().getlikeTopic(face.getShopId(),"1","5",new HttpBack<GoodBean>() {

			@Override
			public void onSuccess(String data) {
				
			}

			@Override
			public void onSuccess(ArrayList<GoodBean> result) {
				dismissProgressDialog();
				face.setGuessGood(result);
			}

			@Override
			public void onSuccess(GoodBean result) {
				
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				makeText(strMsg);
				dismissProgressDialog();
			}
		});
	}
	
	public void getCount(){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {

			@Override
			public void onSuccess(ArrayList<Object> result) {
				
			}

			@Override
			public void onSuccess(Object result) {
				
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				dismissProgressDialog();
				makeText(strMsg);
			}

			@Override
			public void onSuccess(String result) {
				dismissProgressDialog();
				// The string is handed on unparsed; SearchResultUI decides whether to show it.
				face.setShopCount(result);
			}
		});
	}
	
}
