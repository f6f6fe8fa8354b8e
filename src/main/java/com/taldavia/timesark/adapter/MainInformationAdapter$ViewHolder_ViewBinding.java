/*
 * Binds the ten view fields of a MainInformationAdapter row holder to views found by id under a
 * root view, and clears them again. The constructor looks up each id in the source view and stores
 * the typed view in the matching holder field. unbind nulls those same fields and then the stored
 * target, so a second unbind fails. One instance serves one holder, and construction must come
 * before unbind.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;

public class MainInformationAdapter$ViewHolder_ViewBinding<T extends MainInformationAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public MainInformationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: the quoted field name describes the failure when the id is absent
    // or the view is not of the given class.
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.tv_selecttitle = Utils.findRequiredViewAsType(source, R.id.tv_selecttitle, "field 'tv_selecttitle'", TextView.class);
    target.tv_selectcount = Utils.findRequiredViewAsType(source, R.id.tv_selectcount, "field 'tv_selectcount'", TextView.class);
    target.tv_selecttime = Utils.findRequiredViewAsType(source, R.id.tv_selecttime, "field 'tv_selecttime'", TextView.class);
    target.rv_imglist = Utils.findRequiredViewAsType(source, R.id.rv_imglist, "field 'rv_imglist'", MyRecyclerView.class);
    target.tv_tabloid = Utils.findRequiredViewAsType(source, R.id.tv_tabloid, "field 'tv_tabloid'", TextView.class);
    target.tv_selectcount1 = Utils.findRequiredViewAsType(source, R.id.tv_selectcount1, "field 'tv_selectcount1'", TextView.class);
    target.tv_selecttime1 = Utils.findRequiredViewAsType(source, R.id.tv_selecttime1, "field 'tv_selecttime1'", TextView.class);
    target.lin_item1 = Utils.findRequiredViewAsType(source, R.id.lin_item1, "field 'lin_item1'", LinearLayout.class);
    target.lin_item2 = Utils.findRequiredViewAsType(source, R.id.lin_item2, "field 'lin_item2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_select = null;
    target.tv_selecttitle = null;
    target.tv_selectcount = null;
    target.tv_selecttime = null;
    target.rv_imglist = null;
    target.tv_tabloid = null;
    target.tv_selectcount1 = null;
    target.tv_selecttime1 = null;
    target.lin_item1 = null;
    target.lin_item2 = null;

    // Cleared only after the fields, so a later unbind stops at the guard above.
    this.target = null;
  }
}
