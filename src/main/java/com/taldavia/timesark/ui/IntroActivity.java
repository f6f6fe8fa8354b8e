/*
 * Shows a two-page swipeable intro of full-screen images and then opens TabUI. The page listener
 * keeps currentPage up to date, and the touch listener reads it when a finger lifts to decide
 * whether to launch the main screen or show the enter button. Both a long enough left swipe on the
 * last page and a tap on re_enter lead to startApp.
 */
package com.taldavia.timesark.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.GuildPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页/引导界面
 */
public class IntroActivity extends BaseUI {
    /**
     * One full-screen ImageView is built per drawable, in this order, so index 1 is the last page.
     */
    int[] image = new int[]{R.drawable.pageone, R.drawable.pagetwo};
    List<View> images = new ArrayList<>();

    @BindView(R.id.vp)
    ViewPager vp;
    private int currentPage;

    @Override
    protected int getLayout() {
        return R.layout.ui_intro;
    }

    @Override
    protected void setControlBasis() {
        for(int i =0;i<image.length;i++){
            ImageView iv=new ImageView(this);
            iv.setImageResource(image[i]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            images.add(iv);
        }
        GuildPagerAdapter adapter=new GuildPagerAdapter(images);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float endX;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        int width = getScreenWidth(getApplicationContext());
                        // On lift, a leftward drag of at least a fifth of the screen width on page
                        // 1 launches the app. With width 1080 the threshold is 216 px, so startX
                        // 900 and endX 600 (a drag of 300) qualify.
                        if (currentPage == 1 && startX-endX>=width/5) {
                            startApp();
                        }
                        // The enter button is shown only while currentPage, as last reported by
                        // onPageSelected, is the last page.
                        if (currentPage==1) {
                            re_enter.setVisibility(View.VISIBLE);
                        }else {
                            re_enter.setVisibility(View.GONE);
                        }

                        break;
                }
                // Returning false leaves the event to the ViewPager, so paging still works.
                return false;
            }
        });

    }

    @Override
    protected void prepareData() {

    }

    @BindView(R.id.re_enter)
    RelativeLayout re_enter;

    @OnClick({R.id.re_enter})
    public void onclick(View view) {
        startApp();
    }

    /**
     * finish() removes the intro from the back stack, so Back from TabUI does not return here.
     */
    private void startApp(){
        Intent intent = new Intent(this, TabUI.class);
        startActivity(intent);
        finish();
    }
    //获取屏幕的宽度
    public static int getScreenWidth(Context context)
    {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected void back() {//屏蔽返回键
    }
}
