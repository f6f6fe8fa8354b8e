/*
 * Loads the current user's saved receiver addresses and passes the list to an AddressFace. A
 * progress dialog covers the request. On failure, the server's message is shown through makeText.
 */
package com.taldavia.timesark.ui.mine.address;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class AddressP extends PresenterBase {

	private AddressFace face;

	public AddressP(AddressFace face, FragmentActivity activity) {
		this.face = face;
		setActivity(activity);
	}

	/**
	 * The dialog opens before the request. The list form of onSuccess closes it and then passes
	 * the result to face, and onFailure also closes it. The single-object and string success
	 * callbacks are left empty.
	 */
	public void myaddress() {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().get_selectAddrByUserId(new HttpBack<Addressbean>() {

			@Override
			public void onSuccess(ArrayList<Addressbean> result) {
				dismissProgressDialog();
				face.setResult(result);
			}

			@Override
			public void onSuccess(Addressbean result) {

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
	 * Implemented by the screen that shows the addresses. setResult receives the list exactly as
	 * the network layer delivers it.
	 */
	public interface AddressFace {
		void setResult(ArrayList<Addressbean> result);
	}

}
