/*
 * Presenter for a product screen that sends collect, uncollect, cart count, add-to-cart, sign-up
 * and share-point requests through NetworkUtils. Request fields are read from the GoodFace view at
 * call time, and results go back through GoodFace callbacks. All of the requests except getCount
 * show a progress dialog first and dismiss it on both success and failure. Failures show the
 * server message as a toast. In each callback only the String variant of onSuccess does any work.
 */
package com.taldavia.timesark.ui.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.ui.home.free.EnrollSuccessUI;

import java.util.ArrayList;

public class GoodP extends PresenterBase {

	private GoodP presenter;
	private GoodFace face;

	/**
	 * The activity is stored through the inherited setActivity, and signUp later reads it back
	 * with getActivity.
	 */
	public GoodP(GoodFace face, FragmentActivity activity) {
		this.face = face;
		setActivity(activity);
	}

	/**
	 * Collects the product identified by face.getSid(); on success, collectSuccess tells the view.
	 */
	public void collectpro() {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().collectpro(face.getSid(),
				new HttpBack<Object>() {
					@Override
					public void onSuccess(String data) {
						dismissProgressDialog();
						makeText("收藏成功");
						face.collectSuccess();
					}

					@Override
					public void onSuccess(ArrayList<Object> data) {
					}

					@Override
					public void onSuccess(Object data) {
					}

					@Override
					public void onFailure(int errorCode, String error_msg) {
						dismissProgressDialog();
						makeText(error_msg);
					}

				});
	}

	/**
	 * Uses the same sid as collectpro; on success, cancleCollectSuccess tells the view.
	 */
	public void recollectpro() {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().recollectpro(face.getSid(),
				new HttpBack<Object>() {
					@Override
					public void onSuccess(String data) {
						dismissProgressDialog();
						makeText("取消收藏成功");
						face.cancleCollectSuccess();
					}

					@Override
					public void onSuccess(ArrayList<Object> data) {
					}

					@Override
					public void onSuccess(Object data) {
					}

					@Override
					public void onFailure(int errorCode, String error_msg) {
						dismissProgressDialog();
						makeText(error_msg);
					}

				});
	}

	/**
	 * No dialog is shown before this request. The raw response string is passed unchanged to
	 * setShopCount, and on failure only the toast appears.
	 */
	public void getCount() {
		NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
			@Override
			public void onSuccess(String data) {
				dismissProgressDialog();
				face.setShopCount(data);
			}

			@Override
			public void onSuccess(ArrayList<Object> data) {
			}

			@Override
			public void onSuccess(Object data) {
			}

			@Override
			public void onFailure(int errorCode, String error_msg) {
				makeText(error_msg);
			}

		});
	}

	/**
	 * type comes from the caller rather than from face.getType(); every other field is read from
	 * the view when the request is sent.
	 */
	public void addCart(String type) {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().addCart(face.getShopId(), face.getSid(),
				face.getProcount(), type, face.getaddtype(), face.getActid(),
				face.getLongitude(), face.getLatitude(), new HttpBack<Object>() {
					@Override
					public void onSuccess(String data) {
						dismissProgressDialog();
						makeText("添加成功");
						face.addSuccess();

					}

					@Override
					public void onSuccess(ArrayList<Object> data) {
					}

					@Override
					public void onSuccess(Object data) {
					}

					@Override
					public void onFailure(int errorCode, String error_msg) {
						dismissProgressDialog();
						makeText(error_msg);
					}
				});
	}

	/**
	 * On success the view is notified first, and then EnrollSuccessUI is started from the
	 * presenter's activity. On failure the toast is shown before the dialog is dismissed.
	 */
	public void signUp(String activityid, String agoodid) {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().signUp(activityid, agoodid,
				new HttpBack<Object>() {
					@Override
					public void onSuccess(String data) {
						dismissProgressDialog();
						face.signSuccess();
						Intent intent = new Intent(getActivity(),
								EnrollSuccessUI.class);
						getActivity().startActivity(intent);
					}

					@Override
					public void onSuccess(ArrayList<Object> data) {
					}

					@Override
					public void onSuccess(Object data) {
					}

					@Override
					public void onFailure(int errorCode, String error_msg) {
						makeText(error_msg);
						dismissProgressDialog();
					}

				});
	}

	/**
	 * Success only dismisses the dialog, and the response string is not used.
	 */
	public void get_sharepoint() {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().get_sharepoint(new HttpBack<Object>() {
			@Override
			public void onSuccess(String data) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<Object> data) {
			}

			@Override
			public void onSuccess(Object data) {
			}

			@Override
			public void onFailure(int errorCode, String error_msg) {
				makeText(error_msg);
				dismissProgressDialog();
			}

		});

	}

	/**
	 * Implemented by the view: the getters supply request fields, and the void methods receive
	 * results.
	 */
	public interface GoodFace {

		void collectSuccess();

		void cancleCollectSuccess();

		void addSuccess();

		void setShopCount(String data);

		String getSid();

		String getType();

		String getaddtype();

		String getProcount();

		String getActid();

		void signSuccess();

		String getShopId();

		String getLongitude();

		String getLatitude();

	}

}
