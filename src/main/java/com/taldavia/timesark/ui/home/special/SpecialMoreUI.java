/*
 * Screen listing one type of product for a shop in a three-column grid, where each cell can open
 * the product or add it to the cart. The shop id and type come from the launching intent; the type
 * picks the title and also configures both the adapter and the request. SpecialMoreP fills the
 * grid or shows the empty view. GoodP handles adding to the cart and reads the chosen product id
 * and fixed parameters back through the getters here.
 */
package com.taldavia.timesark.ui.home.special;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.TopicGoodMoreAdapter;
import com.taldavia.timesark.beans.TopicProBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.GoodP;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.utils.Constans;

import java.util.ArrayList;

public class SpecialMoreUI extends BaseUI implements SpecialMoreP.SpecialMoreFace,
    TopicGoodMoreAdapter.CallBack, GoodP.GoodFace {

  @BindView(R.id.rv_online_share)
  RecyclerView rv_online_share;
  @BindView(R.id.lin_empty)
  LinearLayout lin_empty;
  TopicGoodMoreAdapter<TopicProBean> topicGoodAdapter;
  private SpecialMoreP specialMoreP;
  private GoodP goodP;
  private String shopid = "";
  private String protype;
  /**
   * Id of the product last passed to addCart; GoodP reads it through getSid, so it must be set
   * before goodP.addCart runs.
   */
  String skuid;
  @Override
  protected void back() {
    finish();
  }

  @Override
  protected void setControlBasis() {
    shopid = getIntent().getStringExtra("shopid");
    protype = getIntent().getStringExtra("protype");
    // protype must be present in the intent. Types "1" and "2" get their own titles, and any other
    // value gets the third title.
    if(protype.equals("1")){
      setTitle("新品推荐");
    }else if(protype.equals("2")){
      setTitle("热销爆款");
    }else {
      setTitle("猜你喜欢");
    }
  }

  @Override
  protected void prepareData() {
    // The adapter is set up before the request is sent, so setTopicPro always has an adapter to
    // fill.
    initAdapter();
    specialMoreP = new SpecialMoreP(this, getActivity());
    goodP = new GoodP(this, getActivity());
    specialMoreP.getTopicPro(protype);
  }

  private void initAdapter() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
    rv_online_share.setLayoutManager(gridLayoutManager);
    topicGoodAdapter = new TopicGoodMoreAdapter<TopicProBean>();
    topicGoodAdapter.setActivity(getActivity());
    // protype must parse as an integer, or parseInt throws NumberFormatException.
    topicGoodAdapter.setType(Integer.parseInt(protype));
    rv_online_share.setAdapter(topicGoodAdapter);
    topicGoodAdapter.callBack = this;
  }

  @Override
  protected int getLayout() {
    return R.layout.ui_online_share;
  }


  @Override
  public String getPagemark() {
    return "0";
  }

  @Override
  public void setTopicPro(String proType, ArrayList<TopicProBean> result) {
    if(result==null||result.size()==0){
      lin_empty.setVisibility(View.VISIBLE);
      rv_online_share.setVisibility(View.GONE);
    }else {
      lin_empty.setVisibility(View.GONE);
      rv_online_share.setVisibility(View.VISIBLE);
      topicGoodAdapter.setList(result);
    }

  }

  @Override
  public String getSid() {
    return skuid;
  }

  @Override
  public void collectSuccess() {

  }

  @Override
  public void cancleCollectSuccess() {

  }

  @Override
  public void setShopCount(String shopCount) {

  }

  @Override
  public void addSuccess() {
    // After a successful add, the cart count is requested again; the result arrives in
    // setShopCount.
    goodP.getCount();
  }

  @Override
  public String getShopId() {
    return shopid;
  }

  @Override
  public String getProcount() {
    return "1";
  }

  @Override
  public void signSuccess() {

  }

  @Override
  public String getType() {
    return "0";
  }

  @Override
  public String getaddtype() {
    return "0";
  }

  @Override
  public String getActid() {
    return "";
  }

  @Override
  public String getLongitude() {
    // Read from the shared location in Constans when called, so locationBean must be set before
    // GoodP asks for it.
    return String.valueOf(Constans.locationBean.getLng());
  }

  @Override
  public String getLatitude() {
    return String.valueOf(Constans.locationBean.getLat());
  }

  @Override
  public String getSize() {
    // Up to 100 items are fetched in this screen's single request.
    return "100";
  }

  @Override
  public void showProInfo(TopicProBean bean, String type) {
    Intent intent = new Intent(getActivity(), GoodUI.class);
    intent.putExtra("id", bean.getId());
    intent.putExtra("type", type);
    startActivity(intent);
  }

  @Override
  public void addCart(TopicProBean bean, String type) {
    // Stored first because goodP.addCart takes only the type and gets the product id back through
    // getSid.
    skuid = bean.getId();
    goodP.addCart(type);
  }
}
