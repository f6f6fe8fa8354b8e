/*
 * A fragment with no behaviour of its own: it only inflates R.layout.aaa into view, and its setup
 * and data hooks are empty.
 */
package com.taldavia.timesark.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taldavia.timesark.R;

public class EmptyFragment extends BaseFragment {
    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.aaa, container, false);
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {

    }
}
