/*
 * Presenter that fetches one page of a news list of a given type and hands it back to the screen
 * through SelectMoreFace. The page number and page size come from the face. Page 1 replaces the
 * shown list and later pages are appended. A failure shows the server's message and reports the
 * failed page, so the screen can correct its counter. A progress dialog is shown for the request
 * and is dismissed on a list reply, a single-item reply or a failure.
 */
package com.taldavia.timesark.ui.home.selecte;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class SelectMoreP extends PresenterBase {

  private SelectMoreP presenter;
  private SelectMoreFace face;

  public SelectMoreP(SelectMoreFace face, FragmentActivity activity) {
    this.face = face;
    setActivity(activity);
  }

  public interface SelectMoreFace {

    void setNotice(ArrayList<NewListBean> result);

    void addResult(ArrayList<NewListBean> result);

    void loadFail(int pager);

    int getPager();

    String getSize();
  }

  /**
   * 去请求头条列表
   */
  public void getNotelist(String type) {
    showProgressDialog();
    // The page number is read once when the request is sent, and the reply is routed by that
    // value.
    final int pager = face.getPager();
    NetworkUtils.getNetworkUtils().getNewsListmore(type, pager + "", face.getSize(), new HttpBack<NewListBean>() {
      @Override
      public void onSuccess(String data) {

      }

      @Override
      public void onSuccess(ArrayList<NewListBean> result) {
        dismissProgressDialog();
        try {
          // Page 1 means a first load or a refresh, so the list is replaced rather than extended.
          if (pager == 1) {
            face.setNotice(result);
          } else {
            face.addResult(result);
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onSuccess(NewListBean result) {
        dismissProgressDialog();
      }

      @Override
      public void onFailure(int statusCode, String errorMsg) {
        makeText(errorMsg);
        dismissProgressDialog();
        face.loadFail(pager);
      }
    });
  }
}
