/*
 * Looks up the five views of a GuessGoodAdapter.ViewHolder in its row view and assigns them to the
 * holder's fields. On unbind it sets those fields and the stored target back to null.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class GuessGoodAdapter$ViewHolder_ViewBinding<T extends GuessGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GuessGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is of another class; the quoted field
    // name appears in the error message.
    target.iv_guess_cover = Utils.findRequiredViewAsType(source, R.id.iv_guess_cover, "field 'iv_guess_cover'", ImageView.class);
    target.tv_guess_name = Utils.findRequiredViewAsType(source, R.id.tv_guess_name, "field 'tv_guess_name'", TextView.class);
    target.tv_guess_price = Utils.findRequiredViewAsType(source, R.id.tv_guess_price, "field 'tv_guess_price'", TextView.class);
    target.iv_guess_add = Utils.findRequiredViewAsType(source, R.id.iv_guess_add, "field 'iv_guess_add'", ImageView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared as the last step, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_guess_cover = null;
    target.tv_guess_name = null;
    target.tv_guess_price = null;
    target.iv_guess_add = null;
    target.tv_subtitle = null;

    this.target = null;
  }
}
