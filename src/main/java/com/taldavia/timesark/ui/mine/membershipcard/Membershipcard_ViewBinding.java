/*
 * Butter Knife binding for Membershipcard. The constructor looks up the two ImageViews iv_zx and
 * iv_txm and the TextView tv_phone, and throws if any is missing or of the wrong type. unbind
 * nulls all three fields and then the target.
 */
package com.taldavia.timesark.ui.mine.membershipcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class Membershipcard_ViewBinding<T extends Membershipcard> implements Unbinder {
  protected T target;

  @UiThread
  public Membershipcard_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_zx = Utils.findRequiredViewAsType(source, R.id.iv_zx, "field 'iv_zx'", ImageView.class);
    target.iv_txm = Utils.findRequiredViewAsType(source, R.id.iv_txm, "field 'iv_txm'", ImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because unbind nulls the target, a second call throws here rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_zx = null;
    target.iv_txm = null;
    target.tv_phone = null;

    this.target = null;
  }
}
