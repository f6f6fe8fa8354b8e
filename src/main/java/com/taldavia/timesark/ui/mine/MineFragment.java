/*
 * Runs the account page: it shows the user's avatar, name, phone, coupon count, points, balance
 * and per-status order badges, and it routes taps on its entries to other screens, most of them
 * only when logged in. Two presenters are built in prepareData and push their results back through
 * the face callbacks, which write straight into the bound views. Fetches start from onResume, only
 * while application.getToken() is non-empty, and from the "refreshinfo" EventBus event, which
 * needs the EventBus registration made in setControlBasis and dropped in onDestroyView. A
 * RESULT_OK coming back from the settings screen resets the views and logs the user out.
 */
package com.taldavia.timesark.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elsanix.expand.utils.Log;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.OrderCountBean;
import com.taldavia.timesark.beans.UserBean;
import com.taldavia.timesark.beans.UserFinanceBean;
import com.taldavia.timesark.beans.UserinfoBean;
import com.taldavia.timesark.ui.BaseFragment;
import com.taldavia.timesark.ui.WebviewUI;
import com.taldavia.timesark.ui.home.message.MessageUI;
import com.taldavia.timesark.ui.login.LoginUI;
import com.taldavia.timesark.ui.mine.address.MyAddressUI;
import com.taldavia.timesark.ui.mine.balance.BalanceP;
import com.taldavia.timesark.ui.mine.balance.BalanceUI;
import com.taldavia.timesark.ui.mine.collection.MineCollectionUI;
import com.taldavia.timesark.ui.mine.coupon.MineCouponListUI;
import com.taldavia.timesark.ui.mine.doorshop.DoorShopUI;
import com.taldavia.timesark.ui.mine.eat.MineEatUI;
import com.taldavia.timesark.ui.mine.evaluate.MineEvaluteUI;
import com.taldavia.timesark.ui.mine.feedback.MineFeedBackUI;
import com.taldavia.timesark.ui.mine.footprint.MineFootprintUI;
import com.taldavia.timesark.ui.mine.integral.MineIntegralShopUI;
import com.taldavia.timesark.ui.mine.intimateservice.IntimateServiceUI;
import com.taldavia.timesark.ui.mine.membershipcard.Membershipcard;
import com.taldavia.timesark.ui.mine.myinfo.Mine_UserInfoUI;
import com.taldavia.timesark.ui.mine.myinfo.UserinfoP;
import com.taldavia.timesark.ui.mine.order.OrderUI;
import com.taldavia.timesark.ui.mine.setting.MineSettingUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.utils.PreferencesUtil;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements both presenter face interfaces, so UserinfoP and BalanceP deliver their results to
 * this fragment.
 */
public class MineFragment extends BaseFragment implements UserinfoP.MineUserInfoFace, BalanceP.BalanceFace {

	/**
	 * These fields are filled by ButterKnife from the layout inflated in loadViewLayout, so each
	 * id must exist in ui_mine.
	 */
	@BindView(R.id.user_img)
	ImageView user_img;
	@BindView(R.id.tv_msgcount)
	TextView tv_msgcount;
	/**
	 * Bound to the tv_mine_to_login id, which is also a click target in onclick that only opens
	 * LoginUI while logged out.
	 */
	@BindView(R.id.tv_mine_to_login)
	TextView tv_username; //用户名
	@BindView(R.id.tv_phone)
	TextView tv_phone;  //手机号
	@BindView(R.id.tv_coupon_count)
	TextView tv_coupon_count; //优惠券数量
	@BindView(R.id.tv_integrcount)
	TextView tv_integrcount; //积分
	@BindView(R.id.tv_banlance)
	TextView tv_banlance; //余额
	@BindView(R.id.tv_dfkcount)
	TextView tv_dfkcount; //待付款数量
	@BindView(R.id.tv_dpjcount)
	TextView tv_dpjcount; //待评价数量
	@BindView(R.id.tv_tkcount)
	TextView tv_tkcount;//售后数量
	@BindView(R.id.tv_dhhcount)
	TextView tv_dhhcount;//待换货数量

	@BindView(R.id.rl_card)
	RelativeLayout rl_card;

	/**
	 * Both presenters are created in prepareData; refresh and onResume use them, so those calls
	 * must run after prepareData.
	 */
	BalanceP balanceP;
	UserinfoP userinfoP;
	/**
	 * Request code for MineSettingUI; onActivityResult matches it to decide whether to log out.
	 */
	private static final int SET_DATA = 1001;

