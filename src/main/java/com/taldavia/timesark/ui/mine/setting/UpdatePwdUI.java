/*
 * Change-password screen that takes the phone number from the stored "Mobile" preference, shows it
 * masked, and collects the SMS code and new passwords for UpdatePwdP. After a code is sent, a
 * Handler loop counts down on the send button and keeps it unclickable until the count runs out.
 * onDestroy clears the handler so no delayed tick outlives the screen.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.PreferencesUtil;

/**
 * 修改密码
 */

public class UpdatePwdUI extends BaseUI implements UpdatePwdP.UpdatePwdFace{


	@BindView(R.id.et_forget_pwd_phone)
	EditText et_forget_pwd_phone;
	@BindView(R.id.et_forget_pwd_code)
	EditText et_forget_pwd_code;
	@BindView(R.id.et_forget_pwd_pwd)
	EditText et_forget_pwd_pwd;
	@BindView(R.id.et_forget_pwd_pwd2)
	EditText et_forget_pwd_pwd2;
	@BindView(R.id.tv_register_send_sms)
	TextView tv_register_send_sms;
	@BindView(R.id.tv_ph)
	TextView tv_ph;

	private UpdatePwdP updatePwdP;

	/**
	 * Seconds left in the countdown; reset to 60 at 0 so the next send starts a full count.
	 */
	private int second = 60;
	private String mobile;

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Each message shows the count and schedules the next one after 1000 ms. Starting from
			// 60 the button reads 60s, 59s ... 1s, and the next message finds 0 and restores the
			// label and clickability.
			if (second == 0) {
				second = 60;
				tv_register_send_sms.setClickable(true);
				tv_register_send_sms.setText("获取验证码");
			} else {
				tv_register_send_sms.setText(second+"s");
				second--;

				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						handler.sendEmptyMessage(0);
					}
				}, 1000);

			}

		}

	};

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void setControlBasis() {
		setTitle("修改密码");
		updatePwdP = new UpdatePwdP(this, getActivity());
		mobile = (String) PreferencesUtil.getInstance().getData("Mobile","");
		// Masks the middle four digits of a 3+4+4 digit run, so "12345678901" shows as
		// "123****8901"; text without such a run is shown unchanged.
		tv_ph.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
	}

	@Override
	protected void prepareData() {

	}

	@Override
	protected int getLayout() {

		return R.layout.ui_update_pwd;
	}

	@OnClick(R.id.tv_register_send_sms) void sendSms() {
		updatePwdP.sendSms();
	}

	@Override
	public String getType() {
		// Fixed type value sent with the SMS request.
		return "3";
	}

	@Override
	public String getPhone() {
		return mobile;
	}

	@Override
	public String getPWD() {
		return et_forget_pwd_pwd.getText().toString().trim();
	}

	@Override
	public String getSMS() {
		return et_forget_pwd_code.getText().toString().trim();
	}

	@Override
	public String getConfirmPWD() {
		return et_forget_pwd_pwd2.getText().toString().trim();
	}

	@Override
	public void sendSMSSuccess() {
		handler.sendEmptyMessage(0);
	}

	@Override
	public void sendSMSFaile() {
		tv_register_send_sms.setClickable(true);
	}

	@Override
	public void beginNet() {
		tv_register_send_sms.setClickable(false);
	}

	@OnClick(R.id.tv_register_register) void confirmChange() {
		updatePwdP.getupdatePwd();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
