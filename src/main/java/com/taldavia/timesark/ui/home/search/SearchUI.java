/*
 * Search entry screen: it shows hot keywords, the shop's best-selling items when a shop id is
 * given, and the local search history, and it starts SearchResultUI. Every way of starting a
 * search (typing, or tapping a hot keyword, a shop item or a history entry) first records the term
 * through SearchDaoImpl and then opens SearchResultUI with the "searchKey" and "shopid" extras. A
 * known term gets its timestamp updated; a new one is inserted with the current time. History is
 * reloaded from the DAO on each resume, so a term recorded before leaving shows up on return.
 */
package com.taldavia.timesark.ui.home.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.HostorySearchAdapter;
import com.taldavia.timesark.adapter.SearchAdapter;
import com.taldavia.timesark.beans.KeyBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.home.search.impl.SearchDaoImpl;
import com.taldavia.timesark.utils.FlowLayoutManager;
import com.taldavia.timesark.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchUI extends BaseUI implements SearchP.SearchFace {

	@BindView(R.id.et_search_title)
	EditText et_search_title;
	@BindView(R.id.mrv_search_hot)
	MyRecyclerView mrv_search_hot;// 热门搜索
	@BindView(R.id.mrv_search_store)
	MyRecyclerView mrv_search_store;// 本店畅销热品
	@BindView(R.id.mrv_search_hostory)
	MyRecyclerView mrv_search_hostory;// 历史搜索

	@BindView(R.id.ll_search_hostory)
	LinearLayout ll_search_hostory;
	
	@BindView(R.id.ll_search_store)
	LinearLayout ll_search_store;

	private SearchP searchP;
	
	/**
	 * Read from the "shopId" extra (capital I) and forwarded as "shopid". A null or empty value
	 * hides the store section and skips the shop request.
	 */
	private String shopId;

	private SearchAdapter<KeyBean> searchAdapter;// 热门搜索
	private SearchAdapter<KeyBean> searchStoreAdapter;// 本店畅销热品
	private HostorySearchAdapter<String> hostoryStoreAdapter;// 历史搜索
	private SearchDaoImpl searchDaoImpl;

	@Override
	protected int getLayout() {
		return R.layout.ui_search;
	}

	@OnClick(R.id.tv_search_title_cancle)
	void cancle() {// 取消
		back();
	}

	@OnClick(R.id.tv_item_search)
	void clear() {// 清空
		// 清除搜索记录
		searchDaoImpl.deleteAll();

		// The list is re-read after deleting, so the panel shows whatever the DAO still returns;
		// an empty list hides the section.
		List<String> data = searchDaoImpl.getSearchs();
		if (data.size() == 0) {
			ll_search_hostory.setVisibility(View.GONE);
		} else {
			ll_search_hostory.setVisibility(View.VISIBLE);
			hostoryStoreAdapter.setList(data);
		}

	}

	@Override
	protected void setControlBasis() {
		shopId = getIntent().getStringExtra("shopId");
		// The DAO and adapters created here are used by prepareData, onResume and the click
		// listeners.
		searchDaoImpl = new SearchDaoImpl(getActivity());
		initAdapter();
	}

	@Override
	protected void prepareData() {
		et_search_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {

				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String content = et_search_title.getText().toString()
							.trim();
					if (TextUtils.isEmpty(content)) {
						makeText("请输入搜索内容");
						return true;
					} else {
						// Checking first keeps one stored entry per term. The time is stored as
						// epoch milliseconds in a string.
						if(searchDaoImpl.isExists(content)){
							searchDaoImpl.updateSearch(content, String.valueOf(System.currentTimeMillis()));
						}else{
							searchDaoImpl.insertSearch(content, String.valueOf(System.currentTimeMillis()));
						}
						// 开始搜索
						Intent intent = new Intent(getActivity(),
								SearchResultUI.class);
						intent.putExtra("searchKey", content);
						intent.putExtra("shopid", shopId);
						startActivity(intent);
					}
				}
				// Returns false after starting a search as well as for other actions; only empty
				// input returns true.
				return false;
			}
		});
		searchP = new SearchP(this, getActivity());
		searchP.getsearchkeys();
		// The store section and its network request exist only for a non-empty shop id.
		if(TextUtils.isEmpty(shopId)){
			ll_search_store.setVisibility(View.GONE);
		}else{
			ll_search_store.setVisibility(View.VISIBLE);
			searchP.gethotpro(shopId);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 取出
		List<String> data = searchDaoImpl.getSearchs();
		if (data.size() == 0) {
			ll_search_hostory.setVisibility(View.GONE);
		} else {
			ll_search_hostory.setVisibility(View.VISIBLE);
			hostoryStoreAdapter.setList(data);
		}

	}

	@Override
	protected void back() {
		this.finish();
	}

	/**
	 * 初始化recyclerview
	 */
	private void initAdapter() {
		// 热门搜索
		FlowLayoutManager manager = new FlowLayoutManager();
		mrv_search_hot.setLayoutManager(manager);
		searchAdapter = new SearchAdapter<KeyBean>();
		mrv_search_hot.setAdapter(searchAdapter);
		searchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {
				// 开始搜索
				Intent intent = new Intent(getActivity(), SearchResultUI.class);
				// The tapped keyword's name becomes both the recorded term and the search key.
				String content = searchAdapter.getList().get(position).getName();
				if(searchDaoImpl.isExists(content)){
					searchDaoImpl.updateSearch(content, String.valueOf(System.currentTimeMillis()));
				}else{
					searchDaoImpl.insertSearch(content, String.valueOf(System.currentTimeMillis()));
				}
				intent.putExtra("searchKey", searchAdapter.getList().get(position)
						.getName());
				intent.putExtra("shopid", shopId);
				startActivity(intent);

			}
		});

		FlowLayoutManager storeManager = new FlowLayoutManager();
		mrv_search_store.setLayoutManager(storeManager);
		searchStoreAdapter = new SearchAdapter<KeyBean>();
		mrv_search_store.setAdapter(searchStoreAdapter);
		searchStoreAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {
				// 开始搜索
				Intent intent = new Intent(getActivity(), SearchResultUI.class);
				String content = searchStoreAdapter.getList().get(position).getName();
				if(searchDaoImpl.isExists(content)){
					searchDaoImpl.updateSearch(content, String.valueOf(System.currentTimeMillis()));
				}else{
					searchDaoImpl.insertSearch(content, String.valueOf(System.currentTimeMillis()));
				}
				intent.putExtra("searchKey", searchStoreAdapter.getList()
						.get(position).getName());
				intent.putExtra("shopid", shopId);
				startActivity(intent);

			}
		});

		FlowLayoutManager storeManager2 = new FlowLayoutManager();
		mrv_search_hostory.setLayoutManager(storeManager2);
		hostoryStoreAdapter = new HostorySearchAdapter<String>();
		mrv_search_hostory.setAdapter(hostoryStoreAdapter);
		hostoryStoreAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {
				// 开始搜索
				Intent intent = new Intent(getActivity(), SearchResultUI.class);
				// History entries are plain strings, so the entry itself is the term.
				String content = hostoryStoreAdapter.getList().get(position);
				if(searchDaoImpl.isExists(content)){
					searchDaoImpl.updateSearch(content, String.valueOf(System.currentTimeMillis()));
				}else{
					searchDaoImpl.insertSearch(content, String.valueOf(System.currentTimeMillis()));
				}
				intent.putExtra("searchKey",hostoryStoreAdapter.getList()
						.get(position));
				intent.putExtra("shopid", shopId);
				startActivity(intent);

			}
		});
	}

	@Override
	public void setKeys(ArrayList<KeyBean> result) {
		// Replaces the hot-keyword list with the server's result.
		searchAdapter.setList(result);
	}

	@Override
	public void setShopHot(ArrayList<KeyBean> result) {
		searchStoreAdapter.setList(result);
	}
}
