/*
 * Binds MinePersonInfoUI's annotated view fields and click handlers to the inflated layout, and
 * undoes that in unbind. The constructor looks up each id in source through Utils, which throws if
 * a view is missing or of the wrong type. Found views are assigned to the target's fields, and
 * debouncing click listeners forward to getIcon, getSex, showBorth, getNickname, getEmail,
 * getProfession and save. Each view that carries a listener is kept in a private field so unbind
 * can detach it later.
 */
package com.taldavia.timesark.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class MinePersonInfoUI_ViewBinding<T extends MinePersonInfoUI> implements Unbinder {
  protected T target;

  private View view2131690328;

  private View view2131690331;

  private View view2131690333;

  private View view2131690329;

  private View view2131690335;

  private View view2131690337;

  private View view2131689710;

  @UiThread
  public MinePersonInfoUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_personinfo_sex = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_sex, "field 'tv_personinfo_sex'", TextView.class);
    // The avatar view is both a bound field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_personinfo_icon, "field 'iv_personinfo_icon' and method 'getIcon'");
    target.iv_personinfo_icon = Utils.castView(view, R.id.iv_personinfo_icon, "field 'iv_personinfo_icon'", ImageView.class);
    view2131690328 = view;
    // Debouncing listeners drop a click that arrives before the previous click's re-enable has
    // run. A quick double tap therefore does not launch the picker or an edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getIcon();
      }
    });
    target.tv_personinfo_nickname = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_nickname, "field 'tv_personinfo_nickname'", TextView.class);
    target.tv_personinfo_email = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_email, "field 'tv_personinfo_email'", TextView.class);
    target.tv_personinfo_profession = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_profession, "field 'tv_personinfo_profession'", TextView.class);
    target.tv_personinfo_birthday = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_birthday, "field 'tv_personinfo_birthday'", TextView.class);
    // The row views below are used only for clicks, so they are kept only in this class's fields,
    // not on the target.
    view = Utils.findRequiredView(source, R.id.ll_personinfo_sex, "method 'getSex'");
    view2131690331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_birthday, "method 'showBorth'");
    view2131690333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBorth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_nickname, "method 'getNickname'");
    view2131690329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_email, "method 'getEmail'");
    view2131690335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_profession, "method 'getProfession'");
    view2131690337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getProfession();
      }
    });
    // ll_right is also bound in RegisterUI_ViewBinding, to getLogin; on this screen it triggers
    // save.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'save'");
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_personinfo_sex = null;
    target.iv_personinfo_icon = null;
    target.tv_personinfo_nickname = null;
    target.tv_personinfo_email = null;
    target.tv_personinfo_profession = null;
    target.tv_personinfo_birthday = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // listener that reaches the screen.
    view2131690328.setOnClickListener(null);
    view2131690328 = null;
    view2131690331.setOnClickListener(null);
    view2131690331 = null;
    view2131690333.setOnClickListener(null);
    view2131690333 = null;
    view2131690329.setOnClickListener(null);
    view2131690329 = null;
    view2131690335.setOnClickListener(null);
    view2131690335 = null;
    view2131690337.setOnClickListener(null);
    view2131690337 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;

    this.target = null;
  }
}
