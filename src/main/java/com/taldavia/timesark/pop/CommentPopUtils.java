package com.taldavia.timesark.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the pop-ups: inflates the given layout into a PopupWindow that subclasses wire up in
 * initLayout, and shows it at the bottom of the parent's window or below the parent.
 */
public abstract class CommentPopUtils {
    private final View parent;
    private final PopupWindow popupWindow;

    public CommentPopUtils(View parent, Context mContext, int layout) {
        this.parent = parent;
        View popView = LayoutInflater.from(mContext).inflate(layout, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        initLayout(popView, mContext);
    }

    public abstract void initLayout(View popView, Context context);

    public void showAtLocation() {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showAsDropDown() {
        popupWindow.showAsDropDown(parent);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    /** Clicks that a subclass hands on, when set. */
    protected View.OnClickListener onClickListener;

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
