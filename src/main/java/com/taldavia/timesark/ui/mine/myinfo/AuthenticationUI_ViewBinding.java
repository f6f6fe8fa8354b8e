/*
 * Wires AuthenticationUI's views for Butter Knife. The constructor looks up each required view by
 * id and assigns the name field, the card field and the two image views on the target. It attaches
 * debouncing click listeners that send taps on both images and on the submit button to toonclick.
 * The clickable views are kept so unbind can remove their listeners. unbind clears the target's
 * view fields, detaches the listeners and drops the target, so a second unbind throws.
 */
package com.taldavia.timesark.ui.mine.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class AuthenticationUI_ViewBinding<T extends AuthenticationUI> implements Unbinder {
  /**
   * Bound screen; set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View frontimgView;

  private View backimgView;

  private View submitView;

  @UiThread
  public AuthenticationUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_auth_name = Utils.findRequiredViewAsType(source, R.id.et_auth_name, "field 'et_auth_name'", EditText.class);
    target.et_auth_card = Utils.findRequiredViewAsType(source, R.id.et_auth_card, "field 'et_auth_card'", EditText.class);
    View view;
    // The description string is only used in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_frontimg, "field 'iv_frontimg' and method 'toonclick'");
    target.iv_frontimg = Utils.castView(view, R.id.iv_frontimg, "field 'iv_frontimg'", ImageView.class);
    frontimgView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together across bound views, so
    // a fast double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toonclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backimg, "field 'iv_backimg' and method 'toonclick'");
    target.iv_backimg = Utils.castView(view, R.id.iv_backimg, "field 'iv_backimg'", ImageView.class);
    backimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toonclick(p0);
      }
    });
    // The submit button is looked up for its click only; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toonclick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toonclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the fields and views below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_auth_name = null;
    target.et_auth_card = null;
    target.iv_frontimg = null;
    target.iv_backimg = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released target.
    frontimgView.setOnClickListener(null);
    frontimgView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
