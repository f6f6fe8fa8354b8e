/*
 * Binds MineCollectionUI's collection list, select-all icon and label, delete and edit buttons,
 * and bottom bar. Clicks on btn_delete, tv_right and lin_all all go to target.onclick with the
 * tapped view. unbind() nulls the six fields, detaches the three listeners and drops the target.
 */
package com.taldavia.timesark.ui.mine.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class MineCollectionUI_ViewBinding<T extends MineCollectionUI> implements Unbinder {
  protected T target;

  private View view_tv_right;

  private View view_lin_all;

  private View view_btn_delete;

  @UiThread
  public MineCollectionUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // iv_select_all and mSelectAll are different views: the icon has id iv_select_all and the
    // label has id select_all.
    target.iv_select_all = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    target.re_collection = Utils.findRequiredViewAsType(source, R.id.re_collection, "field 're_collection'", XRecyclerView.class);
    target.mSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'mSelectAll'", TextView.class);
    // btn_delete is both a field, mBtnDelete cast to Button, and a click source, found through one
    // lookup.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onclick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    view_btn_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The edit button is the tv_right view, bound as a TextView named mBtnEditor; its clicks also
    // go to onclick.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mBtnEditor' and method 'onclick'");
    target.mBtnEditor = Utils.castView(view, R.id.tv_right, "field 'mBtnEditor'", TextView.class);
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Bound only as a field; this binding sets no listener on the bottom bar.
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    // lin_all has no field on the target, so onclick receives it only as the tapped view.
    view = Utils.findRequiredView(source, R.id.lin_all, "method 'onclick'");
    view_lin_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_select_all = null;
    target.re_collection = null;
    target.mSelectAll = null;
    target.mBtnDelete = null;
    target.mBtnEditor = null;
    target.mLlMycollectionBottomDialog = null;

    // The order of listener removal does not matter, since each view is detached and forgotten
    // independently.
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
    view_lin_all.setOnClickListener(null);
    view_lin_all = null;
    view_btn_delete.setOnClickListener(null);
    view_btn_delete = null;

    this.target = null;
  }
}
