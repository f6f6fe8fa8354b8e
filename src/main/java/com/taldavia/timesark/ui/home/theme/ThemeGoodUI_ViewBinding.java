/*
 * Butter Knife binding for ThemeGoodUI. The constructor finds rv_online_share in the source view
 * and throws if it is missing or not a RecyclerView. unbind clears that field and the target.
 */
package com.taldavia.timesark.ui.home.theme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ThemeGoodUI_ViewBinding<T extends ThemeGoodUI> implements Unbinder {
  protected T target;

  @UiThread
  public ThemeGoodUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because unbind nulls the target, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;

    this.target = null;
  }
}
