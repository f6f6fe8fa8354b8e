/*
 * Every activity runs the same start-up: register with UIManager, set the layout, bind views, wire
 * the back button if present, then the two setup hooks. On destroy it unregisters and unbinds; on
 * resume it points the cart helper at itself, so the last resumed screen is the one the helper
 * uses.
 */
package com.taldavia.timesark.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.home.AddCarUtils;
import com.taldavia.timesark.utils.UIManager;

/**
 * The screens' template: the layout from getLayout, bound by ButterKnife, then setControlBasis and
 * prepareData. The back key and the title bar's back button call back(). A layout that uses the
 * title helpers includes layout/include_title.
 */
public abstract class BaseUI extends AppCompatActivity {
    protected MyApplication application;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (MyApplication) getApplication();
        // Registered before the layout is set and removed in onDestroy, so UIManager tracks this
        // screen for its whole life.
        UIManager.getInstance().addActivity(this);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // Null when the layout has no title bar, so screens without include_title still start.
        View backView = findViewById(R.id.ll_back);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
        setControlBasis();
        prepareData();
    }

    @Override
    protected void onDestroy() {
        UIManager.getInstance().removeActivity(this);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key keeps the default back handling from finishing the screen; closing is
        // left to back().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected abstract int getLayout();

    protected abstract void setControlBasis();

    protected abstract void prepareData();

    protected abstract void back();

    /**
     * Lets code shared with BaseFragment call getActivity() the same way on a screen.
     */
    public FragmentActivity getActivity() {
        return this;
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * Shows the title bar's right-hand text.
     */
    public void rightVisible(String text) {
        findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        TextView tv = (TextView) findViewById(R.id.tv_right);
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
    }

    /**
     * Shows the title bar's right-hand image.
     */
    public void rightVisible(int drawable) {
        findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        ImageView iv = (ImageView) findViewById(R.id.iv_right);
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(drawable);
    }

    public void backGone() {
        // Unlike onCreate, this has no null check, so call it only on layouts that include the
        // title bar.
        findViewById(R.id.ll_back).setVisibility(View.GONE);
    }

    public void makeText(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The title bar's right-hand text.
     */
    public String getRightValue() {
        // Reads the text even while the right-hand view is hidden, so it returns whatever was last
        // set.
        return ((TextView) findViewById(R.id.tv_right)).getText().toString();
    }

    /**
     * The cart helper shows its dialog and toasts on the screen in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, not only at creation, so returning to an earlier screen points the
        // helper back at it.
        AddCarUtils.getInstance().setActivity(this);
    }
}
