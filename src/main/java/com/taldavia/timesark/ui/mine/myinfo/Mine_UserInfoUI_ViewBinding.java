/*
 * Binds a Mine_UserInfoUI to its profile layout. The constructor stores twelve views in the target
 * and attaches debounced listeners to ten rows, all calling target.onclick with the tapped view.
 * rl_authentication is the only view that is both a target field and a click target. unbind clears
 * the twelve fields, then the ten listeners, then the target.
 */
package com.taldavia.timesark.ui.mine.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class Mine_UserInfoUI_ViewBinding<T extends Mine_UserInfoUI> implements Unbinder {
  protected T target;

  /**
   * Each view_ field keeps one click-wired row so unbind can detach it. view_rl_authentication
   * duplicates target.rl_authentication, which unbind nulls before it reaches the listeners.
   */
  private View view_ll_right;

  private View view_persion_userimg;

  private View view_persion_name;

  private View view_persion_sex;

  private View view_persion_bir;

  private View view_rl_emilo;

  private View view_persion_postion;

  private View view_rl_authentication;

  private View view_rl_wxbind;

  private View view_rl_qqbind;

  @UiThread
  public Mine_UserInfoUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type stops binding with IllegalStateException. Steps before
    // the failing one, including any listener already attached, stay in effect.
    target.persion_nametv = Utils.findRequiredViewAsType(source, R.id.persion_nametv, "field 'persion_nametv'", TextView.class);
    target.persion_climg = Utils.findRequiredViewAsType(source, R.id.persion_climg, "field 'persion_climg'", ImageView.class);
    target.persion_sextv = Utils.findRequiredViewAsType(source, R.id.persion_sextv, "field 'persion_sextv'", TextView.class);
    target.persion_britv = Utils.findRequiredViewAsType(source, R.id.persion_britv, "field 'persion_britv'", TextView.class);
    target.persion_phonetv = Utils.findRequiredViewAsType(source, R.id.persion_phonetv, "field 'persion_phonetv'", TextView.class);
    target.persion_postiontv = Utils.findRequiredViewAsType(source, R.id.persion_postiontv, "field 'persion_postiontv'", TextView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    // rl_authentication is bound mid-sequence, before tv_smrzstatus and the other status texts. A
    // failure in any of those leaves this row's listener attached and holding a target reference.
    view = Utils.findRequiredView(source, R.id.rl_authentication, "field 'rl_authentication' and method 'onclick'");
    // castView throws IllegalStateException if the row is not a RelativeLayout.
    target.rl_authentication = Utils.castView(view, R.id.rl_authentication, "field 'rl_authentication'", RelativeLayout.class);
    view_rl_authentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_smrzstatus = Utils.findRequiredViewAsType(source, R.id.tv_smrzstatus, "field 'tv_smrzstatus'", TextView.class);
    // The lookup uses R.id.persion_emilo, but the result is stored in tv_persion_emilo. The error
    // text quotes the field, so a failure message names the field and not the id.
    target.tv_persion_emilo = Utils.findRequiredViewAsType(source, R.id.persion_emilo, "field 'tv_persion_emilo'", TextView.class);
    target.tv_wxbindstatus = Utils.findRequiredViewAsType(source, R.id.tv_wxbindstatus, "field 'tv_wxbindstatus'", TextView.class);
    target.tv_qqbindstatus = Utils.findRequiredViewAsType(source, R.id.tv_qqbindstatus, "field 'tv_qqbindstatus'", TextView.class);
    // Nine rows follow, all click-only: ll_right, persion_userimg, persion_name, persion_sex,
    // persion_bir, rl_emilo, persion_postion, rl_wxbind and rl_qqbind. None is stored on the
    // target, so the view_ fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onclick'");
    view_ll_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to one onclick, which must branch on p0. For example, a tap on the
        // sex row arrives with p0.getId() equal to R.id.persion_sex.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_userimg, "method 'onclick'");
    view_persion_userimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_name, "method 'onclick'");
    view_persion_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_sex, "method 'onclick'");
    view_persion_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_bir, "method 'onclick'");
    view_persion_bir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_emilo, "method 'onclick'");
    view_rl_emilo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_postion, "method 'onclick'");
    view_persion_postion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxbind, "method 'onclick'");
    view_rl_wxbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qqbind, "method 'onclick'");
    view_rl_qqbind = view;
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
    // A second unbind meets the null left by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.persion_nametv = null;
    target.persion_climg = null;
    target.persion_sextv = null;
    target.persion_britv = null;
    target.persion_phonetv = null;
    target.persion_postiontv = null;
    target.img5 = null;
    // The field is cleared here, but the row's listener is still removed below through
    // view_rl_authentication.
    target.rl_authentication = null;
    target.tv_smrzstatus = null;
    target.tv_persion_emilo = null;
    target.tv_wxbindstatus = null;
    target.tv_qqbindstatus = null;

    // Detaching the ten listeners drops each listener's captured target, so the rows no longer
    // keep the screen reachable.
    view_ll_right.setOnClickListener(null);
    view_ll_right = null;
    view_persion_userimg.setOnClickListener(null);
    view_persion_userimg = null;
    view_persion_name.setOnClickListener(null);
    view_persion_name = null;
    view_persion_sex.setOnClickListener(null);
    view_persion_sex = null;
    view_persion_bir.setOnClickListener(null);
    view_persion_bir = null;
    view_rl_emilo.setOnClickListener(null);
    view_rl_emilo = null;
    view_persion_postion.setOnClickListener(null);
    view_persion_postion = null;
    view_rl_authentication.setOnClickListener(null);
    view_rl_authentication = null;
    view_rl_wxbind.setOnClickListener(null);
    view_rl_wxbind = null;
    view_rl_qqbind.setOnClickListener(null);
    view_rl_qqbind = null;

    this.target = null;
  }
}
