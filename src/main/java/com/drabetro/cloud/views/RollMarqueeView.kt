/*
 * Flips through pages of news headlines, each page showing two consecutive titles with an optional
 * icon. init sets the flip interval and the in and out animations once, at construction. setItems
 * then rebuilds every page from a list and starts flipping when there are enough items. Tapping a
 * title opens that item's detail screen through ActivityUtils.
 */
package com.drabetro.cloud.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewFlipper
import cn.yanews.cloud.R
import com.bumptech.glide.Glide
import com.drabetro.cloud.base.ActivityUtils
import com.drabetro.cloud.entities.NewItem

class RollMarqueeView : ViewFlipper {
	/**
	 * Milliseconds between flips, so each page stays for 10 seconds.
	 */
	private val flipInterval = 10000
	private val animDuration = 500
	/**
	 * While false, the loaded animations keep the durations from their resources instead of
	 * animDuration.
	 */
	private var animEnabled = false
	private var context: Context? = null

	constructor(context: Context?) : super(context) {
		init(context, null, 0)
	}

	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
		init(context, attrs, 0)
	}

	private fun init(context: Context?, attrs: AttributeSet?, defStyle: Int) {
		this.context = context
		setFlipInterval(flipInterval)
		val animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in)
		if (animEnabled) animIn.duration = animDuration.toLong()
		inAnimation = animIn
		val animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out)
		if (animEnabled) animOut.duration = animDuration.toLong()
		outAnimation = animOut
	}

	/**
	 * A null or empty list returns without touching the current pages; otherwise all old pages are
	 * removed and one page is built per item.
	 */
	fun setItems(items: List<NewItem>?, icon: String) {
		if (items != null && items.isNotEmpty()) {
			removeAllViews()
			val size=items.size
			for (i in 0 until size) {
				val view = LayoutInflater.from(context).inflate(R.layout.rolling_marquee_item_view, null) as LinearLayout
				view.findViewById<MarqueeTextView>(R.id.txt_marquee1).text=items[i].title
				if (icon=="") {
					view.findViewById<ImageView>(R.id.iv_logo).visibility = GONE
					view.findViewById<ImageView>(R.id.iv_logo_two).visibility = GONE
				} else {
					view.findViewById<ImageView>(R.id.iv_logo).visibility = VISIBLE
					view.findViewById<ImageView>(R.id.iv_logo_two).visibility = VISIBLE
				}
				val request = Glide.with(context).load(icon)
				request.into(view.findViewById<ImageView>(R.id.iv_logo))
				view.findViewById<MarqueeTextView>(R.id.txt_marquee1).setOnClickListener {
					openNewsDetail(items[i])
				}
				// A single item gets one page with the second line hidden.
				if (size == 1) {
					view.findViewById<LinearLayout>(R.id.ll_rolling2).visibility = GONE
				} else {
					view.findViewById<LinearLayout>(R.id.ll_rolling2).visibility = VISIBLE
					// 第二行显示下一条，最后一条时回到第一条
					var endValue=i
					// Wraps the second line: with 3 items, page i=2 gets endValue -1, so it shows
					// items[0].
					if (i+1==size){
						endValue=-1
					}
					view.findViewById<MarqueeTextView>(R.id.txt_marquee2).text=items[endValue+1].title
					val requestTwo = Glide.with(context).load(icon)
					requestTwo.into(view.findViewById<ImageView>(R.id.iv_logo_two))
					view.findViewById<MarqueeTextView>(R.id.txt_marquee2).setOnClickListener {
						openNewsDetail(items[endValue+1])
					}
				}
				addView(view)
			}
			//如果当前数据大于2就开始作用，否侧就只显示
			if (size > 2) {
				// Two items still get two pages, showing (0,1) and (1,0), but flipping starts only
				// when there are more than two.
				startFlipping()
			}
		}
	}

	private fun openNewsDetail(item: NewItem) {
		val intent = Intent()
		val options = Bundle()
		// Uses the View's own context rather than the stored field, and passes an empty intent and
		// bundle.
		ActivityUtils.startNewsDetailActivity(getContext(), intent, options, item, true)
	}

    interface OnItemClickListener
	
	fun setOnItemClickListener(listener: OnItemClickListener?) {
		
	}

}
