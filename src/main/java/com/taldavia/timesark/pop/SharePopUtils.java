/*
 * Share sheet that posts a web link to WeChat, WeChat Moments, QQ or Qzone through the Umeng share
 * library. setShare stores the link, title, description, image path and result listener, and
 * initLayout wires one tile per platform. A tile's handler calls the static share helper with
 * those stored values, then dismisses the popup, while the cancel text only dismisses it. share
 * builds a UMWeb with a thumbnail, description and title and starts a ShareAction for the chosen
 * platform.
 */
package com.taldavia.timesark.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.taldavia.timesark.R;

public class SharePopUtils extends CommentPopUtils {
    Context context;
    String url;
    String title;
    String img;
    String cotent;
    UMShareListener umShareListener;

    public SharePopUtils(View parent, Context mContext, int anim) {
        super(parent, mContext, anim);
    }

    /**
     * Must run before any tile is tapped, because the handlers read url, title, cotent, img and
     * umShareListener when the click happens, not when the layout is built.
     */
    public void setShare(Context context, String url, String title, String cotent, String img, UMShareListener umShareListener) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.img = img;
        this.cotent = cotent;
        this.umShareListener = umShareListener;
    }

    @Override
    public void initLayout(View popView, final Context context) {
        TextView tv_share_cancle = (TextView) popView.findViewById(R.id.tv_share_cancle);
        RelativeLayout rl_wx = (RelativeLayout) popView.findViewById(R.id.rl_wx);
        RelativeLayout rl_pyq = (RelativeLayout) popView.findViewById(R.id.rl_pyq);
        RelativeLayout rl_qq = (RelativeLayout) popView.findViewById(R.id.rl_qq);
        RelativeLayout rl_kj = (RelativeLayout) popView.findViewById(R.id.rl_kj);
        tv_share_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here context is initLayout's parameter, which shadows the field, and it must be
                // an Activity or the cast throws ClassCastException; the other three tiles follow
                // the same pattern with a different platform.
                share((Activity) context, url, title, cotent, img, SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener);
                dismiss();
            }
        });
        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share((Activity) context, url, title, cotent, img, SHARE_MEDIA.WEIXIN, umShareListener);
                dismiss();
            }
        });
        rl_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share((Activity) context, url, title, cotent, img, SHARE_MEDIA.QQ, umShareListener);
                dismiss();
            }
        });
        rl_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share((Activity) context, url, title, cotent, img, SHARE_MEDIA.QZONE, umShareListener);
                dismiss();
            }
        });
    }

    /**
     * 分享
     * activity上下文
     * url分享链接
     * title标题
     * img图片地址(相对)
     * share_media给什么人（朋友圈等）
     * umShareListener回调
     */
    public static void share(Activity activity, String url, String title, String content, String img, SHARE_MEDIA share_media, UMShareListener umShareListener) {
        // The image path is treated as relative and prefixed with the service_host_address string;
        // for example "/a.png" becomes that host string followed by "/a.png".
        UMImage image = new UMImage(activity, activity.getResources().getString(R.string.service_host_address) + img);
        UMWeb web = new UMWeb(url);
        // A null or empty img falls back to the bundled app icon, so the host-only image built
        // above is not used in that case.
        if (TextUtils.isEmpty(img))
            web.setThumb(new UMImage(activity, R.drawable.app_icon));
        else
            web.setThumb(image);
        web.setDescription(content);
        web.setTitle(title);
        // The share result is reported to umShareListener, the listener stored through setShare
        // when called from a tile.
        new ShareAction(activity).withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener).share();
    }
}
