/*
 * Hosts five order-list fragments in a ViewPager under a row of five text tabs, and keeps the
 * highlighted tab and a sliding indicator in step with the current page. Tab clicks only move the
 * pager. The pager's page-change callbacks then update tab selection and indicator position, so
 * state flows one way, from pager to tabs. The starting page comes from the launching intent's
 * "type" extra and is applied in init, which prepareData calls.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.order.fragment.AllOrderFragment;
import com.taldavia.timesark.ui.mine.order.fragment.EvaluatesOrderFragment;
import com.taldavia.timesark.ui.mine.order.fragment.RefundOrderFragment;
import com.taldavia.timesark.ui.mine.order.fragment.StayGoodsOrderFragment;
import com.taldavia.timesark.ui.mine.order.fragment.StayPayOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderUI extends BaseUI{

	@BindView(R.id.tab0)
	TextView tab0;
	@BindView(R.id.tab1)
	TextView tab1;
	@BindView(R.id.tab2)
	TextView tab2;
	@BindView(R.id.tab3)
	TextView tab3;
	@BindView(R.id.tab4)
	TextView tab4;
	private TextView[] tabs;

	@BindView(R.id.indicater)
	View indicater;
	/**
	 * Position of the highlighted tab. It must stay within 0 to 4 because it indexes tabs
	 * directly.
	 */
	private int index; 
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	private List<Fragment> frags;

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void setControlBasis() {
		setTitle("我的订单");
	}

	@Override
	protected void prepareData() {
		init();
	}
	@Override
	protected int getLayout() {
		return R.layout.ui_order;
	}

	private void init() {
		frags=new ArrayList<Fragment>(); 
		AllOrderFragment frm0=new AllOrderFragment();	
		StayPayOrderFragment frm1=new StayPayOrderFragment();
		StayGoodsOrderFragment frm2=new StayGoodsOrderFragment();
		EvaluatesOrderFragment frm3=new EvaluatesOrderFragment();
		RefundOrderFragment frm4=new RefundOrderFragment();
		frags.add(frm0);
		frags.add(frm1);
		frags.add(frm2);
		frags.add(frm3);
		frags.add(frm4);
		// Array order must match frags order so that tabs[i] labels page i. It is built before the
		// adapter and listener are attached because the callbacks index it.
		tabs=new TextView[]{tab0,tab1,tab2,tab3,tab4}; 
		viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager())); 
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Clears the old tab before recording the new position, so only one tab stays
				// selected.
				tabs[index].setSelected(false);
				index=position;
				tabs[index].setSelected(true);
			}

			@Override
			public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels) { 
				int width=indicater.getWidth();
				// Slides the indicator one indicator width per page plus the scrolled fraction.
				// For example, width 120 px at position 1 with offset 0.5 gives 180 px.
				ViewHelper.setTranslationX(indicater, position*width+width*positionOffset);
			}

			@Override
			public void onPageScrollStateChanged(int position) { }
		});
		// A missing extra falls back to 0. A value outside 0 to 4 would throw when indexing tabs.
		index=getIntent().getIntExtra("type", 0);//0是全部状态的订单列表	
		// Marked here rather than left to onPageSelected, so the start tab is highlighted even if
		// no selection callback arrives for the first page.
		tabs[index].setSelected(true);
		viewPager.setCurrentItem(index);//默认页
	}

	@OnClick({R.id.tab0,R.id.tab1,R.id.tab2,R.id.tab3,R.id.tab4})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.tab0:
			viewPager.setCurrentItem(0);
			break;
		case R.id.tab1:
			viewPager.setCurrentItem(1);
			break;
		case R.id.tab2:
			viewPager.setCurrentItem(2);
			break;
		case R.id.tab3:
			viewPager.setCurrentItem(3);
			break;
		case R.id.tab4:
			viewPager.setCurrentItem(4);
			break;
		default:
			break;
		}
	}

	class MyPagerAdapter extends FragmentPagerAdapter{

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) { 
			// Returns the prebuilt instances from frags rather than creating new ones.
			return frags.get(position);
		}

		@Override
		public int getCount() { 
			return frags.size();
		} 
	}
}
