/*
 * Makes a single-line text view scroll its text as a marquee; because isFocused always reports
 * true, the marquee runs even while another view holds focus.
 */
package com.drabetro.cloud.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**@Description 控件需要获得焦点才可以跑动画
 *
 */
class MarqueeTextView: AppCompatTextView {

	/**
	 * Unlike the other two constructors, this one skips the marquee setup, so a view created in
	 * code gets no marquee settings.
	 */
	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		isFocusable = true
		isFocusableInTouchMode = true
		setSingleLine()
		ellipsize = TextUtils.TruncateAt.MARQUEE
		marqueeRepeatLimit = 1//循环次数，滑动一次停下来
	}

	constructor( context: Context,  attrs: AttributeSet?,  defStyle: Int) : super(
		context,
		attrs,
		defStyle
	) {
		isFocusable = true
		isFocusableInTouchMode = true
		setSingleLine()
		ellipsize = TextUtils.TruncateAt.MARQUEE
		marqueeRepeatLimit = 1//循环次数，滑动一次停下来
	}

	override fun isFocused(): Boolean {
		return true
	}
}
