/*
 * Finds the seven views of an order-evaluation row by id, checks each against its expected type,
 * and stores them in the holder's fields; unbind nulls them and releases the holder.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;
import com.taldavia.timesark.views.RatingBar;

public class OrderEvaluateAdapter$ViewHolder_ViewBinding<T extends OrderEvaluateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderEvaluateAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception that names the quoted field, so
    // the row layout must keep all seven ids.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.rb_goodsscore = Utils.findRequiredViewAsType(source, R.id.rb_goodsscore, "field 'rb_goodsscore'", RatingBar.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
    target.et_goodscontent = Utils.findRequiredViewAsType(source, R.id.et_goodscontent, "field 'et_goodscontent'", EditText.class);
    // The image grid is stored as MyRecyclerView, so the layout must use that class for this id.
    target.rv_evaluteimgs = Utils.findRequiredViewAsType(source, R.id.rv_evaluteimgs, "field 'rv_evaluteimgs'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_goods = null;
    target.tv_goodsname = null;
    target.rb_goodsscore = null;
    target.tv_goodsnum = null;
    target.tv_goodsprice = null;
    target.et_goodscontent = null;
    target.rv_evaluteimgs = null;

    this.target = null;
  }
}
