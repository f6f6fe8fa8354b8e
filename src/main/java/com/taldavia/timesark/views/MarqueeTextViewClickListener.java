/*
 * Callback that receives the NoticeBean of the clicked notice.
 */
package com.taldavia.timesark.views;

import com.taldavia.timesark.beans.NoticeBean;

public interface MarqueeTextViewClickListener {
	public void onClick(NoticeBean notice);
}
