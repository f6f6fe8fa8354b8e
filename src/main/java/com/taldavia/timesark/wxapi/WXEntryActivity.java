/*
 * Declares no members and inherits all behaviour from Umeng's WXCallbackActivity.
 */
package com.taldavia.timesark.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
