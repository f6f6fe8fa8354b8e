/*
 * Binds the four view fields of an IntegralAdapter.ViewHolder by looking up each id under source
 * as a required view of the field's type. unbind nulls the fields and then the target, and throws
 * if it is called a second time.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class IntegralAdapter$ViewHolder_ViewBinding<T extends IntegralAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at construction if the layout lacks any of these ids or a view there has a different
    // type.
    target.integer_img = Utils.findRequiredViewAsType(source, R.id.integer_img, "field 'integer_img'", ImageView.class);
    target.integer_name = Utils.findRequiredViewAsType(source, R.id.integer_name, "field 'integer_name'", TextView.class);
    target.integer_count = Utils.findRequiredViewAsType(source, R.id.integer_count, "field 'integer_count'", TextView.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.integer_img = null;
    target.integer_name = null;
    target.integer_count = null;
    // Shares the lin_item id name with the order row's binding, so both row layouts must define
    // it.
    target.lin_item = null;

    this.target = null;
  }
}
