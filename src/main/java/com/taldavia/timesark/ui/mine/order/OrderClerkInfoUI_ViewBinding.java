/*
 * Connects the order clerk info screen's views to fields on its target. The constructor looks up
 * each required view in the source by id, casts it and stores it on the target. It also wires the
 * phone icon to the target's onclickcall. unbind reverses all of this, clearing the target's
 * fields, the icon's listener and the binding's own references.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.views.RatingBar;

public class OrderClerkInfoUI_ViewBinding<T extends OrderClerkInfoUI> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener from the phone icon, since the target keeps no
   * field for it.
   */
  private View iv_clerkphone;

  @UiThread
  public OrderClerkInfoUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.cherk_hair = Utils.findRequiredViewAsType(source, R.id.cherk_hair, "field 'cherk_hair'", ImageView.class);
    target.tv_clerkname = Utils.findRequiredViewAsType(source, R.id.tv_clerkname, "field 'tv_clerkname'", TextView.class);
    target.rb_cherk = Utils.findRequiredViewAsType(source, R.id.rb_cherk, "field 'rb_cherk'", RatingBar.class);
    target.tv_cherksize = Utils.findRequiredViewAsType(source, R.id.tv_cherksize, "field 'tv_cherksize'", TextView.class);
    target.rv_clerkcommentlist = Utils.findRequiredViewAsType(source, R.id.rv_clerkcommentlist, "field 'rv_clerkcommentlist'", XRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_clerkphone, "method 'onclickcall'");
    iv_clerkphone = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onclickcall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickcall(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cherk_hair = null;
    target.tv_clerkname = null;
    target.rb_cherk = null;
    target.tv_cherksize = null;
    target.rv_clerkcommentlist = null;

    iv_clerkphone.setOnClickListener(null);
    iv_clerkphone = null;

    this.target = null;
  }
}
