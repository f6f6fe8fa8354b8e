/*
 * Settings screen that sends each row tap to another screen, a system settings page, a confirm
 * dialog or a version check. On setup it creates an UpdateVersionP with itself as the callback,
 * and prepareData fills the cache-size and version labels. Tapping the version row asks that
 * presenter to check, and the presenter answers through setUpdataVersionBean. That method compares
 * versions and requests storage and install permissions, and only then hands the download address
 * to UpdateManger. The cache and logout rows first show a CustomDialog and act only on its
 * positive button.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.UpdataVersionBean;
import com.taldavia.timesark.service.HeartbeatService;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.CleanMessageUtil;
import com.taldavia.timesark.utils.UpdateManger;
import com.taldavia.timesark.utils.VersionUitlis;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;
import com.taldavia.timesark.views.CustomDialog;

/**
 * 更多设置界面
 */

public class MineSettingUI extends BaseUI implements UpdateVersionP.UpdateVersionFace {

    /**
     * Reused by the row handlers for each navigation intent, so it holds whichever screen was
     * opened last.
     */
    private Intent intent;
    @BindView(R.id.tv_cleansize)
    TextView tv_cleansize;
    @BindView(R.id.tv_curversion)
    TextView tv_curversion;
    @BindView(R.id.tv_version)
    TextView tv_version;

    private UpdateVersionP updateVersionP;
    private UpdateManger mUpdateManager;
    /**
     * Download address built in setUpdataVersionBean and read later inside the permission
     * callback, so it must be set before that callback runs.
     */
    private String apkurl;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("设置");
        // Passing this screen as the callback is what routes the version result back into
        // setUpdataVersionBean.
        updateVersionP = new UpdateVersionP(this, getActivity()); // 版本检测更新

    }

    @Override
    protected void prepareData() {

        // Reading the cache size can throw; on failure the trace is printed and the label keeps
        // its layout text.
        try {
            tv_cleansize.setText("缓存占用" + CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_version.setText("V" + VersionUitlis.getVersion(this));
        tv_curversion.setText("当前版本 " + VersionUitlis.getVersion(this));
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_setting;
    }

    @OnClick({ R.id.lin_updatepwd, R.id.lin_paypwd, R.id.lin_aboutus,
            R.id.lin_help, R.id.lin_version, R.id.lin_clean,
            R.id.lin_msg, R.id.tv_setting_eixtlogin })
    public void onclick(View v) {
        // Dispatches on the tapped view id; only the ids listed in the annotation reach this
        // method.
        switch (v.getId()) {
        case R.id.lin_updatepwd:// 修改登录密码
            intent = new Intent(MineSettingUI.this, UpdatePwdUI.class);
            startActivity(intent);
            break;

        case R.id.lin_paypwd: // 修改支付密码
            intent = new Intent(MineSettingUI.this, SettingPayPwdUI.class);
            startActivity(intent);
            break;

        case R.id.lin_aboutus: // 关于我们
            intent = new Intent(MineSettingUI.this, AboutUsUI.class);
            startActivity(intent);
            break;

        case R.id.lin_help: // 帮助中心
            startActivity(new Intent(getActivity(), HelpUI.class));
            break;

        case R.id.lin_version: // 版本更新
            // Only starts the request; the outcome arrives later through setUpdataVersionBean.
            updateVersionP.getupdatePwd();
            break;

        case R.id.lin_clean: // 清除缓存
            CustomDialog.Builder builder1 = new CustomDialog.Builder(this);
            builder1.setMessage("确定要清除缓存吗？");
            builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Clearing uses the application context, then the size is measured again so
                    // the label shows what is left after clearing.
                    CleanMessageUtil.clearAllCache(getApplicationContext());
                    try {
                        tv_cleansize.setText("缓存占用" + CleanMessageUtil.getTotalCacheSize(MineSettingUI.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder1.create().show();
            break;

        case R.id.lin_msg: // 消息通知
            // API 21 and newer open this app's notification settings, passing package name and uid
            // as extras, and API 19 opens the app details page instead; on any other version, such
            // as 20 or below 19, the tap does nothing.
            if (Build.VERSION.SDK_INT >= 21) { // android5.0
              Intent intent = new Intent();
              intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
              intent.putExtra("app_package", getActivity().getPackageName());
              intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
              startActivity(intent);
            } else if (Build.VERSION.SDK_INT == 19) { // android4.4
              Intent intent = new Intent();
              intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
              intent.addCategory("android.intent.category.DEFAULT");
              intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
              startActivity(intent);
            }
            break;

        case R.id.tv_setting_eixtlogin: // 退出登录
            final CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("确定要退出登录吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Tells HeartbeatService to log out through its action string, then reports
                    // RESULT_OK to the caller of this screen and closes it.
                    Intent service = new Intent(getActivity(), HeartbeatService.class);
                    service.setAction("HEARTBEAT_LOGIN_OUT");
                    getActivity().startService(service);

                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            });
            builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            break;
        }
    }

    @Override
    public void setUpdataVersionBean(UpdataVersionBean result) {

        // The download address is the server host string resource followed by the url field of the
        // result.
        String version = result.getVersion();
        apkurl = getResources().getString(R.string.service_host_address) + result.getUrl();

        // Only a comparison result of 1 starts the update flow; any other result shows the
        // already-latest toast.
        int verson_code = VersionUitlis.compareVersion(version, VersionUitlis.getVersion(this));
        if (verson_code == 1) {
            // The update manager is built only after the three permissions are granted; on denial
            // or a rationale request the adapter's default handling runs and no UpdateManger is
            // created here.
            PermissionUtil.getInstance().request(this, new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES }, new PermissionResultAdapter() {
                        @Override
                        public void onPermissionGranted(String... permissions) {
                            super.onPermissionGranted(permissions);
                            // Receives the screen, download address, installed version and server
                            // version before checkUpdateInfo is called on it.
                            mUpdateManager = new UpdateManger(MineSettingUI.this, apkurl, VersionUitlis.getVersion(MineSettingUI.this),
                                    version);
                            mUpdateManager.checkUpdateInfo();
                        }

                        @Override
                        public void onPermissionDenied(String... permissions) {
                            super.onPermissionDenied(permissions);
                        }

                        @Override
                        public void onRationalShow(String... permissions) {
                            super.onRationalShow(permissions);
                        }
                    });
        } else {
            makeText("已是最新版本");
        }
    }
}
