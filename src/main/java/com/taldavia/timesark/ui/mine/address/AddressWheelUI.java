/*
 * Lets the user pick a province, city and area on three linked wheels and returns their names and
 * codes to the launching screen. onCreate builds a WheelAddressP and asks it for the full address
 * tree. Its setResult callback fills all three wheels from the first province and records the
 * first entries as defaults. As the user scrolls, onChanged refills the lower wheels and tracks
 * the chosen items. Confirm returns each chosen value or its default. Cancel and back return empty
 * strings. Every exit reuses the launching intent with result code 1.
 */
package com.taldavia.timesark.ui.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.AllAddressBean;
import com.taldavia.timesark.beans.AllAddressBean.CitysBean;
import com.taldavia.timesark.beans.AllAddressBean.CitysBean.AreasBean;
import com.taldavia.timesark.views.widget.ArrayWheelAdapter;
import com.taldavia.timesark.views.widget.OnWheelChangedListener;
import com.taldavia.timesark.views.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddressWheelUI extends FragmentActivity implements View.OnClickListener, OnWheelChangedListener, WheelAddressP.WheelAddressFace
{
	private WheelView mViewProvince;
	private WheelView mViewCity;
	private WheelView mViewArea;

	private TextView mBtnConfirm;
	private TextView mBtnCannl;

	/**
	 * The fields without the 1 suffix hold what the user scrolled to and stay null until a wheel
	 * changes. The fields with the 1 suffix hold first-entry defaults, which showSelectedResult
	 * falls back to when the matching field without the suffix is null.
	 */
	private String pcode;
	private String cname;
	private String aname;
	private String pcode1;
	private String ccode;
	private String cname1;
	private String aname1;
	private String pname;
	private String pname1;
	private String acode;
	private String acode1;
	private String ccode1;

	private WheelAddressP wheelAddressP;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wheel_address);
		// The presenter must exist before setUpViews, because setUpViews asks it for the address
		// data.
		wheelAddressP = new WheelAddressP(this, this);
		setUpViews();
		setUpData();
		setUpListener();
	}

	// 绑定控件并请求地址数据
	private void setUpViews()
	{
		mViewProvince = (WheelView) findViewById(R.id.wv_address_province);
		mViewCity = (WheelView) findViewById(R.id.wv_address_city);
		mViewArea = (WheelView) findViewById(R.id.wv_address_area);
		mBtnConfirm = (TextView) findViewById(R.id.btn_myinfo_sure);
		mBtnCannl = (TextView) findViewById(R.id.btn_myinfo_cancel);
		// The wheels stay empty until the presenter answers through setResult(ArrayList).
		wheelAddressP.myaddress();
	}

	// 添加监听
	private void setUpListener()
	{
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
		mViewArea.addChangingListener(this);
		mBtnConfirm.setOnClickListener(this);
		mBtnCannl.setOnClickListener(this);
	}

	// 设置数据
	private void setUpData()
	{
		// 设置界面上显示的条目
		mViewProvince.setVisibleItems(5);// 省
		mViewCity.setVisibleItems(5);// 市
		mViewArea.setVisibleItems(5);// 县
								
	}

	// 滑动之后的数据变化
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue)
	{
		// A province change rebuilds both lower wheels from that province's first city, resets
		// them to item 0 and drops the city and area picked under the province before.
		if (wheel == mViewProvince)
		{// 省
			if (mViewProvince.getCurrentItem() == 0)
			{
				mViewCity.setCurrentItem(0);
				mViewArea.setCurrentItem(0);
			}
			// With these cleared, confirming falls back to cname1, ccode1, aname1 and acode1,
			// which the lines below point at the new province's first city and area.
			cname = ccode = aname = acode = null;

			int currentItem = mViewProvince.getCurrentItem();// 当前条目

			System.out.println("================item=" + currentItem);
			// The province adapter was installed in setResult, so currentItem indexes the list the
			// presenter delivered.
			List<AllAddressBean> list = ((ArrayWheelAdapter) mViewProvince.getViewAdapter()).getList();
			// 获取字集合加入市区/城市
			AllAddressBean dataBean = list.get(currentItem);
			pcode = dataBean.getPcode();
			pname = dataBean.getPname();
			List<CitysBean> citys = dataBean.getCitys();
			if (citys.size() > 0)
			{
				List<AreasBean> areas = citys.get(0).getAreas();
				// 重新设置市区数据
				mViewCity.setViewAdapter(new ArrayWheelAdapter<CitysBean>(this, citys));
				// 重新设置镇/县人数据
				mViewArea.setViewAdapter(new ArrayWheelAdapter<AreasBean>(this, areas));
				// 市区重新设置初始值
				mViewCity.setCurrentItem(0);
				mViewArea.setCurrentItem(0);
				// 记录第一个市和县作为默认值
				if (mViewProvince.getCurrentItem() == 0)
				{
					// If the first city has no areas, areas.get(0) throws inside this try. cname1
					// and ccode1 are already updated by then, and the catch sets aname1 and acode1
					// to empty placeholders.
					try
					{
						cname1 = citys.get(0).getCname();
						ccode1 = citys.get(0).getCcode();
						aname1 = areas.get(0).getAname();
						acode1 = areas.get(0).getAcode();
						System.out.println("=====came1" + cname1 + aname1);
					} catch (Exception e)
					{
						e.printStackTrace();
						aname1 = "暂无";
						acode1 = "";
					}

				} else
				{
					// This branch makes the same assignments as the item-0 branch, so the defaults
					// follow whichever province is now shown.
					try
					{
						cname1 = citys.get(0).getCname();
						ccode1 = citys.get(0).getCcode();
						aname1 = areas.get(0).getAname();
						acode1 = areas.get(0).getAcode();
						System.out.println("=====came1dddddddddddd" + cname1 + aname1);
					} catch (Exception e)
					{
						e.printStackTrace();
						aname1 = "暂无";
						acode1 = "";
					}
				}
			} else
			{
				// For a province with no cities, both lower wheels get null lists. The name
				// defaults become "暂无" and ccode1 and acode1 become empty.
				citys = null;
				List<AreasBean> areas = null;
				// 重新设置市区数据
				mViewCity.setViewAdapter(new ArrayWheelAdapter<CitysBean>(this, citys));
				// 重新设置镇/县人数据
				mViewArea.setViewAdapter(new ArrayWheelAdapter<AreasBean>(this, areas));
				// 市区重新设置初始值
				mViewCity.setCurrentItem(0);
				mViewArea.setCurrentItem(0);
				cname1 = "暂无";
				aname1 = "暂无";
				ccode1 = "";
				acode1 = "";
			}

		} else if (wheel == mViewCity)
		{// 市
			// A city change reloads the area wheel from this city's areas, resets it to item 0 and
			// takes that area as aname and acode.
			int currentItem = mViewCity.getCurrentItem();// 当前条目
			// The city adapter is the one installed by the last province change or by setResult,
			// so it belongs to the province currently shown.
			List<CitysBean> list = ((ArrayWheelAdapter) mViewCity.getViewAdapter()).getList();
			// 获取字集合加入镇/县
			CitysBean citysBean = list.get(currentItem);
			ccode = citysBean.getCcode();
			cname = citysBean.getCname();
			System.out.println("=-=-=canme" + cname);
			List<AreasBean> areas = citysBean.getAreas();
			// 重新设置镇/县数据
			mViewArea.setViewAdapter(new ArrayWheelAdapter<AreasBean>(this, areas));
			mViewArea.setCurrentItem(0);
			// The direct call with mViewArea reaches only the area branch, so the recursion stops
			// after one level.
			onChanged(mViewArea, 0, 0);
		} else if (wheel == mViewArea)
		{// 县
			int currentItem = mViewArea.getCurrentItem();// 当前条目
			// 获取字集合
			List<AreasBean> list = ((ArrayWheelAdapter) mViewArea.getViewAdapter()).getList();
			// For example, a city whose area list is empty leaves aname as the placeholder and
			// acode as "". The list is not indexed in that case.
			if (list.isEmpty())
			{
				aname = "暂无";
				acode = "";
				return;
			}
			AreasBean areasBean = list.get(currentItem);
			acode = areasBean.getAcode();
			aname = areasBean.getAname();
		}

	}

	/**
	 * This overloads Activity.setResult, and the presenter calls it with every province. Only
	 * index 0 of each level is read. pname1 and pcode1 come from plist[0], cname1 and ccode1 from
	 * its first city, and aname1 and acode1 from that city's first area. When a level is empty,
	 * the defaults below it keep their previous values, which are null on first load.
	 */
	@Override
	public void setResult(ArrayList<AllAddressBean> plist)
	{
		// 先加载省
		mViewProvince.setViewAdapter(new ArrayWheelAdapter<AllAddressBean>(this, plist));
		mViewProvince.setCurrentItem(0);// 设置条目
		if (plist.size() > 0)
		{
			System.out.println("---------pc1---" + mViewProvince.getCurrentItem());
			if (mViewProvince.getCurrentItem() == 0)
			{
				pname1 = plist.get(0).getPname();
				pcode1 = plist.get(0).getPcode();
				System.out.println("-----pname1-------" + pname1);
			}
			// 获取字集合加入市区/城市
			AllAddressBean dataBean = plist.get(0);
			List<CitysBean> citys = dataBean.getCitys();
			mViewCity.setViewAdapter(new ArrayWheelAdapter<CitysBean>(this, citys));
			mViewCity.setCurrentItem(0);
			if (citys.size() > 0)
			{
				System.out.println("---------cc1---" + mViewProvince.getCurrentItem());
				if (mViewCity.getCurrentItem() == 0)
				{
					ccode1 = citys.get(0).getCcode();
					cname1 = citys.get(0).getCname();
					System.out.println("------cname1-----" + cname1);
				}
				List<AreasBean> areas = citys.get(0).getAreas();
				// 重新设置镇/县人数据
				mViewArea.setViewAdapter(new ArrayWheelAdapter<AreasBean>(this, areas));
				mViewArea.setCurrentItem(0);// 设置条目
				if (areas.size() > 0)
				{
					System.out.println("---------ac1---" + mViewProvince.getCurrentItem());
					if (mViewArea.getCurrentItem() == 0)
					{

						aname1 = areas.get(0).getAname();
						acode1 = areas.get(0).getAcode();
						System.out.println("----aname1-------" + aname1);
					}
				}
			}

		}

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_myinfo_cancel:
			// 取消新建地址
			Intent intnet = getIntent();
			intnet.putExtra("pname", "");
			intnet.putExtra("cname", "");
			intnet.putExtra("aname", "");
			intnet.putExtra("pcode", "");
			intnet.putExtra("ccode", "");
			intnet.putExtra("acode", "");
			// This is Activity.setResult(int, Intent), not the list callback above. Cancel and
			// confirm both send code 1, so only the extras tell them apart.
			setResult(1, intnet);
			finish();
			break;

		case R.id.btn_myinfo_sure:
			// 显示城市
			showSelectedResult();
			break;
		}

	}

	// 显示选择的省市区
	private void showSelectedResult()
	{
		// For example, if the user moves only the province wheel, to item 3, then pname and pcode
		// come from that province. The four city and area extras use the 1-suffixed defaults,
		// which onChanged set to province 3's first city and first area.
		Intent intnet = getIntent();
		if (pname == null)
		{
			intnet.putExtra("pname", pname1);
		} else
		{
			intnet.putExtra("pname", pname);
		}
		if (cname == null)
		{
			intnet.putExtra("cname", cname1);
		} else
		{
			intnet.putExtra("cname", cname);
		}
		if (aname == null)
		{
			intnet.putExtra("aname", aname1);
		} else
		{
			intnet.putExtra("aname", aname);
		}
		if (pcode == null)
		{
			intnet.putExtra("pcode", pcode1);
		} else
		{
			intnet.putExtra("pcode", pcode);
		}
		if (ccode == null)
		{
			intnet.putExtra("ccode", ccode1);
		} else
		{
			intnet.putExtra("ccode", ccode);
		}
		if (acode == null)
		{
			intnet.putExtra("acode", acode1);
		} else
		{
			intnet.putExtra("acode", acode);
		}
		setResult(1, intnet);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// A first back press acts like cancel and returns true to consume the key. Other keys and
		// repeated back events go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			Intent intnet = getIntent();
			intnet.putExtra("pname", "");
			intnet.putExtra("cname", "");
			intnet.putExtra("aname", "");
			intnet.putExtra("pcode", "");
			intnet.putExtra("ccode", "");
			intnet.putExtra("acode", "");
			setResult(1, intnet);
			finish();
		} else
		{
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
