/*
 * Binds MineEatUI's views and click handlers from a root view using ButterKnife's Utils helpers,
 * and undoes this on unbind. The constructor looks up each required view, casts it to the field's
 * type and stores it on the target. It then attaches debounced listeners to lin_Lately and
 * lin_past, and both call target.onclick. The two clicked views are kept in fields so unbind can
 * detach their listeners. unbind nulls every bound field and the target, so a second call throws
 * IllegalStateException.
 */
package com.taldavia.timesark.ui.mine.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class MineEatUI_ViewBinding<T extends MineEatUI> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Holds the lin_Lately view so unbind can remove its listener.
   */
  private View view2131690340;

  /**
   * Holds the lin_past view for the same reason.
   */
  private View view2131690343;

  @UiThread
  public MineEatUI_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the string names the
    // field in that error message.
    target.list_eat = Utils.findRequiredViewAsType(source, R.id.list_eat, "field 'list_eat'", XRecyclerView.class);
    target.tv_Lately = Utils.findRequiredViewAsType(source, R.id.tv_Lately, "field 'tv_Lately'", TextView.class);
    target.tv_past = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tv_past'", TextView.class);
    target.rl_Lately = Utils.findRequiredViewAsType(source, R.id.rl_Lately, "field 'rl_Lately'", RelativeLayout.class);
    target.rl_past = Utils.findRequiredViewAsType(source, R.id.rl_past, "field 'rl_past'", RelativeLayout.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.lin_Lately, "method 'onclick'");
    view2131690340 = view;
    // Debounced, so quick repeated taps are dropped; both views route to the same onclick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_past, "method 'onclick'");
    view2131690343 = view;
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

    target.list_eat = null;
    target.tv_Lately = null;
    target.tv_past = null;
    target.rl_Lately = null;
    target.rl_past = null;
    target.lin_empty = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into the released target.
    view2131690340.setOnClickListener(null);
    view2131690340 = null;
    view2131690343.setOnClickListener(null);
    view2131690343 = null;

    this.target = null;
  }
}
