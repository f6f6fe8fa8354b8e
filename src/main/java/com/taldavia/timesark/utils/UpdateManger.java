/*
 * Asks the user through a CustomDialog whether to move from curVersion to newVersion. On
 * acceptance it shows a progress dialog the user cannot cancel, downloads the file at apkUrl into
 * the app's downloads folder, and on success opens the file with the package installer. Calls must
 * start at checkUpdateInfo: download() creates the dialog and views that the download callbacks
 * later update and dismiss. A failed download closes the dialog and shows a toast, with no retry.
 */
package com.taldavia.timesark.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elsanix.expand.Expand;
import com.elsanix.expand.network.response.DownloadResponseHandler;
import com.taldavia.timesark.R;
import com.taldavia.timesark.views.CustomDialog;

import java.io.File;

/**
 * Offers a newer version of the app; when the user accepts, downloads its file with a progress
 * dialog and hands the file to the system's package installer.
 */
public class UpdateManger {
    private final Context context;
    private final String apkUrl;
    private final String curVersion;
    private final String newVersion;
    /**
     * These are created by download() and used by the progress, finish and failure callbacks, so
     * they stay null until the user accepts the update.
     */
    private Dialog downloadDialog;
    private ProgressBar pb_download;
    private TextView tv_download_progress;

    public UpdateManger(Context context, String apkUrl, String curVersion, String newVersion) {
        this.context = context;
        this.apkUrl = apkUrl;
        this.curVersion = curVersion;
        this.newVersion = newVersion;
    }

    public void checkUpdateInfo() {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("发现新版本V" + newVersion + "（当前版本V" + curVersion + "），是否更新？");
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                download();
            }
        });
        // With no listener, CustomDialog's default applies: the click only dismisses the dialog
        // and nothing is downloaded.
        builder.setNegativeButton("以后再说", null);
        builder.create().show();
    }

    private void download() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        pb_download = (ProgressBar) view.findViewById(R.id.pb_download);
        tv_download_progress = (TextView) view.findViewById(R.id.tv_download_progress);
        downloadDialog = new Dialog(context, R.style.CustomDialog);
        downloadDialog.setContentView(view);
        // The dialog cannot be cancelled, so the user cannot close it mid-download; only onFinish
        // or onFailure dismiss it.
        downloadDialog.setCancelable(false);
        downloadDialog.show();

        // getExternalFilesDir returns null when external storage is unavailable, so the app's
        // internal files folder is used instead. The name joins package and version, e.g. a
        // package a.b with newVersion 1.2.0 gives a.b-1.2.0.apk.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        File apk = new File(dir, context.getPackageName() + "-" + newVersion + ".apk");
        Expand.getInstance().getNetUtils().download().url(apkUrl).filePath(apk).enqueue(new DownloadResponseHandler() {
            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                // An unknown total (0 or less) would divide by zero, so progress shows 0.
                // Otherwise, e.g. 512 of 2048 bytes gives 25. The product is taken in long, so
                // large files do not overflow before the division.
                int percent = totalBytes > 0 ? (int) (currentBytes * 100 / totalBytes) : 0;
                pb_download.setProgress(percent);
                tv_download_progress.setText(percent + "%");
            }

            @Override
            public void onFinish(File downloadFile) {
                downloadDialog.dismiss();
                install(downloadFile);
            }

            @Override
            public void onFailure(String error_msg) {
                downloadDialog.dismiss();
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
