/*
 * Shows a progress dialog, asks NetworkUtils for share data via get_sharepoint, and hides the
 * dialog when the String success callback or the failure callback arrives; a failure also shows
 * its error text.
 */
package com.taldavia.timesark.ui.mine;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class InvitateP extends PresenterBase {

	private InvitateP presenter;
	private InvitateFace face;

	public InvitateP(InvitateFace face, FragmentActivity activity) {
		this.face = face;
		setActivity(activity);
	}

	//获取分享数据
	public void get_sharepoint() {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().get_sharepoint(new HttpBack<Object>() {
			@Override
			public void onSuccess(Object result) {
			}

			// Only this String callback and onFailure dismiss the dialog; the Object and list
			// callbacks leave it open.
			@Override
			public void onSuccess(String data) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<Object> result) {

			}

			@Override
			public void onFailure(int statusCode, String error_msg) {
				makeText(error_msg);
				dismissProgressDialog();
			}
		});
	}

	public interface InvitateFace {

	}
}
