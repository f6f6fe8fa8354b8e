/*
 * Binds the goods grid and the banner view of a FullSubtractionUI into its fields with
 * ButterKnife's helpers, which throw if either id is absent under source. unbind clears both
 * fields again.
 */
package com.taldavia.timesark.ui.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.views.banner.MZBannerView;

public class FullSubtractionUI_ViewBinding<T extends FullSubtractionUI> implements Unbinder {
  protected T target;

  @UiThread
  public FullSubtractionUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_full = Utils.findRequiredViewAsType(source, R.id.rv_full, "field 'rv_full'", XRecyclerView.class);
    target.mz_full = Utils.findRequiredViewAsType(source, R.id.mz_full, "field 'mz_full'", MZBannerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_full = null;
    target.mz_full = null;

    this.target = null;
  }
}
