/*
 * Shows search results for a keyword and shop taken from the intent, with pull-to-refresh and
 * load-more paging through XRecyclerView, plus a count badge. The screen owns the state that
 * SearchResultP reads back through the face getters (searchKey, pager), so every request first
 * sets that state and then calls checkgoodsName. A new search or a refresh sets pager to 1, and
 * load more increments it. All results go into one GuessGoodAdapter: the first page replaces the
 * list and shows or hides the empty-result panel, and later pages append. Tapping an item opens
 * GoodUI, and the right button returns to TabUI's cart tab.
 */
package com.taldavia.timesark.ui.home.search;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.GuessGoodAdapter;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.enums.EnumTAB;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.UIManager;

import java.util.ArrayList;

public class SearchResultUI extends BaseUI implements SearchResultP.SearchResultFace,
		XRecyclerView.LoadingListener {

	@BindView(R.id.rv_search_result)
	XRecyclerView rv_search_result;

	@BindView(R.id.et_search_result_title)
	EditText et_search_result_title;

	@BindView(R.id.tv_search_result_no_search)
	TextView tv_search_result_no_search;

	// 购物车数量
	@BindView(R.id.tv_search_result_num)
	TextView tv_search_result_num;

	@BindView(R.id.ll_search_result_no_search)
	LinearLayout ll_search_result_no_search;

	private GuessGoodAdapter<GoodBean> guessGoodAdapter;
	private SearchResultP searchResultP;

	// 搜索关键字
	private String searchKey;

	/**
	 * Page the next request asks for. New searches and refresh set it to 1, load more increments
	 * it, and loadFail replaces it after a failed page.
	 */
	private int pager = 1;

	@Override
	protected void back() {
		finish();

	}

	@Override
	protected void setControlBasis() {
		initAdapter();

		// The key comes from the "searchKey" extra that SearchUI puts. The same text is used in
		// the no-result message.
		searchKey = getIntent().getStringExtra("searchKey");
		et_search_result_title.setText(searchKey);
		tv_search_result_no_search.setText("抱歉 没有找到 " + searchKey
				+ " 商品，为您推荐热销商品");

	}

	@Override
	protected void prepareData() {
		// The adapter from initAdapter must already exist, because the listener below uses it. The
		// first request uses pager 1 and the intent's key.
		searchResultP = new SearchResultP(this, getActivity());
		searchResultP.checkgoodsName();

		et_search_result_title
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
												  KeyEvent e) {

						// Only the search action is handled. Empty input shows a prompt and
						// returns true to consume the event. Otherwise pager is reset to 1 before
						// the request, so the response replaces the list instead of appending.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							String content = et_search_result_title.getText()
									.toString().trim();
							if (TextUtils.isEmpty(content)) {
								makeText("请输入搜索内容");
								return true;
							} else {
								searchKey = content;
								tv_search_result_no_search.setText("抱歉 没有找到 " + searchKey
										+ " 商品，为您推荐热销商品");
								pager = 1;
								searchResultP.checkgoodsName();
							}
						}
						return false;
					}
				});
		guessGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				Intent intent = new Intent(getActivity(), GoodUI.class);
				// Uses the skuid when it is non-empty and the id otherwise; for example, skuid ""
				// sends getId().
				intent.putExtra("id", TextUtils.isEmpty(guessGoodAdapter.getList().get(position).getSkuid())?guessGoodAdapter.getList()
						.get(position).getId():guessGoodAdapter.getList()
						.get(position).getSkuid());
				intent.putExtra("type",guessGoodAdapter.getList()
						.get(position).getType());
				startActivity(intent);

			}
		});
	}

	@Override
	protected int getLayout() {
		return R.layout.ui_search_result;
	}

	private void initAdapter() {
		// 创建一个线性布局管理器
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getActivity());
		// 设置布局方式
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// 设置布局管理器
		rv_search_result.setLayoutManager(layoutManager);
		// 创建适配器
		guessGoodAdapter = new GuessGoodAdapter<GoodBean>();
		// 设置分割线
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
				getActivity(), LinearLayoutManager.VERTICAL);
		dividerItemDecoration.setDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.sp_divder));
		rv_search_result.addItemDecoration(dividerItemDecoration);
		guessGoodAdapter.setActivity(getActivity());
		rv_search_result.setAdapter(guessGoodAdapter);
		rv_search_result.setLoadingListener(this);
	}

	@Override
	public String getSearchKey() {
		return searchKey;
	}

	@Override
	public String getShopId() {
		// Read from the intent on every call; the extra is "shopid" in lower case, as SearchUI
		// sets it.
		return getIntent().getStringExtra("shopid");
	}

	@Override
	public String getSiteId() {
		// Concatenating with "" turns the id into a string; Constans.workSite must be non-null
		// here.
		return Constans.workSite.getId() + "";
	}

	@Override
	public int getPager() {
		return pager;
	}

	@Override
	public String getSize() {
		// Each page asks for 10 items.
		return "10";
	}

	@Override
	public void setShopCount(String count) {
		// The badge is hidden for null, empty or "0"; a count of "3" shows 3.
		if (!TextUtils.isEmpty(count) && !"0".equals(count)) {
			tv_search_result_num.setVisibility(View.VISIBLE);
			tv_search_result_num.setText(count);
		} else {
			tv_search_result_num.setVisibility(View.GONE);
		}

	}

	@Override
	public void setGuessGood(ArrayList<GoodBean> result) {
		// 添加数据
		guessGoodAdapter.setList(result);

	}

	@Override
	public void setResult(ArrayList<GoodBean> result) {
		// 添加数据
		guessGoodAdapter.setList(result);
		// Paging is re-enabled on every first page and then switched off again when the result is
		// empty, which also shows the no-result panel; for an empty list, neither pull nor load
		// more is possible.
		rv_search_result.refreshComplete();
		rv_search_result.setLoadingMoreEnabled(true);
		rv_search_result.setPullRefreshEnabled(true);
		ll_search_result_no_search.setVisibility(View.GONE);
		if (result.size() == 0) {
			rv_search_result.setLoadingMoreEnabled(false);
			rv_search_result.setPullRefreshEnabled(false);
			ll_search_result_no_search.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void addResult(ArrayList<GoodBean> result) {
		// 添加数据
		guessGoodAdapter.addList(result);
		rv_search_result.loadMoreComplete();
	}

	@Override
	public void loadFail(int pager) {
		// Hands loadFailed the failed page and the current page, then adopts its return value as
		// the next page.
		this.pager = rv_search_result.loadFailed(pager, this.pager);
	}

	@Override
	public void onRefresh() {
		pager = 1;
		searchResultP.checkgoodsName();

	}

	@Override
	public void onLoadMore() {
		// Increments before the request so that checkgoodsName reads the new page; after page 1
		// this requests page 2 and appends.
		pager += 1;
		searchResultP.checkgoodsName();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The count is fetched on every resume, but only when application.getToken() is non-empty, so
		// the badge is reloaded after returning from other screens.
		if (!TextUtils.isEmpty(application.getToken())) {
			searchResultP.getCount();
		}
	}

	@OnClick(R.id.rr_right)
	void rightClick(View view) {// 购物车
		// Removes the other activities above TabUI, selects TAB4 and closes this screen.
		UIManager.getInstance().popOtherActivity(TabUI.class);
		TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB4);
		finish();
	}
}
