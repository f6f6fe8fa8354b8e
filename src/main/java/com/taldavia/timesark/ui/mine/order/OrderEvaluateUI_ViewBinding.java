/*
 * Binds an OrderEvaluateUI to its review form. The constructor stores 15 views in the target,
 * among them two EditText fields, two RatingBar fields, the ck_evalute CheckBox and a
 * MyRecyclerView. Taps on tv_more and tv_submit reach target.onclick with the tapped view. unbind
 * nulls the fields, detaches both listeners and then drops the target.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;
import com.taldavia.timesark.views.RatingBar;

public class OrderEvaluateUI_ViewBinding<T extends OrderEvaluateUI> implements Unbinder {
  protected T target;

  /**
   * tv_submit has no target field, so this is the only reference kept to it.
   */
  private View view_tv_submit;

  /**
   * This duplicates target.tv_more so the listener can still be removed after unbind nulls that
   * field.
   */
  private View view_tv_more;

  @UiThread
  public OrderEvaluateUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_cherkname = Utils.findRequiredViewAsType(source, R.id.tv_cherkname, "field 'tv_cherkname'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_more is bound between plain fields, so if a later lookup such as rb_shopscore throws,
    // this listener is already attached.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onclick'");
    // Throws IllegalStateException if tv_more is not a TextView.
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view_tv_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.iv_clerkimgurl = Utils.findRequiredViewAsType(source, R.id.iv_clerkimgurl, "field 'iv_clerkimgurl'", ImageView.class);
    target.et_shopcontent = Utils.findRequiredViewAsType(source, R.id.et_shopcontent, "field 'et_shopcontent'", EditText.class);
    target.et_cherkcontent = Utils.findRequiredViewAsType(source, R.id.et_cherkcontent, "field 'et_cherkcontent'", EditText.class);
    // The type check requires an instance of MyRecyclerView, and below of RatingBar, so a view of
    // any other class under these ids fails with IllegalStateException.
    target.rv_evalutelist = Utils.findRequiredViewAsType(source, R.id.rv_evalutelist, "field 'rv_evalutelist'", MyRecyclerView.class);
    target.rb_shopscore = Utils.findRequiredViewAsType(source, R.id.rb_shopscore, "field 'rb_shopscore'", RatingBar.class);
    target.rb_cherkscore = Utils.findRequiredViewAsType(source, R.id.rb_cherkscore, "field 'rb_cherkscore'", RatingBar.class);
    target.ck_evalute = Utils.findRequiredViewAsType(source, R.id.ck_evalute, "field 'ck_evalute'", CheckBox.class);
    target.lin_clerk = Utils.findRequiredViewAsType(source, R.id.lin_clerk, "field 'lin_clerk'", LinearLayout.class);
    // tv_submit is wired last, so it gets a listener only once every field above has bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is tv_submit here and tv_more in the other listener, which is how the shared onclick
        // tells them apart.
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_shopname = null;
    target.iv_shop = null;
    target.tv_address = null;
    target.tv_cherkname = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_more = null;
    target.iv_clerkimgurl = null;
    target.et_shopcontent = null;
    target.et_cherkcontent = null;
    target.rv_evalutelist = null;
    target.rb_shopscore = null;
    target.rb_cherkscore = null;
    target.ck_evalute = null;
    target.lin_clerk = null;

    // Both listeners captured target, so detaching them and nulling these fields releases the
    // references this binding added.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_tv_more.setOnClickListener(null);
    view_tv_more = null;

    this.target = null;
  }
}
