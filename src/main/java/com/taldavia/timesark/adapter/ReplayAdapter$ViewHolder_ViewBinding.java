/*
 * Binds the six views of a ReplayAdapter row holder: the cover image, the content, nickname and
 * time texts, the rating bar and the MyRecyclerView image grid. The constructor finds each one by
 * id in the source view and stores it in the holder. unbind clears all six and then the target.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;

public class ReplayAdapter$ViewHolder_ViewBinding<T extends ReplayAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReplayAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_replay_cover = Utils.findRequiredViewAsType(source, R.id.iv_replay_cover, "field 'iv_replay_cover'", ImageView.class);
    target.tv_replay_content = Utils.findRequiredViewAsType(source, R.id.tv_replay_content, "field 'tv_replay_content'", TextView.class);
    target.tv_replay_nick = Utils.findRequiredViewAsType(source, R.id.tv_replay_nick, "field 'tv_replay_nick'", TextView.class);
    target.tv_replay_time = Utils.findRequiredViewAsType(source, R.id.tv_replay_time, "field 'tv_replay_time'", TextView.class);
    target.rb_replay_start = Utils.findRequiredViewAsType(source, R.id.rb_replay_start, "field 'rb_replay_start'", RatingBar.class);
    // MyRecyclerView is requested by class, so the view at this id must be of that type or the
    // lookup throws.
    target.mrv_replay_img = Utils.findRequiredViewAsType(source, R.id.mrv_replay_img, "field 'mrv_replay_img'", MyRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_replay_cover = null;
    target.tv_replay_content = null;
    target.tv_replay_nick = null;
    target.tv_replay_time = null;
    target.rb_replay_start = null;
    target.mrv_replay_img = null;

    this.target = null;
  }
}
