/*
 * Shows a course, drawing everything from CourseDetailViewModel LiveData. initData gives the view
 * model the id and DetailParams and registers on EventBus, and onDestroy unregisters.
 * afterInitView wires the join button, observes the detail, join state and progress, then calls
 * getDetail. Each detail update rebinds the header, seeds joinState and courseProgress, and
 * rebuilds the pager through showPages.
 */
package com.drabetro.client.ui.course.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drabetro.client.R
import com.drabetro.client.base.BaseActivity
import com.drabetro.client.data.model.DetailParams
import com.drabetro.client.data.model.MenuEntity
import com.drabetro.client.databinding.ActivityCourseDetailBinding
import com.drabetro.client.event.CourseRefreshEvent
import com.drabetro.client.ui.course.CoursePagesAdapter
import com.drabetro.client.utils.AccountUtils
import com.drabetro.client.view.magicindicator.CourseMagicIndicator
import com.drabetro.client.view.viewpager.CustomViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A course: its cover, name, time, learners and the user's progress (finished or not), a hint for a
 * course not started or ended, a join button, and two pages under the CourseMagicIndicator: the
 * introduction and the list of its classes. Extras "postId" and
 * "DetailParams", as the router puts them. Back from learning (CourseRefreshEvent) its progress is
 * asked again.
 */
class CourseDetailActivity : BaseActivity<ActivityCourseDetailBinding>() {

    /**
     * Lazy, so the provider first runs in initData, once the activity exists; the view model
     * outlives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CourseDetailViewModel::class.java) }

    override fun initData() {
        viewModel.context = this
        viewModel.courseID = intent.getStringExtra("postId")
        viewModel.detailParams = intent.getSerializableExtra("DetailParams") as DetailParams?
        EventBus.getDefault().register(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CourseRefreshEvent) {
        viewModel.refreshProgress()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the activity while it is torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun afterInitView() {
        viewBinding.titleView.setOnBackBtnClickListener { finish() }
        viewBinding.tvJoin.setOnClickListener {
            // A logged-out user is sent to login first; a tap by a user who has joined does
            // nothing, so the join call cannot repeat.
            if (!AccountUtils.isLogin(activity)) {
                viewModel.login()
            } else if (viewModel.joinState.value != CourseDetailViewModel.JoinState.JOIN.state) {
                viewModel.joinCourse()
            }
        }

        viewModel.courseDetailEntity.observe(this) { entity ->
            viewBinding.titleView.getCenterTextView().text = entity.alias
            viewBinding.tvInnerTitle.text = entity.alias
            // The first style image is the cover. When style, data or the list is missing, Glide
            // gets a null model and shows the default image.
            Glide.with(activity).load(entity.style?.data?.firstOrNull()?.thumb)
                .placeholder(R.mipmap.icon_default_4_3).error(R.mipmap.icon_default_4_3).into(viewBinding.ivThumb)
            // courseTimeType 0 marks a long-term course, shown without a time range.
            viewBinding.tvTime.text = if (entity.courseTimeType == 0) getString(R.string.long_term_courses)
            else entity.startTimeStr + " - " + entity.endTimeStr
            // A null or zero studentNumber shows an invitation instead of a count; 12 shows "12"
            // followed by the people_have_learn text.
            viewBinding.tvStatus.text = if ((entity.studentNumber ?: 0) == 0) getString(R.string.let_us_learn)
            else entity.studentNumber.toString() + getString(R.string.people_have_learn)
            // The hint bar tells a course that has not started (with its start time) or has ended
            // (with its end time).
            val notStarted = entity.status == viewModel.CLASS_NOT_START
            // Only CLASS_IS_START hides the bar; CLASS_NOT_START shows the start time, and any
            // other status shows the ended text with the end time.
            viewBinding.clHintLayout.visibility = if (entity.status == viewModel.CLASS_IS_START) View.GONE else View.VISIBLE
            viewBinding.tvCourseHint.text = getString(if (notStarted) R.string.course_not_start else R.string.course_has_ended)
            viewBinding.tvStartTip.text = getString(R.string.course_start_time) + ": " + entity.startTimeStr
            viewBinding.tvStartTip.visibility = if (notStarted) View.VISIBLE else View.GONE
            viewBinding.tvEndTip.text = getString(R.string.end_time) + ": " + entity.endTimeStr
            viewBinding.tvEndTip.visibility = if (notStarted) View.GONE else View.VISIBLE
            // The detail's participation flag and studyPercent seed joinState and courseProgress,
            // whose observers draw the button and progress; null counts as not joined and 0%.
            viewModel.changeJoinState(entity.alreadyParticipated == true)
            viewModel.refreshCourseProgress(entity.studyPercent ?: 0)
            // Runs on every emission of the detail, and each run builds a new pager.
            showPages(entity.postId)
        }
        viewModel.joinState.observe(this) { state ->
            val joined = state == CourseDetailViewModel.JoinState.JOIN.state
            viewBinding.tvJoin.text = getString(if (joined) R.string.course_joined else R.string.course_join)
            viewBinding.tvProgress.visibility = if (joined) View.VISIBLE else View.GONE
            viewBinding.tvProgressRate.visibility = if (joined) View.VISIBLE else View.GONE
        }
        // Class counts come from the detail, so before any detail arrives only the percentage is
        // set; the finished mark needs a joined user at 100% or more.
        viewModel.courseProgress.observe(this) { progress ->
            viewModel.courseDetailEntity.value?.run {
                viewBinding.tvProgress.text = getString(R.string.learned) + learnedClassCount + getString(R.string.lesson_hours) +
                        " / " + getString(R.string.total) + classTotal + getString(R.string.lesson_hours)
            }
            viewBinding.tvProgressRate.text = "$progress%"
            viewBinding.tvFinish.visibility = if (progress >= 100 && viewModel.joinState.value == CourseDetailViewModel.JoinState.JOIN.state)
                View.VISIBLE else View.GONE
        }
        // Starts the request once all observers are registered.
        viewModel.getDetail()
    }

    /** The introduction and class list pages of the course, in a new pager. */
    private fun showPages(postId: String?) {
        // The tab list lives in the view model and is cleared first, so repeated calls do not
        // append a second pair of tabs.
        viewModel.tabList.clear()
        var menu = MenuEntity()
        menu.id = "introduce"
        menu.name = getString(R.string.introduce)
        menu.type = "introduce"
        menu.postId = postId
        viewModel.tabList.add(menu)
        menu = MenuEntity()
        menu.id = "class_list"
        menu.name = getString(R.string.contents)
        menu.type = "class_list"
        menu.postId = postId
        viewModel.tabList.add(menu)
        // The old pager is removed from the frame. A pager built in code has no id, so a new one
        // is generated before the pager is added.
        viewBinding.viewPagerFrame.removeAllViews()
        val adapter = CoursePagesAdapter(activity, supportFragmentManager, viewModel.tabList)
        val pager = CustomViewPager(activity)
        pager.adapter = adapter
        pager.id = View.generateViewId()
        // The indicator is bound to the new pager and the tab list, and each selection is stored
        // as viewModel.currentPosition.
        viewBinding.magicIndicator.init(activity, viewModel.tabList, pager, 16, 16)
        viewBinding.magicIndicator.setListener(object : CourseMagicIndicator.OnPageSelectListener {
            override fun onPageSelect(position: Int) {
                viewModel.currentPosition = position
            }
        })
        viewBinding.viewPagerFrame.addView(pager)
    }
}
