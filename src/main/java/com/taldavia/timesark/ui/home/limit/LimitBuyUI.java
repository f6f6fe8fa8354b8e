/*
 * Shows the limited-time sale screen: a horizontal menu of sale themes above a vertical list of
 * the selected theme's goods, a countdown and a cart badge. prepareData builds both adapters,
 * creates the presenter, requests the themes and starts a one-second timer. setResult selects the
 * first theme, and menu clicks switch themes. Both paths reset totalTime from the theme's end
 * time, and the timer counts it down and shows it. onResume refreshes the cart count when a token
 * exists, and onDestroy cancels the timer.
 */
package com.taldavia.timesark.ui.home.limit;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.LimitBuyAdapter;
import com.taldavia.timesark.adapter.LimitBuyMenuAdapter;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.enums.EnumTAB;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.UIManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 限时抢购页面
 */
public class LimitBuyUI extends BaseUI implements LimitBuyP.LimitBuyFace {
    @BindView(R.id.lin_time)
    LinearLayout lin_time;
    @BindView(R.id.rv_limit_buy)
    RecyclerView rv_limit_buy;
    @BindView(R.id.rv_limit_buy_menu)
    RecyclerView rv_limit_buy_menu;
    @BindView(R.id.tv_limit_buy_hour)
    TextView tv_limit_buy_hour;
    @BindView(R.id.tv_limit_buy_minute)
    TextView tv_limit_buy_minute;
    @BindView(R.id.tv_limit_buy_second)
    TextView tv_limit_buy_second;
    @BindView(R.id.tv_good_count)
    TextView tv_carcount;

    /**
     * Created in prepareData; onResume also uses it to request the cart count.
     */
    private LimitBuyP limitBuyP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("限时抢购");
        rightVisible(R.drawable.car);

    }

    @Override
    protected void prepareData() {
        initAdapter();
        // The adapters are built first so they exist before setResult fills them.
        limitBuyP = new LimitBuyP(this, getActivity());
        limitBuyP.getXPActivity();
        // The first tick comes one second after start, then one every second, and each tick takes
        // one second off totalTime.
        timer.schedule(tt, 1000, 1000);

    }

    private LimitBuyAdapter<GoodBean> limitBuyAdapter;
    private LimitBuyMenuAdapter<GoodThemeBean> limitBuyMenuAdapter;

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_limit_buy.setLayoutManager(layoutManager);
        limitBuyAdapter = new LimitBuyAdapter<>();
        limitBuyAdapter.setActivity(getActivity());
        rv_limit_buy.setAdapter(limitBuyAdapter);
        limitBuyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // Opens the goods page with the clicked item's sku id and type "4", the same type
                // this screen sends in its request.
                intent.putExtra("id", limitBuyAdapter.getList().get(position).getSkuid());
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_limit_buy_menu.setLayoutManager(layoutManager2);
        limitBuyMenuAdapter = new LimitBuyMenuAdapter<>();
        limitBuyMenuAdapter.setActivity(getActivity());
        rv_limit_buy_menu.setAdapter(limitBuyMenuAdapter);

        limitBuyMenuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A theme whose isout_S is "0" shows the countdown row, and any other value hides
                // it; the goods adapter gets the same value.
                String isout_s = limitBuyMenuAdapter.getList().get(position).getIsout_S();
                limitBuyAdapter.setType(isout_s);
                if ("0".equals(isout_s)) {
                    lin_time.setVisibility(View.VISIBLE);
                } else {
                    lin_time.setVisibility(View.GONE);
                }

                limitBuyAdapter.setList(limitBuyMenuAdapter.getList().get(position).getSkulist());
                // Remaining seconds are end minus now in milliseconds, divided down with integer
                // division: an end 90,500 ms ahead gives 90. An end already passed gives a
                // negative count.
                long endTime = getTime(limitBuyMenuAdapter.getList().get(position).getEndtime());
                //剩余秒数
                long currentTimeMillis = System.currentTimeMillis();
                totalTime = (endTime - currentTimeMillis) / 1000;
                // Marks the clicked theme as selected in the menu.
                limitBuyMenuAdapter.setCurrent(position);
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_limit_buy;
    }

    /**
     * Counts down from 24 hours (86,400 s) until a theme's end time replaces this value.
     */
    private long totalTime = 24 * 3600;//秒
    Timer timer = new Timer();
    /**
     * run is called on the Timer's own thread: the decrement happens there, and the view updates
     * are posted to the UI thread.
     */
    TimerTask tt = new TimerTask() {

        @Override
        public void run() {
            totalTime--;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String[] res = Constans.toFormatTime(totalTime);
                    // Views change only when the formatter returns exactly three parts: hour,
                    // minute and second.
                    if (res.length == 3) {
                        tv_limit_buy_hour.setText(res[0]);
                        tv_limit_buy_minute.setText(res[1]);
                        tv_limit_buy_second.setText(res[2]);
                    }
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks after the screen is gone, and setting the field to null keeps
        // a later call from cancelling twice.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is requested only when getToken() is non-empty. Otherwise the badge keeps its
        // current state.
        if (!TextUtils.isEmpty(application.getToken())) {
            limitBuyP.getCount();
        }
    }

    @Override
    public String getShopId() {
        return "";
    }

    @Override
    public String getType() {
        return "4";
    }

    @Override
    public void setShopCount(String shopCount) {
        // Exactly "0" hides the badge, and any other string is shown as it is.
        if ("0".equals(shopCount)) {
            tv_carcount.setVisibility(View.GONE);
        } else {
            tv_carcount.setVisibility(View.VISIBLE);
            tv_carcount.setText(shopCount);
        }
    }

    @Override
    public void setResult(ArrayList<GoodThemeBean> goodThemeBean) {
        limitBuyMenuAdapter.setList(goodThemeBean);
        // An empty list leaves the goods list and the countdown as they were. Otherwise the first
        // theme is applied the same way a menu click applies one.
        if (goodThemeBean.size() > 0) {
            String isout_s = goodThemeBean.get(0).getIsout_S();
            if ("0".equals(isout_s)) {
                lin_time.setVisibility(View.VISIBLE);
            } else {
                lin_time.setVisibility(View.GONE);
            }
            limitBuyAdapter.setType(goodThemeBean.get(0).getIsout_S());
            limitBuyAdapter.setList(goodThemeBean.get(0).getSkulist());
            long endTime = getTime(goodThemeBean.get(0).getEndtime());
            //剩余秒数
            long currentTimeMillis = System.currentTimeMillis();
            totalTime = (endTime - currentTimeMillis) / 1000;
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds, and
     * returns 0 when the text does not parse.
     */
    public static long getTime(String user_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        long l = 0;
        try {
            d = sdf.parse(user_time);
            l = d.getTime();
        } catch (ParseException e) {
        }
        return l;
    }

    /**
     * The cart button calls UIManager.popOtherActivity with TabUI, selects tab TAB4 on the TabUI
     * instance and then closes this screen.
     */
    @OnClick(R.id.ll_right)
    void rightClick(View view) {
        UIManager.getInstance().popOtherActivity(TabUI.class);
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB4);
        finish();
    }
}
