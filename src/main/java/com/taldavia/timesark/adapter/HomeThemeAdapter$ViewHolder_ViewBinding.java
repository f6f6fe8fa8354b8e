/*
 * Binds the four views of a home theme row into HomeThemeAdapter.ViewHolder fields and releases
 * them again. The constructor looks up each view by id under the row's view and stores it in the
 * holder, and unbind clears those fields and the held target.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class HomeThemeAdapter$ViewHolder_ViewBinding<T extends HomeThemeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeThemeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_theme_img = Utils.findRequiredViewAsType(source, R.id.iv_theme_img, "field 'iv_theme_img'", ImageView.class);
    target.tv_theme_title = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tv_theme_title'", TextView.class);
    target.rv_home_theme = Utils.findRequiredViewAsType(source, R.id.rv_home_theme, "field 'rv_home_theme'", RecyclerView.class);
    target.tv_theme_more = Utils.findRequiredViewAsType(source, R.id.tv_theme_more, "field 'tv_theme_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_theme_img = null;
    target.tv_theme_title = null;
    target.rv_home_theme = null;
    target.tv_theme_more = null;

    this.target = null;
  }
}
