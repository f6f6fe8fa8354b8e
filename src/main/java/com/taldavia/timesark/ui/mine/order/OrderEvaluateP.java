/*
 * Submits an order review and uploads review photos. The two submit methods read every field from
 * the face at call time. get_addordercomment sends shop and clerk ratings and text. get_addcomment
 * sends the same request without clerk id, star and content. uploads gathers the picked images
 * into a name-to-file map. When the server returns their URLs, it hands both the list and a
 * comma-joined string back to the face.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lzy.imagepicker.bean.ImageItem;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderEvaluateP extends PresenterBase{
    private OrderEvaluateP presenter;

    /**
     * All getters return strings, so star counts, ids and the show flag arrive here already
     * formatted.
     */
    public interface OrderEvaluateFace {
        String getOrderid();

        String getShopid();

        String getCommentstr();

        String getShopstar();

        String getShopcontent();

        String getClerkid();

        String getClerkstar();

        String getClerkcontent();

        String getShowname();

        void Success();

        void setImages(ArrayList<String> images, String imgStr);
    }

    private OrderEvaluateFace face;

    public OrderEvaluateP(OrderEvaluateFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void get_addordercomment() {
        showProgressDialog();
        // Every value is read from the face at this moment, so screen edits made after submit is
        // pressed are not sent.
        NetworkUtils.getNetworkUtils().get_addordercomment(face.getOrderid(), face.getShopid(), face.getCommentstr(), face.getShopstar(), face.getShopcontent(),
                face.getClerkid(), face.getClerkstar(), face.getClerkcontent(), face.getShowname(), new HttpBack<Object>() {
                    @Override
                    public void onSuccess(String t) {
                        face.Success();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<Object> ts) {

                    }

                    @Override
                    public void onSuccess(Object t) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        makeText(msg);
                        dismissProgressDialog();
                    }
                });
    }

    public void get_addcomment() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_addcomment(face.getOrderid(), face.getShopid(), face.getCommentstr(), face.getShopstar(), face.getShopcontent(),
                 face.getShowname(), new HttpBack<Object>() {
                    @Override
                    public void onSuccess(String t) {
                        face.Success();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<Object> ts) {

                    }

                    @Override
                    public void onSuccess(Object t) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        makeText(msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 提交图片
     */
    public void uploads(ArrayList<ImageItem> picture) {
        showProgressDialog();
        // Keys use the index in the picked list, so skipped entries leave gaps. With paths at 0
        // and 2 and an empty path at 1, the keys are image0 and image2.
        Map<String, File> files = new HashMap<>();
        for (int i = 0; i < picture.size(); i++) {
            if (!TextUtils.isEmpty(picture.get(i).path)) {
                files.put("image" + i, new File(picture.get(i).path));
            }
        }
        // The cast holds because files was created as a HashMap just above.
        NetworkUtils.getNetworkUtils().uploads("", "1", (HashMap<String, File>) files, new HttpBack<String>() {

            // This single-URL form is empty, so only a list reply reaches the face and closes the
            // dialog.
            @Override
            public void onSuccess(String url) {

            }

            @Override
            public void onSuccess(ArrayList<String> urls) {
                // Joins the URLs with commas, with no leading or trailing comma: [a, b, c] gives
                // "a,b,c". An empty list leaves imageUrl with nothing added.
                String imageUrl = "";
                for (int i = 0; i < urls.size(); i++) {
                    if (i == 0) {
                        imageUrl += urls.get(i);
                    } else {
                        imageUrl += "," + urls.get(i);
                    }
                }
                dismissProgressDialog();
                face.setImages(urls, imageUrl);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
}
