/*
 * Title bar with a back icon, a centered title and an optional finish text, inflated into this
 * FrameLayout and padded at the top by the status bar height. A back click goes to the registered
 * listener if there is one; otherwise it finishes the host Activity, when the context is one. A
 * finish-text click goes only to its own listener. Public setters register listeners, toggle the
 * finish text, recolor the title, whiten the back icon or set the title text.
 */
package com.drabetro.client.view.title

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drabetro.client.R
import com.drabetro.client.config.AppData
import com.drabetro.client.databinding.MenuTitleViewBinding
import com.drabetro.client.utils.TypefaceUtils
import com.drabetro.common.StatusBarHelper

/**
 * The only constructor takes an AttributeSet, because init reads the TitleView attributes from it.
 */
class MenuTitleView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var onBackClickListener: OnClickListener? = null
    private var onTvFinishClickListener: OnClickListener? = null
    private var textSize = 0
    private var textColor = 0
    private lateinit var viewBinding: MenuTitleViewBinding

    private var mContext: Context? = null
    private var isFitSystem = false

    init {
        init(context, attrs)
    }

    /**
     * The click handler checks this field at click time, so passing null later brings back the
     * finish-Activity fallback.
     */
    fun setOnBackBtnClickListener(onClickListener: OnClickListener?) {
        onBackClickListener = onClickListener
    }


    /**
     * With null, clicks on the finish text do nothing.
     */
    fun setOnTvFinishClickListener(onClickListener: OnClickListener?){
        onTvFinishClickListener = onClickListener
    }

    val centerTextView: TextView
        get() = viewBinding.tvTitle

    fun showTvFinish(show: Boolean) {
        if (show) {
            viewBinding.tvFinish.visibility = VISIBLE
        } else {
            viewBinding.tvFinish.visibility = GONE
        }
    }

    private fun init(context: Context, attrs: AttributeSet) {
        mContext = context
        // Passing this as the root attaches the layout to this view, and bind then looks up the
        // child views inside it.
        val view = FrameLayout.inflate(context, R.layout.menu_title_view, this)
        viewBinding = MenuTitleViewBinding.bind(view)


        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // valid color.
        viewBinding!!.tvFinish.setTextColor(Color.parseColor(AppData.getThemeColor(context)))

        viewBinding!!.tvTitle.setTypeface(
            TypefaceUtils.getMediumTypeface(
                context
            )
        )

        // The TypedArray is recycled at the end of init, after all reads are done.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)

        // styleable indices: 0 = fit system, 1 = back button color, 2 = title text size
        textColor = typedArray.getColor(
            1, context.resources.getColor(R.color.backBtnColor,null)
        )!!

        textSize = typedArray.getDimensionPixelSize(
            2,
            context.resources.getDimensionPixelSize(R.dimen.qb_px_18)
        )!!

        isFitSystem = typedArray.getBoolean(0, false)

        viewBinding!!.ivBack.setOnClickListener { v: View? ->
            if (onBackClickListener != null) {
                onBackClickListener!!.onClick(v)
                // Returning here means a custom listener fully replaces the default finish
                // behavior.
                return@setOnClickListener
            }
            // If the context is a wrapper rather than an Activity, the back click does nothing.
            if (context is Activity) {
                context.finish()
            }
        }

        viewBinding!!.tvFinish.setOnClickListener { view -> if (onTvFinishClickListener != null) onTvFinishClickListener!!.onClick(view) }


        // The title row starts below a status bar of the reported height.
        viewBinding!!.flTitleView.setPadding(
            0,
            StatusBarHelper.getStatusBarHeight(context),
            0,
            0
        )
        typedArray.recycle()
    }

    /**
     * Expects a color resource id, not a color int, because it is resolved through
     * ContextCompat.getColor.
     */
    fun setThemeColor(colorId: Int) {
        val titleColor = ContextCompat.getColor(context, colorId)
        viewBinding!!.tvTitle.setTextColor(titleColor)
    }

    /**
     * Only the back icon is tinted here, and the title color stays the same.
     */
    fun setThemeDark() {
        viewBinding!!.ivBack.setColorFilter(Color.parseColor("#FFFFFF"))
    }

    fun setTitle(stringId: Int) {
        viewBinding!!.tvTitle.setText(stringId)
    }

    /**
     * A null title shows empty text.
     */
    fun setTitle(title: String?) {
        viewBinding!!.tvTitle.text = title
    }
}