	@Override
	protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false because the fragment's container attaches the view itself.
		view = inflater.inflate(R.layout.ui_mine, container, false);
	}

	@Override
	protected void setControlBasis() {
		// Needed for the @Subscriber refresh method to receive events; onDestroyView undoes it.
		EventBus.getDefault().register(this);
		backGone();
	}

	@Override
	protected void prepareData() {

		userinfoP = new UserinfoP(this, getActivity());
		balanceP = new BalanceP(this, getActivity());
		// The service phone is fetched even when logged out; its result reaches SetPhone and fills
		// call, which lin_call uses.
		userinfoP.getkefu();
	}

	/**
	 * getSize, getPager, setRecordList and loadFail satisfy BalanceP.BalanceFace. This screen uses
	 * only setBalance, so these return null or 0, or do nothing.
	 */
	@Override
	public String getSize() {
		return null;
	}

	@Override
	public int getPager() {
		return 0;
	}

	@Override
	public void setRecordList(ArrayList<UserFinanceBean> t) {

	}

	@Override
	public void loadFail(int pager) {

	}

	/**
	 * Triggered by an EventBus post tagged "refreshinfo"; the int payload is ignored. Unlike
	 * onResume, it does not check the token, and it calls getkefu but not getMessageCount.
	 */
	@Subscriber(tag = "refreshinfo")
	public void refresh(int t) {
		userinfoP.get_userinfo();
		userinfoP.getcouponcount();
		userinfoP.get_totalpoints();
		userinfoP.get_ordercount();
		balanceP.GetBalance();
		userinfoP.getkefu();
	}

	/**
	 * Empty until SetPhone runs; the lin_call handler checks for "" before dialling.
	 */
	private String call = "";

	/**
	 * Every id listed here must also exist in the layout; each id is handled by one case in the
	 * switch below.
	 */
	@OnClick({R.id.lin_shop, R.id.lin_address, R.id.iv_msg, R.id.iv_setting,
			R.id.user_img, R.id.tv_mine_to_login, R.id.tv_kefu, R.id.iv_card, R.id.lin_coupon, R.id.lin_money,
			R.id.lin_score, R.id.rl_allorder, R.id.lin_staypay, R.id.lin_staygoods, R.id.lin_evaluate, R.id.lin_refund,
			R.id.lin_collect, R.id.lin_through, R.id.lin_store, R.id.lin_comment, R.id.lin_feedback, R.id.lin_call,
			R.id.lin_eat, R.id.lin_service, R.id.lin_reciprocity, R.id.lin_gift})
	public void onclick(View view) {
		Intent intent;
		// Most entries open LoginUI instead of their target while application.getToken() is empty.
		// tv_kefu, lin_call, lin_service and lin_reciprocity open without that check.
		switch (view.getId()) {

			case R.id.lin_shop: //积分商城
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), MineIntegralShopUI.class));
				break;
			case R.id.lin_address://地址管理
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), MyAddressUI.class);
					// MyAddressUI receives "address" as the string "false", not a boolean.
					intent.putExtra("address", "false");
					startActivity(intent);
				}

				break;
			case R.id.iv_msg://消息
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), MessageUI.class);
					startActivity(intent);
				}


				break;
			case R.id.iv_setting: //设置
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), MineSettingUI.class);
					// Started for a result so that MineSettingUI can request a logout by returning
					// RESULT_OK with SET_DATA.
					startActivityForResult(intent, SET_DATA);
				}


				break;

			case R.id.user_img: //头像

				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), Mine_UserInfoUI.class));

				break;
			// While logged in, a tap on the name does nothing, because there is no else branch.
			case R.id.tv_mine_to_login://昵称
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				}

				break;

			// Opens the web view without a token check, using a fixed chat URL and title.
			case R.id.tv_kefu:
				//在线客服
				intent = new Intent(getActivity(), WebviewUI.class);
				intent.putExtra("title", "在线客服");
				intent.putExtra("url", "https://gxcloud.163.cn/MccSysPlat/Chat/Chat_Phone.jsp?m=telecomonline&clicktype=1&w=CHAT_ACCOUNT_ID");
				startActivity(intent);
				break;

			case R.id.iv_card: //会员卡
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), Membershipcard.class);
					// Sends whatever tv_phone shows; it holds the user's mobile only after
					// setResult has run.
					intent.putExtra("phone", tv_phone.getText().toString()); //传手机号
					startActivity(intent);
				}

				break;
			case R.id.lin_coupon:  //优惠券
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), MineCouponListUI.class));
				break;
			case R.id.lin_money: //余额
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), BalanceUI.class));
				break;
			case R.id.lin_score: //积分

				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), MineIntegralShopUI.class));

				break;
			case R.id.rl_allorder: //全部订单
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), OrderUI.class);
					// OrderUI gets an int "type" from 0 to 4 across these cases. The case labels
					// map them to all orders, pending payment, pending exchange, pending
					// evaluation and refund or after-sale.
					intent.putExtra("type", 0);
					startActivity(intent);
				}
				break;
			case R.id.lin_staypay: //待付款
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), OrderUI.class);
					intent.putExtra("type", 1);
					startActivity(intent);
				}
				break;
			case R.id.lin_staygoods: //待换货
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), OrderUI.class);
					intent.putExtra("type", 2);
					startActivity(intent);
				}
				break;

			case R.id.lin_evaluate://待评价
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), OrderUI.class);
					intent.putExtra("type", 3);
					startActivity(intent);
				}
				break;
			case R.id.lin_refund: //退款获售后
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), OrderUI.class);
					intent.putExtra("type", 4);
					startActivity(intent);
				}
				break;
			case R.id.lin_collect: //收藏

				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), MineCollectionUI.class));
				break;
			case R.id.lin_through: //足迹

				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), MineFootprintUI.class));
				break;
			case R.id.lin_store: //门店

				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), DoorShopUI.class));
				break;
			case R.id.lin_comment: //点评


				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), MineEvaluteUI.class));
				break;
			case R.id.lin_feedback: //意见反馈

				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), MineFeedBackUI.class));
				break;
			case R.id.lin_call: //电话申请权限
				// ACTION_CALL dials without user confirmation on the phone app's side, so
				// CALL_PHONE must be granted first. The adapter's three callbacks handle grant,
				// denial and the rationale case.
				PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
					@Override
					public void onPermissionGranted(String... permissions) {
						super.onPermissionGranted(permissions);
						// call is still "" if getkefu has not answered yet, so the user sees a
						// toast instead of the dialog.
						if (call.equals(""))
							makeText("电话号码为空");
						else
							Constans.showDialog(getActivity(), "拨打电话", call, "取消", "确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Runs only when the dialog's positive button is pressed; the
									// number is sent as a tel: URI, for example "tel:" + "12345"
									// gives "tel:12345".
									Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + call));
									// FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent);
								}
							});
					}

					@Override
					public void onPermissionDenied(String... permissions) {
						super.onPermissionDenied(permissions);
						Log.e("--------->" + "onPermissionDenied");
						// On denial, a toast tells the user to grant the permission in the app's
						// system settings.
						makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
					}

					@Override
					public void onRationalShow(String... permissions) {
						super.onRationalShow(permissions);
						// When a rationale should be shown, this callback only logs; no
						// explanation is displayed to the user.
						Log.e("--------->" + "onRationalShow");
					}
				});


				break;
			case R.id.lin_eat: //饮食

				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else
					startActivity(new Intent(getActivity(), MineEatUI.class));

				break;
			case R.id.lin_service://亲情服务
				// Opens without any token check.
				startActivity(new Intent(getActivity(), IntimateServiceUI.class));
				break;

			case R.id.lin_reciprocity: //互惠互利
				intent = new Intent(getActivity(), WebviewUI.class);
				intent.putExtra("title", "互惠互利");
				// The URL is the service_host_address string resource followed by a fixed path,
				// with type=19 and ch=1 as query values.
				intent.putExtra("url", getResources().getString(R.string.service_host_address) + "/api/app/news/info?type=19&ch=1");
				startActivity(intent);
				break;
			case R.id.lin_gift: //邀请有礼
				if (TextUtils.isEmpty(application.getToken())) {
					intent = new Intent(getActivity(), LoginUI.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), WebviewUI.class);
					intent.putExtra("title", "邀请有礼");
					intent.putExtra("type", "1");
					// The value of application.getToken() is sent as the token query parameter; the
					// "type" extra is "1" here only.
					intent.putExtra("url", getResources().getString(R.string.service_host_address) + "/api/app/news/myInvitationcode?token=" + application.getToken());
					startActivity(intent);
				}
				break;


		}
	}

	@Override
	public void setResult(UserinfoBean userBean) {
		// Fills the phone and name views and shows the card row. It stores the mobile and the
		// pay-password status in preferences, then loads the avatar.
		tv_phone.setText(userBean.getMobile());
		rl_card.setVisibility(View.VISIBLE);
		PreferencesUtil.getInstance().saveData("Mobile", userBean.getMobile());
		tv_username.setText(userBean.getNickname());
		// The pay status is turned into a string with + "" before saving, whatever type the getter
		// returns.
		String paystatus = userBean.getPaypassstatus() + "";
		PreferencesUtil.getInstance().saveData("paystatus", paystatus);
		// The avatar URL is the image host resource plus the relative imgurl. mine_head is shown
		// while loading and on error, and GlideRoundTransform rounds the image.
		Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + userBean.getImgurl()).error(R.drawable.mine_head).placeholder(R.drawable.mine_head).transform(new GlideRoundTransform(getActivity())).into(user_img);
	}

	@Override
	public void setCount(String data) {
		tv_coupon_count.setText(data);
	}

	@Override
	public void getMsgCount(String data) {
		// Only the exact string "0" hides the badge; any other value, even "", is shown. data must
		// be non-null because equals is called on it.
		if (data.equals("0"))
			tv_msgcount.setVisibility(View.GONE);
		else {
			tv_msgcount.setVisibility(View.VISIBLE);
			tv_msgcount.setText(data);
		}
	}

	@Override
	public void setTotalpoints(String data) {
		tv_integrcount.setText(data);
	}

	@Override
	public void setOrderCount(OrderCountBean orderCount) {
		// Each count drives one badge: dfk goes to tv_dfkcount, dpj to tv_dpjcount, dsh to
		// tv_dhhcount and sh to tv_tkcount. Zero hides the badge, and any other value is shown as
		// text, so dfk = 3 shows "3".
		int dfk = orderCount.getDfk();
		int dpj = orderCount.getDpj();
		int dsh = orderCount.getDsh();
		int sh = orderCount.getSh();
		if (dfk == 0)
			tv_dfkcount.setVisibility(View.GONE);
		else {
			tv_dfkcount.setVisibility(View.VISIBLE);
			tv_dfkcount.setText(dfk + "");

		}

		if (dpj == 0)
			tv_dpjcount.setVisibility(View.GONE);
		else {
			tv_dpjcount.setVisibility(View.VISIBLE);
			tv_dpjcount.setText(dpj + "");
		}

		if (dsh == 0)
			tv_dhhcount.setVisibility(View.GONE);
		else {
			tv_dhhcount.setVisibility(View.VISIBLE);
			tv_dhhcount.setText(dsh + "");
		}

		if (sh == 0)
			tv_tkcount.setVisibility(View.GONE);
		else {
			tv_tkcount.setVisibility(View.VISIBLE);
			tv_tkcount.setText(sh + "");
		}
	}

	@Override
	public void setBalance(String balance) {
		tv_banlance.setText(balance);
	}

	@Override
	public void SetPhone(String phone) {
		// Saves the service number from getkefu for later use by the lin_call handler.
		call = phone;
	}

	/**
	 * Resets every view to the logged-out defaults. It then clears the value from
	 * application.getToken(), so the login checks and onResume treat the user as logged out, and opens
	 * LoginUI.
	 */
	private void exitLogin() {
		user_img.setImageResource(R.drawable.mine_head);
		tv_username.setText("点击登录");
		tv_phone.setText("登录后可享更多特权");
		tv_coupon_count.setText("0");
		tv_integrcount.setText("0");
		tv_banlance.setText("0.00");
		tv_tkcount.setVisibility(View.GONE);
		tv_dhhcount.setVisibility(View.GONE);
		tv_dpjcount.setVisibility(View.GONE);
		tv_dfkcount.setVisibility(View.GONE);
		rl_card.setVisibility(View.GONE);
		tv_msgcount.setVisibility(View.GONE);
		application.setToken("");
		// An empty UserBean replaces the stored user, so later reads of the application's user
		// bean see no user.
		application.setUserBean(new UserBean());
		Intent intent = new Intent(getActivity(), LoginUI.class);
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Other result codes from MineSettingUI leave the login state as it is.
		if (resultCode == Activity.RESULT_OK) {

			if (SET_DATA == requestCode) {
				exitLogin();
			}

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// While logged out nothing is fetched, so the views keep whatever they last showed. Only
		// this path refreshes the message count.
		if (!TextUtils.isEmpty(application.getToken())) {
			userinfoP.get_userinfo();
			userinfoP.getcouponcount();
			userinfoP.get_totalpoints();
			userinfoP.get_ordercount();
			userinfoP.getMessageCount();
			balanceP.GetBalance();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Paired with the register call in setControlBasis; without it, later "refreshinfo" posts
		// would still reach a fragment whose views are gone.
		EventBus.getDefault().unregister(this);
	}
}
