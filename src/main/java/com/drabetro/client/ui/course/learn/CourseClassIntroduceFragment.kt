/*
 * Shows the introduction of one class within a course: its title, time span, learner count, brief
 * and a learning-progress badge. initView copies the course and class ids from the arguments into
 * the ViewModel. afterInitView then requests the course detail, picks the class whose postId
 * matches currentID, and lets the class detail fill the labels and the progress value. EventBus
 * events, received between onCreate and onDestroy, can switch the shown class or raise the
 * progress. The learnPercent observer chooses how the badge looks and draws its background through
 * setProgressBackground.
 */
package com.drabetro.client.ui.course.learn

import android.graphics.Color
import android.os.Bundle
import android.util.LayoutDirection
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider

import com.drabetro.client.R
import com.drabetro.client.base.BaseFragment
import com.drabetro.client.config.AppData
import com.drabetro.client.databinding.FragmentCourseClassIntroduceBinding
import com.drabetro.client.event.CourseChangeCurrentEvent
import com.drabetro.client.event.CourseChangeStudyPercentEvent
import com.drabetro.common.StringUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseClassIntroduceFragment :
    BaseFragment<FragmentCourseClassIntroduceBinding>() {

    /**
     * Created on first access and scoped to this fragment, so courseID and currentID set from the
     * arguments stay with it across configuration changes.
     */
    val viewModel: CourseClassIntroduceViewModel by lazy {
        ViewModelProvider(this)[CourseClassIntroduceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes the two @Subscribe methods below; the unregister in onDestroy makes the bus
        // drop its reference to this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        arguments?.let {
            // Missing keys fall back to empty strings, which afterInitView reads as "no course to
            // load".
            viewModel.courseID = it.getString("postID", "")
            viewModel.currentID = it.getString("currentID", "")
        }
    }

    override fun initData() {
    }

    override fun afterInitView() {
        viewBinding.tvBrief.setTextColor(resources.getColor(R.color.primaryText, null))
        viewBinding.tvTitle.setTextColor(resources.getColor(R.color.primaryText, null))
        viewBinding.tvTime.setTextColor(resources.getColor(R.color.tertiaryText, null))
        viewBinding.tvStuNum.setTextColor(resources.getColor(R.color.quaternaryText, null))

        // When the request is skipped, courseEntity is never set, so no class is picked and the
        // labels keep their layout text.
        if (!StringUtils.isEmpty(viewModel.courseID)) {
            //  课程id为空不加载
            viewModel.getDetail(requireContext()) //通过课程 id请求数据
        }

        // Scans every class of every section and passes each one whose postId equals currentID to
        // changeClass, so if ids repeat the last match wins; null section or class lists are
        // skipped.
        viewModel.courseEntity.observe(this) {
            it.sections?.let { sections ->
                for (item in sections) {
                    item.classes?.let { classDetails ->
                        for (classDetail in classDetails) {
                            if (classDetail.postId == viewModel.currentID) {
                                viewModel.changeClass(classDetail)
                            }
                        }
                    }
                }
            }
        }

        // Redraws the labels for the chosen class each time changeClass runs, whether from the
        // course load or from updateCurrent.
        viewModel.classDetail.observe(this) {
            viewBinding.tvTitle.text = it.alias
            // A courseTimeType of 0 shows the long-term text; any other value joins the two times,
            // e.g. "09:00" and "10:00" become "09:00 <to> 10:00".
            if (it.courseTimeType != 0) {
                viewBinding.tvTime.text =
                    it.startTimeStr + " " + resources.getString(R.string.to) + " " + it.endTimeStr
            } else {
                viewBinding.tvTime.text =
                    requireContext().resources.getString(R.string.long_term_courses)
            }

            //studentNumber = 学习人数
            it.studentNumber?.let { number ->
                if (number > 0) {
                    // For example, 12 gives "12" followed by the people_learned text; a null or
                    // non-positive count leaves tvStuNum unchanged, so it can still show an
                    // earlier class's count.
                    viewBinding.tvStuNum.text =
                        it.studentNumber.toString() + resources.getString(R.string.people_learned)
                }
            }

            // A null studyPercent leaves learnPercent at its last value, so the badge keeps the
            // previous state.
            it.studyPercent?.let { percent ->
                viewModel.changeLearnPercent(percent)
            }

            // Both visibilities are set on each update, so switching from a class without a brief
            // back to one with a brief restores tvBrief.
            if (!StringUtils.isEmpty(it.brief)) {
                viewBinding.clNoData.visibility = View.GONE
                viewBinding.tvBrief.visibility = View.VISIBLE
                viewBinding.tvBrief.text = it.brief
            } else {
                viewBinding.tvBrief.visibility = View.GONE
                viewBinding.clNoData.visibility = View.VISIBLE
            }
        }

        viewModel.learnPercent.observe(this) {
            // A value of 100 or above shows the green finished state. A value of 0 shows "not
            // started" when the class status is 0, and "learned 0%" in the theme color otherwise.
            // Any other value, e.g. 45, shows the learned text plus "45%".
            if (it == 100) {
                viewBinding.ivLearnFinishIcon.visibility = View.VISIBLE
                viewBinding.tvState.text = resources.getString(R.string.has_finish_learned)
                viewBinding.tvState.setTextColor(resources.getColor(R.color.color_67CC52, null))
                setProgressBackground(R.color.color_67CC52Alpha10, false)
            } else if (it == 0) {
                //若处于“未开始”状态则提示“未开始”
                val status = viewModel.classDetail.value?.status
                // If no class is loaded or its status is null, this falls through to the 0%
                // display.
                if (null != status && status == 0) {
                    viewBinding.ivLearnFinishIcon.visibility = View.GONE
                    viewBinding.tvState.text = resources.getString(R.string.not_start)
                    viewBinding.tvState.setTextColor(resources.getColor(R.color.quaternaryText,null))
                    setProgressBackground(R.color.quaternaryTextAlpha10, false)
                } else {
                    viewBinding.ivLearnFinishIcon.visibility = View.GONE
                    viewBinding.tvState.text = resources.getString(R.string.learned) + "0%"
                    // AppData supplies the theme color as text; Color.parseColor throws
                    // IllegalArgumentException if it cannot parse it.
                    viewBinding.tvState.setTextColor(Color.parseColor(AppData.getThemeColor(
                        requireContext()
                    )))
                    setProgressBackground(
                        Color.parseColor(AppData.getThemeColorWithAlpha10(requireContext())),
                        true
                    )
                }
            } else if (it > 100) {
                viewBinding.ivLearnFinishIcon.visibility = View.VISIBLE
                viewBinding.tvState.text = resources.getString(R.string.has_finish_learned)
                viewBinding.tvState.setTextColor(resources.getColor(R.color.color_67CC52, null))
                setProgressBackground(R.color.color_67CC52Alpha10, false)
            } else {
                viewBinding.ivLearnFinishIcon.visibility = View.GONE
                viewBinding.tvState.text = resources.getString(R.string.learned) + it + "%"
                viewBinding.tvState.setTextColor(Color.parseColor(AppData.getThemeColor(
                    requireContext()
                )))
                setProgressBackground(
                    Color.parseColor(AppData.getThemeColorWithAlpha10(requireContext())),
                    true
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCurrent(event: CourseChangeCurrentEvent) {
        // The course loading later then shows this class, not the one named by the arguments.
        viewModel.currentID = event.current.postId ?: ""
        // Triggers the classDetail observer, which also applies this class's studyPercent to the
        // badge.
        viewModel.changeClass(event.current)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStudyPercent(event: CourseChangeStudyPercentEvent) {
        // Only forward progress is applied, e.g. stored 40 and event 30 is ignored, event 60
        // updates the badge. A missing class or studyPercent counts as 0.
        if (event.progress != 0 && event.progress > (viewModel.classDetail.value?.studyPercent ?: 0)) {
            // Only learnPercent changes, while classDetail keeps its studyPercent, so each later
            // event is compared with the stored value and not with this one.
            viewModel.changeLearnPercent(event.progress)
        }
    }

    private fun setProgressBackground(color: Int, fitTopic: Boolean) {
        // Right-to-left layouts get the mirrored drawable.
        val progressBg: Int? = if (resources.configuration.layoutDirection == LayoutDirection.RTL) {
            R.drawable.course_class_introduce_progress_bg_rtl
        } else {
            R.drawable.course_class_introduce_progress_bg
        }
        val bg = DrawableCompat.wrap(ContextCompat.getDrawable(requireContext(), progressBg!!)!!)
        // When fitTopic is true, the color argument is ignored and the theme color with alpha is
        // used; otherwise color must be a color resource id, which getColor resolves.
        if (fitTopic) {
            DrawableCompat.setTint(
                bg,
                Color.parseColor(AppData.getThemeColorWithAlpha10(requireContext()))
            )
        } else {
            DrawableCompat.setTint(
                bg,
                resources.getColor(color, null)
            )
        }
        viewBinding.llState.background = bg
    }
}
