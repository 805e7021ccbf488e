/*
 * Shows one course entry in a news list: title, thumbnail, lesson count and a status line taken
 * from the entity's payload, with title and count faded when isRed is set. initView inflates the
 * binding and tints the start button with the app theme color. bindData writes into that lateinit
 * binding, so initView must run before it. Last, bindData measures the title with a StaticLayout
 * and, if the title wraps onto two or more lines, moves the status line down.
 */
package com.drabetro.client.view.newsitem

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drabetro.client.R
import com.drabetro.client.config.AppData
import com.drabetro.client.data.model.NewsItemEntity
import com.drabetro.client.databinding.CourseItemViewBinding
import com.drabetro.client.view.BaseNewsItemView
import com.drabetro.common.DeviceUtils

/**
 * 课堂
 */
class CourseItemView : BaseNewsItemView<NewsItemEntity> {
    /**
     * Stored even when the new entity is null, so this field always holds the last value passed to
     * bindData.
     */
    private var entity: NewsItemEntity? = null
    private lateinit var binding: CourseItemViewBinding

    constructor (context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView(context: Context) {
        // Inflated without a parent, so the root's XML layout_ attributes are not applied, and
        // addView gives it this view's default layout params.
        binding = CourseItemViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.getRoot())
        // The button background gets the theme color at low alpha, while its text gets the full
        // theme color.
        binding.tvStart.background = getStartBackground(context)
        binding.tvStart.setTextColor(Color.parseColor(AppData.getThemeColor(context)))
    }

    override fun bindData(entity: NewsItemEntity?) {
        this.entity = entity
        // Returning here leaves the views showing whatever was bound before.
        if (entity == null) return
        binding.tvTitle.setText(entity.title)
        Glide.with(context)
            .load(entity.thumb)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.mipmap.icon_default_4_3)
            .into(binding.ivThumb)
        // With classCount 12 this shows the total string, then "12", then the lesson string, all
        // with no spaces; 0 shows no_course instead.
        if (entity.payload.classCount == 0) binding.tvNumber.setText(resources.getText(R.string.no_course)) else binding.tvNumber.setText(
            resources.getText(R.string.total)
                .toString() + entity.payload.classCount + resources.getText(R.string.lesson)
        )

        // Status 1 shows the start button and the learner count. 0 means not started; any other
        // value counts as ended.
        if (entity.payload.courseStatus == 1) {
            binding.tvStart.visibility = VISIBLE
            // With studentNumber 35 this shows "35" followed by people_have_learn, and 0 shows
            // let_us_learn.
            if (entity.payload.studentNumber == 0) binding.tvStatus.setText(resources.getText(R.string.let_us_learn)) else binding.tvStatus.setText(
                entity.payload.studentNumber.toString() + resources.getText(R.string.people_have_learn)
            )
        } else {
            binding.tvStart.visibility = GONE
            if (entity.payload.courseStatus == 0) {
                binding.tvStatus.setText(resources.getText(R.string.course_not_start))
            } else {
                // For an ended course with 8 learners this shows course_is_end + "·8" +
                // people_have_learn.
                if (entity.payload.studentNumber == 0) binding.tvStatus.setText(resources.getText(R.string.course_is_end)) else binding.tvStatus.setText(
                    resources.getText(R.string.course_is_end)
                        .toString() + "·" + entity.payload.studentNumber + resources.getText(R.string.people_have_learn)
                )
            }
        }
        // isRed switches both the title and the lesson count to the faded color; the status color
        // below does not depend on it.
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (entity.isRed) R.color.quaternaryText_NoAlpha60 else R.color.primaryText
            )
        )
        binding.tvNumber.setTextColor(
            ContextCompat.getColor(
                context,
                if (entity.isRed) R.color.quaternaryText_NoAlpha60 else R.color.tertiaryText
            )
        )
        binding.tvStatus.setTextColor(resources.getColor(R.color.quaternaryText, null))

        //根据标题行数调整状态距离顶部距离
        val textPaint = binding.tvTitle.getPaint()
        // This estimates the title's width. For example, on a 1080 px screen where the dimension
        // resolves to 200 px, the title is measured as wrapping at 880 px.
        val allWidth =
            DeviceUtils.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.qb_px_138)
        val staticLayout =
            StaticLayout.Builder.obtain(binding.tvTitle.getText(), 0, binding.tvTitle.getText().length, textPaint, allWidth).build()
        // A title of fewer than two lines leaves the status margin as it was.
        if (staticLayout.getLineCount() >= 2) {
            val layoutParams = binding.tvStatus.getLayoutParams() as ConstraintLayout.LayoutParams
            // Margins are in pixels, and this sets only the top one, zeroing the other three.
            layoutParams.setMargins(0, 40, 0, 0)
            binding.tvStatus.setLayoutParams(layoutParams)
        }
    }

    /**
     * The cast throws ClassCastException if course_start_button does not resolve to a
     * GradientDrawable, and setColor replaces its fill with the theme color at alpha.
     */
    private fun getStartBackground(context: Context): Drawable {
        val gradientDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.course_start_button, context.getTheme()) as GradientDrawable
        gradientDrawable.setColor(Color.parseColor(AppData.getThemeColorWithAlpha10(context)))
        return gradientDrawable
    }
}
