/*
 * Connects StoreUI's six annotated view fields and its phone and SMS click handlers to views found
 * under a source view. The constructor looks up each view by id and type and writes it into the
 * target's package-private fields. A missing or wrongly typed view throws with the quoted field
 * description. Both clickable views are kept so that unbind can remove their listeners. unbind
 * clears every field, both listeners and the target, and calling it a second time throws.
 */
package com.taldavia.timesark.ui.home.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.RatingBar;

public class StoreUI_ViewBinding<T extends StoreUI> implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View iv_store_phone;

  private View iv_store_sms;

  @UiThread
  public StoreUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_store_shop_cover = Utils.findRequiredViewAsType(source, R.id.iv_store_shop_cover, "field 'iv_store_shop_cover'", ImageView.class);
    target.iv_store_user_cover = Utils.findRequiredViewAsType(source, R.id.iv_store_user_cover, "field 'iv_store_user_cover'", ImageView.class);
    target.tv_store_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_store_shop_name, "field 'tv_store_shop_name'", TextView.class);
    target.rb_shop_store = Utils.findRequiredViewAsType(source, R.id.rb_shop_store, "field 'rb_shop_store'", RatingBar.class);
    target.tv_store_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_store_shop_address, "field 'tv_store_shop_address'", TextView.class);
    target.tv_store_user_name = Utils.findRequiredViewAsType(source, R.id.tv_store_user_name, "field 'tv_store_user_name'", TextView.class);
    View view;
    // One local view variable serves both buttons; each is stored in its own field before the
    // variable is reused.
    view = Utils.findRequiredView(source, R.id.iv_store_phone, "method 'toPhone'");
    iv_store_phone = view;
    // The debouncing listener drops repeat clicks that arrive before it is re-enabled, so one tap
    // starts one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_sms, "method 'toSms'");
    iv_store_sms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_store_shop_cover = null;
    target.iv_store_user_cover = null;
    target.tv_store_shop_name = null;
    target.rb_shop_store = null;
    target.tv_store_shop_address = null;
    target.tv_store_user_name = null;

    // The anonymous listeners capture the target, so they are removed before the views are
    // dropped; otherwise the views would keep the screen reachable.
    iv_store_phone.setOnClickListener(null);
    iv_store_phone = null;
    iv_store_sms.setOnClickListener(null);
    iv_store_sms = null;

    this.target = null;
  }
}
