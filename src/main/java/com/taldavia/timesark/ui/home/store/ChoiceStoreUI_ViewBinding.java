/*
 * Connects ChoiceStoreUI's annotated view fields and its reset click handler to views found under
 * a source view, and undoes that on unbind. The constructor looks up each view by id and writes it
 * into the target's package-private fields. It keeps the reset view so that unbind can remove the
 * click listener. unbind clears the fields, the listener and the target, and a second call throws.
 */
package com.taldavia.timesark.ui.home.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ChoiceStoreUI_ViewBinding<T extends ChoiceStoreUI> implements Unbinder {
  protected T target;

  private View iv_location_reset;

  @UiThread
  public ChoiceStoreUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.rv_choice_store = Utils.findRequiredViewAsType(source, R.id.rv_choice_store, "field 'rv_choice_store'", RecyclerView.class);
    target.et_choice_store_address = Utils.findRequiredViewAsType(source, R.id.et_choice_store_address, "field 'et_choice_store_address'", EditText.class);
    target.tv_choice_store_address = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_address, "field 'tv_choice_store_address'", TextView.class);
    View view;
    // If the view is absent, findRequiredView throws, and its message includes the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.iv_location_reset, "method 'reset'");
    iv_location_reset = view;
    // The debouncing listener drops repeat clicks that arrive before it is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_choice_store = null;
    target.et_choice_store_address = null;
    target.tv_choice_store_address = null;

    iv_location_reset.setOnClickListener(null);
    iv_location_reset = null;

    this.target = null;
  }
}
