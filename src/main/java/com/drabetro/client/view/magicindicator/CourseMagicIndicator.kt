/*
 * A tab strip that shows one tab per MenuEntity and follows a ViewPager. Callers may set colors,
 * then call one of the init overloads. That stores the list and pager and builds a CourseNavigator
 * fed by TabCommonNavigatorAdapter. The adapter reads the shared indicators list and makes an
 * image tab when an entry has a logo URL, otherwise a text tab. The navigator's onSelected and
 * onDeselected callbacks restyle tabs: text tabs change color, typeface and size, and logo tabs
 * are resized. Page selections reach the optional OnPageSelectListener.
 */
package com.drabetro.client.view.magicindicator

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drabetro.client.R
import com.drabetro.client.config.AppData
import com.drabetro.client.data.model.MenuEntity
import com.drabetro.client.ui.course.CourseNavigator
import com.drabetro.client.utils.TypefaceUtils
import com.drabetro.client.widget.gridmagicindicator.MagicIndicator
import com.drabetro.client.widget.gridmagicindicator.ViewPagerHelper
import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CourseMagicIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : MagicIndicator(
    context, attrs
){
    private var mContext: Context? = null
    /**
     * The adapter and the navigator callbacks both read this list. Null counts as zero tabs.
     */
    private var indicators: List<MenuEntity>? = null
    private var viewPager: ViewPager? = null
    /**
     * Stays null until an init overload runs.
     */
    private var commonNavigatorAdapter: TabCommonNavigatorAdapter? = null
    private var commonNavigator: CourseNavigator? = null
    private var linePagerIndicator: LinePagerIndicator? = null
    private var listener: OnPageSelectListener? = null
    /**
     * These start at 0 and are then overwritten by the init block at the end of the class, which
     * runs after these initializers.
     */
    private var selectColor: Int = 0
    private var normalColor: Int = 0
    private var normalTextSize = 0
    private var selectTextSize = 0
    /**
     * Assigned once in the trailing init block and shared by all tabs.
     */
    private val selectTypeface: Typeface
    private val normalTypeface: Typeface

    /**
     * Keeps the default text sizes of 16 and 18 dp. setCurrentItem does nothing until one of the
     * init overloads has run.
     */
    fun init(context: Context, indicators: List<MenuEntity>?, viewPager: ViewPager?) {
        mContext = context
        this.indicators = indicators
        this.viewPager = viewPager
        initMagicIndicator()
    }

    /**
     * Both sizes are in dp and apply only on selection changes. Text tabs are first created at 16
     * dp whatever is passed here.
     */
    fun init(
        context: Context,
        indicators: List<MenuEntity>?,
        viewPager: ViewPager?,
        normalTextSize: Int,
        selectTextSize: Int
    ) {
        mContext = context
        this.indicators = indicators
        this.viewPager = viewPager
        this.normalTextSize = normalTextSize
        this.selectTextSize = selectTextSize
        initMagicIndicator()
    }

    /**
     * Returns this for chaining. The color is read when text tabs are created and at each
     * selection change, so setting it before init styles every tab from the start.
     */
    fun setSelectColor(selectColor: Int): CourseMagicIndicator {
        this.selectColor = selectColor
        return this
    }

    fun setNormalColor(normalColor: Int): CourseMagicIndicator {
        this.normalColor = normalColor
        return this
    }

    /**
     * Before init the adapter is null, so only the list is stored, and init later replaces it with
     * its own argument.
     */
    fun notifyDataSetChanged(indicators: List<MenuEntity>?) {
        this.indicators = indicators
        if (commonNavigatorAdapter != null) {
            commonNavigatorAdapter!!.notifyDataSetChanged()
        }
    }

    fun setListener(listener: OnPageSelectListener?) {
        this.listener = listener
    }

    /**
     * The superclass handles the selection first, then the listener is told.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (listener != null) {
            listener!!.onPageSelect(position)
        }
    }

    /**
     * 切换到指定菜单
     *
     * @param position 菜单下标
     */
    fun setCurrentItem(position: Int) {
        // Updating the navigator restyles the tabs at once. The pager then switches page without
        // animation.
        if (commonNavigator != null && viewPager != null) {
            commonNavigator!!.onPageSelected(position)
            viewPager!!.setCurrentItem(position, false)
        }
    }

    /**
     * Creates a new adapter and navigator on every call, so calling init again replaces both.
     */
    private fun initMagicIndicator() {
        commonNavigatorAdapter = TabCommonNavigatorAdapter()
        commonNavigator =
            object : CourseNavigator(mContext) {
                override fun onSelected(index: Int, totalCount: Int) {
                    super.onSelected(index, totalCount)
                    // The title view can be absent for an index that has not been created yet, and
                    // then no restyling happens.
                    val iPagerTitleView = getPagerTitleView(index) ?: return
                    if (iPagerTitleView is SimplePagerTitleView) {
                        val simplePagerTitleView: SimplePagerTitleView = iPagerTitleView
                        simplePagerTitleView.setTextColor(selectColor)
                        simplePagerTitleView.setTypeface(selectTypeface)
                        simplePagerTitleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            selectTextSize.toFloat()
                        )
                    }
                    if (iPagerTitleView is CommonPagerTitleView) {
                        val imageView  =
                            iPagerTitleView.getChildAt(0) as ImageView
                        val imageParam =
                            imageView.layoutParams as FrameLayout.LayoutParams
                        // A selected logo takes the qb_px_24 height and a width of height ×
                        // logo.scale, which keeps its aspect ratio. For example, 24px at scale 2.5
                        // gives 60px. Only logo tabs are CommonPagerTitleViews, so logo is
                        // non-null here.
                        imageParam.height =
                            resources.getDimensionPixelSize(R.dimen.qb_px_24)
                        imageParam.width =
                            (imageParam.height * indicators!![index].logo.scale).toInt()
                        imageView.layoutParams = imageParam
                    }
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    super.onDeselected(index, totalCount)
                    val iPagerTitleView = getPagerTitleView(index) ?: return
                    if (iPagerTitleView is SimplePagerTitleView) {
                        val simplePagerTitleView: SimplePagerTitleView = iPagerTitleView
                        simplePagerTitleView.setTypeface(normalTypeface)
                        simplePagerTitleView.setTextColor(normalColor)
                        simplePagerTitleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            normalTextSize.toFloat()
                        )
                        // Text tabs keep their image view hidden while deselected.
                        simplePagerTitleView.imageView.visibility = View.GONE
                    }
                    if (iPagerTitleView is CommonPagerTitleView) {
                        val imageView  =
                            iPagerTitleView.getChildAt(0) as ImageView
                        val imageParam =
                            iPagerTitleView.getChildAt(0).layoutParams as FrameLayout.LayoutParams
                        // A deselected logo uses the shorter qb_px_22 height, but its width gets
                        // an extra 25 dp converted to pixels. For example, 22px at scale 2 gives
                        // 44px plus that margin.
                        imageParam.height =
                            resources.getDimensionPixelSize(R.dimen.qb_px_22)
                        imageParam.width =
                            (imageParam.height * indicators!![index].logo.scale
                                    + UIUtil.dip2px(getContext(), 25.0)).toInt()
                        imageView.layoutParams = imageParam
                    }
                }

                override fun isReselectWhenLayout(): Boolean {
                    return false
                }
            }
        val commonNavigator: CourseNavigator = commonNavigator!!
        commonNavigator.setItemHeight(UIUtil.getTwoRowItemHeight(getContext()))
        commonNavigator.setLineNum(1)
        commonNavigator.setPicItemWidth(22.0)
        commonNavigator.setItemPad(12.5)
        commonNavigator.setSkimOver(true)
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = commonNavigatorAdapter
        // The navigator is installed before bind, so the pager's page events already have a
        // navigator to drive.
        setNavigator(commonNavigator)
        ViewPagerHelper.bind(this, viewPager)
    }

    interface OnPageSelectListener {
        fun onPageSelect(position: Int)
    }

    inner class TabCommonNavigatorAdapter : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // A null list gives no tabs.
            return if (indicators == null) 0 else indicators!!.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // The index is always below getCount, so the list is non-null here.
            val details: MenuEntity = indicators!![index]
            // An entry with a non-empty logo URL becomes an image tab. All other entries become
            // text tabs.
            if (details.logo != null && !TextUtils.isEmpty(details.logo.url)) {
                val pagerTitleView = CommonPagerTitleView(context)
                val imageView = ImageView(context)
                // The image starts at 22 dp high with a wrapped width, and the selection callbacks
                // later set its exact size.
                val imageParams =  FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, UIUtil.dip2px(getContext(), 22.0)
                )
                imageParams.gravity = Gravity.CENTER
                pagerTitleView.setContentView(imageView,imageParams)
                // Unlike text tabs, image tabs call the listener themselves when clicked.
                pagerTitleView.setOnClickListener(View.OnClickListener {
                    viewPager!!.setCurrentItem(
                        index,
                        false
                    )
                    listener?.onPageSelect(index)
                })
                if (details.logo != null) {
                    // Glide loads the image asynchronously, and RESOURCE caches the transformed
                    // image on disk.
                    Glide.with(context).load(details.logo.url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
                }
                return pagerTitleView
            }
            val clipPagerTitleView = SimplePagerTitleView(context)
            clipPagerTitleView.text = details.name
            clipPagerTitleView.gravity = Gravity.CENTER
            clipPagerTitleView.normalColor = normalColor
            // Text tabs start bold at 16 dp. The navigator callbacks then switch typeface and size
            // as the selection changes.
            clipPagerTitleView.typeface = selectTypeface
            clipPagerTitleView.selectedColor = selectColor
            clipPagerTitleView.includeFontPadding = false
            clipPagerTitleView.setPadding(0, 0, 0, 0)
            clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            clipPagerTitleView.setOnClickListener { viewPager!!.setCurrentItem(index, false) }
            return clipPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            // Each call makes a new indicator and overwrites the stored field.
            linePagerIndicator = LinePagerIndicator(context)
            linePagerIndicator!!.mode = 2
            linePagerIndicator!!.setLineWidth(
                UIUtil.dip2px(
                    context,
                    17.0
                ).toFloat()
            )
            linePagerIndicator!!.lineHeight =
                UIUtil.dip2px(context, 3.0).toFloat()
            linePagerIndicator!!.roundRadius = UIUtil.dip2px(
                context,
                3.0
            )
                .toFloat()
            // Color.parseColor throws IllegalArgumentException if the theme color string cannot be
            // parsed.
            linePagerIndicator!!.setColors(
                Color.parseColor(
                    AppData.getThemeColor(
                        context
                    )
                )
            )
            linePagerIndicator!!.visibility = View.VISIBLE
            return linePagerIndicator as IPagerIndicator
        }
    }

    init {
        // The constructor accepts a nullable Context, but construction fails here when it is null.
        selectColor = ContextCompat.getColor(context!!, R.color.primaryText)
        normalColor = ContextCompat.getColor(context, R.color.tertiaryText)
        normalTextSize = 16
        selectTextSize = 18
        // The typefaces are resolved once and shared by every tab for both states.
        selectTypeface = TypefaceUtils.getBoldTypeface(getContext())
        normalTypeface = TypefaceUtils.getNormalTypeface(getContext())
    }
}
