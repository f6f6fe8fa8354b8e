/*
 * Gives each tab fragment a fixed creation order and title-bar helpers; the subclass must assign
 * the view field in loadViewLayout, because ButterKnife binds that view next and every helper
 * looks up ids inside it.
 */
package com.taldavia.timesark.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;

/**
 * The tabs' template: loadViewLayout sets {@code view}, ButterKnife binds it, then setControlBasis
 * and prepareData. The title helpers work on a layout that includes layout/include_title.
 */
public abstract class BaseFragment extends Fragment {
    protected View view;
    protected MyApplication application;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken before loadViewLayout so every subclass hook can use application; the cast fails
        // unless the app's application class is MyApplication.
        application = (MyApplication) getActivity().getApplication();
        loadViewLayout(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        setControlBasis();
        prepareData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so bound fields stop pointing at the
        // destroyed view.
        unbinder.unbind();
    }

    protected abstract void loadViewLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void setControlBasis();

    protected abstract void prepareData();

    public void setTitle(String title) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * Shows the right-hand container and its text view; the image view's visibility is left as it
     * was.
     */
    public void rightVisible(String text) {
        view.findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        TextView tv = (TextView) view.findViewById(R.id.tv_right);
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
    }

    public void rightVisible(int drawable) {
        view.findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_right);
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(drawable);
    }

    public void backGone() {
        view.findViewById(R.id.ll_back).setVisibility(View.GONE);
    }

    /**
     * Needs the fragment to be attached, since the toast is built on getActivity().
     */
    public void makeText(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
