/*
 * Presenter for the order confirmation screen. It fetches the address list, the arrival-time
 * configuration and the freight for the cart total, and it submits the order. Each request goes
 * through NetworkUtils, with a progress dialog shown first. Request inputs are read from the
 * ConfirmOrderFace given to the constructor, and results are pushed back to it. Each HttpBack acts
 * in the onSuccess overload that matches its reply: a list for addresses, a bean for freight, and
 * a string for times and for the order result. Failures dismiss the dialog and show the error
 * text.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.beans.BillBean;
import com.taldavia.timesark.beans.FreightBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class ConfirmOrderP extends PresenterBase {
	
	/**
	 * Source of the inputs for every request and receiver of every result.
	 */
	private ConfirmOrderFace face;
	private ConfirmOrderP presenter;
	
	/**
	 * Hands the activity to PresenterBase through setActivity, next to the showProgressDialog and
	 * makeText helpers used below.
	 */
	public ConfirmOrderP(ConfirmOrderFace face,FragmentActivity activity){
		this.face = face;
		setActivity(activity);
	}
	
	/**
	 * The getters are read when a request is built, and the setters, noAddress and addSuccess
	 * deliver the replies.
	 */
	public interface ConfirmOrderFace{
		public void noAddress();
		public void setAddress(Addressbean addressbean);
		public String getTotalPrice();
		public void setTime(String time);
		public void setFreight(FreightBean freightBean);
		public String getReceiveaddrid();
		public String getDisptype();
		public String getArrivetime();
		public String getTimetype() ;
		public String getInvoicetype();
		public String getOrderType();
		public BillBean getBillBean();
		
		public void addSuccess(String disptype, String reason);
		
		public String getScids();	// 购物车id
	}
	
	public void selectAddrByUserId(){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().get_selectAddrByUserId(new HttpBack<Addressbean>() {

			@Override
			public void onSuccess(Addressbean result) {
				
			}

			@Override
			public void onSuccess(ArrayList<Addressbean> result) {
				dismissProgressDialog();
					// 获取默认值
				int index = -1;
				for(int i=0;i<result.size();i++){
					if(result.get(i).getIsdefault() == 1){
						index = i;
					}
				}
				
				if(index == -1){
					face.noAddress();
				}else{
					face.setAddress(result.get(index));
				}
				
			}

			@Override
			public void onSuccess(String data) {
				
			}

			@Override
			public void onFailure(int statusCode, String error_msg) {
				dismissProgressDialog();
				makeText(error_msg);
				
			}
		});
	}
	
	public void getarriveConfigSet(){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getarriveConfigSet(new HttpBack<Object>() {

			@Override
			public void onSuccess(Object result) {
				
			}

			@Override
			public void onSuccess(ArrayList<Object> result) {
				
			}

			@Override
			public void onSuccess(String data) {
				// The configuration arrives as a raw string and is passed to setTime unparsed.
				dismissProgressDialog();
				face.setTime(data);
				
			}

			@Override
			public void onFailure(int statusCode, String error_msg) {
				dismissProgressDialog();
				makeText(error_msg);
			}
		});
	}
	
	public void getfreight()
	{
		showProgressDialog();
		// getTotalPrice is read once, when the request is sent. A later change to the total needs
		// another getfreight call.
		NetworkUtils.getNetworkUtils().getfreight( face.getTotalPrice(), new HttpBack<FreightBean>() {

			@Override
			public void onSuccess(FreightBean result) {
				dismissProgressDialog();
				face.setFreight(result);
			}

			@Override
			public void onSuccess(ArrayList<FreightBean> result) {
				
			}

			@Override
			public void onSuccess(String data) {
				
			}

			@Override
			public void onFailure(int statusCode, String error_msg) {
				dismissProgressDialog();
				makeText(error_msg);
			}
		});
	}
	
	/**
	 * orderparams is passed through unchanged. The remaining order fields are pulled from the face
	 * at call time, so they must already be set before addOrder is called.
	 */
	public void addOrder(String orderparams){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().addOrder( orderparams,
					
				 face.getReceiveaddrid(), 
				 face.getDisptype(), 
				 face.getArrivetime(), 
				 face.getTimetype(), 
				 face.getInvoicetype(), 
				 face.getBillBean(),
				 
				 face.getScids(),
				 face.getOrderType(),
				 
				 new HttpBack<Object>() {

			@Override
			public void onSuccess(Object result) {
				
			}

			@Override
			public void onSuccess(ArrayList<Object> result) {
				
			}

			@Override
			public void onSuccess(String reason) {
				dismissProgressDialog();
				
				// getDisptype is read again when the reply arrives, so addSuccess receives
				// whatever the face reports at that moment, along with the server's string reply.
				face.addSuccess(face.getDisptype(), reason);
			}

			@Override
			public void onFailure(int statusCode, String error_msg) {
				dismissProgressDialog();
				makeText(error_msg);
			}
		});
		
	}
	
	

}
