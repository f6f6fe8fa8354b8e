/*
 * Binds AboutUsUI's version text and wires its share, service and js rows to the target's onclick,
 * which receives the tapped row's view. The constructor fails with IllegalStateException on any id
 * the layout lacks; unbind clears the field, detaches the three listeners and can run only once.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class AboutUsUI_ViewBinding<T extends AboutUsUI> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind, since the target holds no field for these rows.
   */
  private View view_rl_share;

  private View view_rl_servcie;

  private View view_rl_js;

  @UiThread
  public AboutUsUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onclick'");
    view_rl_share = view;
    // The listener captures the final target parameter, so the view keeps the screen reachable
    // until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_servcie, "method 'onclick'");
    view_rl_servcie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_js, "method 'onclick'");
    view_rl_js = view;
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
    // this.target doubles as the bound flag, and it is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_version = null;

    view_rl_share.setOnClickListener(null);
    view_rl_share = null;
    view_rl_servcie.setOnClickListener(null);
    view_rl_servcie = null;
    view_rl_js.setOnClickListener(null);
    view_rl_js = null;

    this.target = null;
  }
}
