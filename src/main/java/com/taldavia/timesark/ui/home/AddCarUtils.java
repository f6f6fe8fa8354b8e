/*
 * Keeps one shared helper that adds a product to the cart through NetworkUtils, showing a progress
 * dialog while the request runs and a toast when it ends. On success it posts DataSynEvent "1",
 * DataSynEvent "2" and a CategoryEvent on the default EventBus, then calls the optional AddCarFace
 * listener. The activity, dialog and listener belong to the single instance, so whichever screen
 * set them last is the one used. setActivity must be called before addCart, because the dialog and
 * the toasts both use that activity.
 */
package com.taldavia.timesark.ui.home;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.elsanix.expand.utils.AppProgressDialog;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.utils.CategoryEvent;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.DataSynEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddCarUtils {
	
	/**
	 * Created lazily by getInstance without any locking.
	 */
	private static AddCarUtils instance;
	protected FragmentActivity activity;
	/**
	 * A Handler built with no Looper binds to the Looper of the thread that first builds the
	 * singleton. makeText posts through it, so toasts are shown on that thread; the message switch
	 * does nothing.
	 */
	private Handler handler=new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				break;
			}
		}
	};
	
	private AddCarUtils(){}
	
	/**
	 * Returns the same object to every caller, so activity and face persist across screens until
	 * they are replaced.
	 */
	public static AddCarUtils getInstance(){
		if(instance == null){
			instance = new AddCarUtils();
		}
		return instance;
	}
	
	/**
	 * showProgressDialog and makeText both use this activity, so set it before they run.
	 */
	public void setActivity(FragmentActivity activity){
		this.activity = activity;
	}
	
	public FragmentActivity getActivity(){
		return activity;
	}
	
	/**
	 * make toast
	 * @param content
	 */
	protected void makeText(String content){
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * 创建加载对话框
	 */
	private AppProgressDialog progressDialog;
	/**
	 * Each call closes the previous dialog and makes a new one; dismissProgressDialog reaches only the newest one.
	 */
	public synchronized void showProgressDialog() {
			dismissProgressDialog();
			progressDialog = new AppProgressDialog();
			progressDialog.show(activity);
	}
	/**
	 * 取消加载对话框
	 */
	public void dismissProgressDialog() {
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismissDialog();
		}
	}
	/**
	 * Unlike showProgressDialog, this builds a dialog without showing it and reuses any existing
	 * one.
	 */
	public synchronized AppProgressDialog getProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new AppProgressDialog();
		}
		return progressDialog;
	}
	/**
	 * Does nothing when no dialog has been made yet.
	 */
	public synchronized void setProgress(String context){
		if(null != progressDialog){
			progressDialog.setProgress(context);
		}
	}
	
	/**
	 * Converts the numeric shop id to text and delegates, for example 12 becomes "12".
	 */
	public void addCart(int shopid,String proid,String procount,String type,String actid){
		addCart(shopid+"", proid, procount, type, actid);
	}
	
	public void addCart(String shopid,String proid,String procount,String type,String actid){
		showProgressDialog();
		// The argument after type is fixed to "0". Longitude and latitude are read from
		// Constans.locationBean, which must already be set.
		NetworkUtils.getNetworkUtils().addCart(shopid,proid,procount,type,"0",actid, 
				String.valueOf(Constans.locationBean.getLng()),
				String.valueOf(Constans.locationBean.getLat()),
				new HttpBack<Object>() {
				@Override
				public void onSuccess(String data) {
					dismissProgressDialog();
					makeText("添加成功");
					// Only the String variant of onSuccess does any work here. It broadcasts the
					// events to any EventBus subscribers before notifying the listener.
					EventBus.getDefault().post(new DataSynEvent("1"));
					EventBus.getDefault().post(new DataSynEvent("2"));
					EventBus.getDefault().post(new CategoryEvent());//分类
					if(face != null){
						face.addSuccess2();
					}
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
	 * Optional; when it is null, the success callback is skipped.
	 */
	private AddCarFace face;
	public void setFace(AddCarFace face) {
		this.face = face;
	}
	
	public interface AddCarFace{
		void addSuccess2();
	}

	
}
