/*
 * Connects BalanceAdapter's row holder to its three text views. The constructor looks each view up
 * by id in the row and stores it in the holder's field of the same name, and unbind clears them.
 * ButterKnife.bind in the holder's reflectionView creates this object.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class BalanceAdapter$ViewHolder_ViewBinding<T extends BalanceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here while the holder is being made.
    target.tv_balance_remark = Utils.findRequiredViewAsType(source, R.id.tv_balance_remark, "field 'tv_balance_remark'", TextView.class);
    target.tv_balance_time = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'tv_balance_time'", TextView.class);
    target.tv_balance_money = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_balance_remark = null;
    target.tv_balance_time = null;
    target.tv_balance_money = null;

    this.target = null;
  }
}
