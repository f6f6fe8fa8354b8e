/*
 * Assigns the four views of a HeadlineAdapter.ViewHolder from its row view. In unbind it resets
 * them and the stored target to null.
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

public class HeadlineAdapter$ViewHolder_ViewBinding<T extends HeadlineAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeadlineAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw, with the quoted field name in
    // the error.
    target.iv_headlinea_cover = Utils.findRequiredViewAsType(source, R.id.iv_headlinea_cover, "field 'iv_headlinea_cover'", ImageView.class);
    target.tv_headlinea_title = Utils.findRequiredViewAsType(source, R.id.tv_headlinea_title, "field 'tv_headlinea_title'", TextView.class);
    target.tv_headlinea_content = Utils.findRequiredViewAsType(source, R.id.tv_headlinea_content, "field 'tv_headlinea_content'", TextView.class);
    target.tv_headlinea_time = Utils.findRequiredViewAsType(source, R.id.tv_headlinea_time, "field 'tv_headlinea_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a repeated unbind throws here rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_headlinea_cover = null;
    target.tv_headlinea_title = null;
    target.tv_headlinea_content = null;
    target.tv_headlinea_time = null;

    this.target = null;
  }
}
