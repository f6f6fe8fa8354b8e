/*
 * Fetches one page of topic products for a TopicFace view. It reads the topic id, page number and
 * page size from the face, shows a progress dialog and calls NetworkUtils.getskubytopicid. A list
 * result replaces the view's data when page 1 was requested and is appended for any other page. On
 * failure it shows the error message and passes the failed page back to loadFail.
 */
package com.taldavia.timesark.ui.home.theme;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.TopicProBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class TopicP extends PresenterBase {

    private TopicFace face;
    private TopicP presenter;

    public TopicP(TopicFace face, FragmentActivity activity) {
        this.face=face;
        setActivity(activity);
    }

    public void  getskubytopicid(){

        showProgressDialog();
        // The page is captured once, so the callbacks decide between setResult and addResult from
        // the page that was requested. For example, if page 3 is requested and a refresh then sets
        // the view's page to 1, the late page-3 response is still appended.
        final int pager = face.getPageer();
        NetworkUtils.getNetworkUtils().getskubytopicid(face.gettopicid(), pager + "", face.getSize(), new HttpBack<TopicProBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<TopicProBean> result) {

                dismissProgressDialog();
                // An exception thrown while the view updates is printed and swallowed, so it does
                // not escape the network callback.
                try{
                    if(pager==1){
                        face.setResult(result);
                    }else{
                        face.addResult(result);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuccess(TopicProBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // The view gets the page that failed so it can correct its own page counter.
                face.loadFail(pager);
            }
        });

    }

    public interface TopicFace {

        String gettopicid();

        int getPageer();

        String getSize();

        void setResult(ArrayList<TopicProBean> result);

        void addResult(ArrayList<TopicProBean> result);

        void loadFail(int pager);
    }
}
