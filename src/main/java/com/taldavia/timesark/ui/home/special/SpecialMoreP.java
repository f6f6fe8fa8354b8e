/*
 * Presenter that loads the product list for one product type and hands it to the screen through
 * SpecialMoreFace. The request takes the shop id and page size from the face and shows a progress
 * dialog. On a list reply it dismisses the dialog and passes the result back, tagged with the type
 * it was requested for. On failure it shows the error message and dismisses the dialog.
 */
package com.taldavia.timesark.ui.home.special;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.TopicProBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class SpecialMoreP extends PresenterBase {

  private SpecialMoreP presenter;
  private SpecialMoreFace face;

  public SpecialMoreP(SpecialMoreFace face, FragmentActivity activity) {
    this.face = face;
    setActivity(activity);
  }

  public interface SpecialMoreFace {

    void setTopicPro(String proType, ArrayList<TopicProBean> result);

    String getShopId();

    String getPagemark();

    String getSize();
  }

  /**
   * 去请求话题下产品列表
   */
  public void getTopicPro(final String proType) {
    showProgressDialog();
    NetworkUtils.getNetworkUtils().getTopicPro(proType, face.getShopId(), face.getSize(), new HttpBack<TopicProBean>() {
      @Override
      public void onSuccess(String data) {

      }

      @Override
      public void onSuccess(ArrayList<TopicProBean> result) {
        dismissProgressDialog();
        face.setTopicPro(proType, result);
      }

      @Override
      public void onSuccess(TopicProBean result) {

      }

      @Override
      public void onFailure(int statusCode, String errorMsg) {
        makeText(errorMsg);
        dismissProgressDialog();
      }
    });
  }

}
