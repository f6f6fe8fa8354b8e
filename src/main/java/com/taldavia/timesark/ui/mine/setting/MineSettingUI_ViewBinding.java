/*
 * Binds MineSettingUI's cache size, current version and version texts, and wires eight setting
 * rows, from password changes to logging out, to the target's single onclick handler. Lookups
 * happen in the constructor and stop at the first missing or mistyped view with an
 * IllegalStateException. unbind clears the three text fields, detaches and forgets every row's
 * listener, then nulls the target so a repeat call throws.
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

public class MineSettingUI_ViewBinding<T extends MineSettingUI> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null here means the bindings are
   * gone.
   */
  protected T target;

  /**
   * There is one field per clickable row, each holding the row's view only so that unbind can
   * detach its listener, because the target has no fields for these rows.
   */
  private View view_lin_updatepwd;

  private View view_lin_paypwd;

  private View view_lin_aboutus;

  private View view_lin_help;

  private View view_lin_version;

  private View view_lin_clean;

  private View view_lin_msg;

  private View view_tv_setting_eixtlogin;

  @UiThread
  public MineSettingUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each text view is found and cast to TextView in one call, which throws if the view is
    // missing or of another type.
    target.tv_cleansize = Utils.findRequiredViewAsType(source, R.id.tv_cleansize, "field 'tv_cleansize'", TextView.class);
    target.tv_curversion = Utils.findRequiredViewAsType(source, R.id.tv_curversion, "field 'tv_curversion'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // Each row's description names only the onclick method, since the row itself is not stored on
    // the target.
    view = Utils.findRequiredView(source, R.id.lin_updatepwd, "method 'onclick'");
    view_lin_updatepwd = view;
    // Every row uses the same onclick, so a new row bound here also needs handling there, keyed on
    // the row's view; the debouncing listener drops repeated taps that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_paypwd, "method 'onclick'");
    view_lin_paypwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_aboutus, "method 'onclick'");
    view_lin_aboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_help, "method 'onclick'");
    view_lin_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_version, "method 'onclick'");
    view_lin_version = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_clean, "method 'onclick'");
    view_lin_clean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_msg, "method 'onclick'");
    view_lin_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_eixtlogin, "method 'onclick'");
    view_tv_setting_eixtlogin = view;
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
    // Throws if unbind already ran, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_cleansize = null;
    target.tv_curversion = null;
    target.tv_version = null;

    // Each listener is removed before its reference is dropped, which releases the target captured
    // by the anonymous listeners.
    view_lin_updatepwd.setOnClickListener(null);
    view_lin_updatepwd = null;
    view_lin_paypwd.setOnClickListener(null);
    view_lin_paypwd = null;
    view_lin_aboutus.setOnClickListener(null);
    view_lin_aboutus = null;
    view_lin_help.setOnClickListener(null);
    view_lin_help = null;
    view_lin_version.setOnClickListener(null);
    view_lin_version = null;
    view_lin_clean.setOnClickListener(null);
    view_lin_clean = null;
    view_lin_msg.setOnClickListener(null);
    view_lin_msg = null;
    view_tv_setting_eixtlogin.setOnClickListener(null);
    view_tv_setting_eixtlogin = null;

    this.target = null;
  }
}
