/*
 * Presenter for the category screen. Each request here calls a NetworkUtils endpoint and hands the
 * useful reply to the CategoryFace view. Most show the PresenterBase progress dialog and turn
 * failures into a toast with the server message. The view's getters are read at request time, so
 * page mark and shop id must already be set when queryadvert runs.
 */
package com.taldavia.timesark.ui.category;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.CategoryBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class CategoryP extends PresenterBase {
	
	/**
	 * Implemented by the screen; the presenter calls these from network callbacks and reads
	 * request parameters from the getters.
	 */
	public interface CategoryFace{
		public void setResult(ArrayList<CategoryBean> result);
		public void setBanner(ArrayList<BannerBean> result);
		public void setShopCount(String count);
		public String getShopId();
		public String getPagemark();
		public void getmsgcount(String data);
	}
	private CategoryFace face;
	private CategoryP presenter;
	public CategoryP(CategoryFace face, FragmentActivity activity) {
		this.face = face;
		setActivity(activity);
	}

	public void classList(String clsttype) {
		showProgressDialog();
		// The empty first argument differs from CategorySecondP.classList, which passes the view's
		// getNum. Only the list callback delivers data.
		NetworkUtils.getNetworkUtils().classList("", clsttype, new HttpBack<CategoryBean>() {

			@Override
			public void onSuccess(String data) {
			}

			@Override
			public void onSuccess(ArrayList<CategoryBean> result) {
				dismissProgressDialog();
				face.setResult(result);
			}

			@Override
			public void onSuccess(CategoryBean result) {
			}

			@Override
			public void onFailure(int error_code , String error_msg) {
				makeText(error_msg);
				dismissProgressDialog();
			}
		});
	}
	/**
	 * 获取广告接口
	 */
	public void queryadvert() {
		showProgressDialog();
		// Page mark and shop id come from the view at call time, not from presenter state.
		NetworkUtils.getNetworkUtils().queryadvert(face.getPagemark(),face.getShopId(), new HttpBack<BannerBean>() {

			@Override
			public void onSuccess(String data) {

			}

			@Override
			public void onSuccess(ArrayList<BannerBean> result) {
				dismissProgressDialog();
				face.setBanner(result);
			}

			@Override
			public void onSuccess(BannerBean result) {
			}

			@Override
			public void onFailure(int error_code , String error_msg) {
				makeText(error_msg);
				dismissProgressDialog();
			}
		});
	}
	/*未读消息接口*/
	public void getMessageCount(){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getMessageCount(new HttpBack<Object>() {
			@Override
			public void onSuccess(ArrayList<Object> result) {

			}

			@Override
			public void onSuccess(Object result) {
				dismissProgressDialog();
			}

			@Override
			public void onFailure(int error_code , String error_msg) {
				makeText(error_msg);
				dismissProgressDialog();
			}

			// The count arrives as a string and is passed unchanged to getmsgcount, which decides
			// badge visibility.
			@Override
			public void onSuccess(String data) {
				dismissProgressDialog();
				face.getmsgcount(data);
			}
		});
	}

	/*商品数量接口*/
	public void getCount() {

		// Runs without a progress dialog, and failures are silent. Replies reach the view only
		// through setShopCount.
		NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
			@Override
			public void onSuccess(ArrayList<Object> result) {

			}

			@Override
			public void onSuccess(Object result) {
			}

			@Override
			public void onFailure(int error_code , String error_msg) {

			}

			@Override
			public void onSuccess(String data) {
				face.setShopCount(data);
			}
		});


	}
}
