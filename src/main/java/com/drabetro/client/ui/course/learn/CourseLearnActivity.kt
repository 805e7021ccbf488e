/*
 * Plays the classes of one course in a video player above a pager with introduction and contents
 * tabs. initData reads the course and class ids from the intent and seeds two tabs. afterInitView
 * starts the course load, and each non-null course entity rebuilds the tabs and observes the
 * current class: every class change tears down and rebuilds the player, then picks a playable or
 * locked view from the class status. A timer in the view model drives progress reports every 5
 * ticks, while the player's state listener pauses the timer, seeks to saved progress and reports
 * completion. Lifecycle callbacks pause or resume playback, onDestroy reports leftover ticks, and
 * class switches arrive through EventBus.
 */
package com.drabetro.client.ui.course.learn

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.drabetro.client.R
import com.drabetro.client.base.BaseActivity
import com.drabetro.client.data.model.ClassDetail
import com.drabetro.client.data.model.MenuEntity
import com.drabetro.client.databinding.ActivityCourseLearnBinding
import com.drabetro.client.event.CourseChangeCurrentEvent
import com.drabetro.client.event.CourseChangeStudyPercentEvent
import com.drabetro.client.event.CourseRefreshEvent
import com.drabetro.client.player.CompleteView
import com.drabetro.client.player.CoursePrepareView
import com.drabetro.client.player.CourseVodControlView
import com.drabetro.client.player.ErrorView
import com.drabetro.client.player.GestureView
import com.drabetro.client.player.IControlStateChange
import com.drabetro.client.player.StandardVideoController
import com.drabetro.client.player.TitleView
import com.drabetro.client.ui.course.CoursePagesAdapter
import com.drabetro.client.ui.share.ShareParams
import com.drabetro.client.utils.ShareHelper
import com.drabetro.client.view.magicindicator.CourseMagicIndicator
import com.drabetro.client.view.viewpager.CustomViewPager
import com.drabetro.common.DeviceUtils
import com.drabetro.common.NetworkUtil
import com.drabetro.common.SharedPreferencesHelper
import com.drabetro.common.StringUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * The interface overrides for play and player state are empty; player state is handled by the
 * anonymous listener set in afterInitView, and onVisibilityChanged toggles the title bar.
 */
class CourseLearnActivity : BaseActivity<ActivityCourseLearnBinding>(),
    BaseVideoView.OnStateChangeListener, IControlStateChange {

    /**
     * ViewModelProvider hands back the same view model for this activity while it is retained, so
     * state such as courseID, timer and canPlay lives there rather than in the activity.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CourseLearnViewModel::class.java) }
    /**
     * These control components are replaced on every initPlayer call, so they always point at the
     * current controller; before the first class arrives they are null and the safe calls do
     * nothing.
     */
    private var prepareView: CoursePrepareView? = null
    private var vodControlView: CourseVodControlView? = null
    private var titleView: TitleView? = null
    /**
     * Kept so lambdas inside anonymous listeners, where this means the listener, can still pass
     * the activity.
     */
    val context = this

    fun getCourseActivityDetailViewModel(): CourseLearnViewModel {
        return viewModel
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        try {
            viewModel.courseID = intent.getStringExtra("courseID").toString()
            viewModel.currentID = intent.getStringExtra("current").toString()
            // Placeholder tabs without postId or currentID; they are replaced once the course
            // entity arrives.
            viewModel.tabList.clear()
            var entity: MenuEntity
            entity = MenuEntity()
            entity.id = "class_introduce"
            entity.name = resources.getString(R.string.introduce)
            entity.type = "class_introduce"
            viewModel.tabList.add(entity)
            entity = MenuEntity()
            entity.id = "class_list"
            entity.name = resources.getString(R.string.contents)
            entity.type = "class_list"
            viewModel.tabList.add(entity)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(activity).statusBarColor(R.color.black).fitsSystemWindows(true).init()
    }

    override fun afterInitView() {
        viewBinding.ivBack.setOnClickListener { finish() }
        // The load call is chosen by whether a course id was passed in.
        if (!StringUtils.isEmpty(viewModel.courseID)) {
            viewModel.getDetail(this)
        } else {
            viewModel.getDetailLearn(this)
        }
        viewBinding.ivMoreWhite.setOnClickListener { share() }

        // A null entity, which onDestroy sets, is ignored.
        viewModel.entity.observe(this) { entity ->
            if (entity == null) return@observe

            //观察当前课时
            viewModel.current.observe(this) { detail ->
                viewModel.canPlay = true
                // Pausing first also stops the timer; release and initPlayer then give the new
                // class a fresh controller and URL.
                if (viewBinding.player.isPlaying) {
                    viewBinding.player.pause()
                    viewModel.pauseTimer = true
                }
                viewBinding.player.release()
                initPlayer()
                // Status 0 shows the class start time and 2 shows the ended text; both hide the
                // control bar and clear canPlay, so onResume and onPause leave the player alone.
                // Any other status keeps canPlay true but starts nothing.
                when (detail!!.status) {
                    0 -> {
                        viewModel.canPlay = false
                        vodControlView?.visibility = View.GONE
                        titleView?.visibility = View.VISIBLE
                        prepareView?.setCannotPlay(resources.getString(R.string.course_start_time) + "：" + detail.startTimeStr)
                    }
                    2 -> {
                        viewModel.canPlay = false
                        vodControlView?.visibility = View.GONE
                        titleView?.visibility = View.VISIBLE
                        prepareView?.setCannotPlay(resources.getString(R.string.course_learn_has_ended))
                    }
                    1 -> {
                        viewModel.canPlay = true
                        vodControlView?.visibility = View.VISIBLE
                        titleView?.visibility = View.VISIBLE
                        prepareView?.setCanPlay()
                        // The timer is reset before starting so report ticks count from zero for
                        // this class.
                        viewModel.resetTimer()
                        playerStart()
                        viewModel.startTimer()
                    }
                }
            }

            //按传入的课时ID定位当前课时
            if (!StringUtils.isEmpty(viewModel.currentID)) {
                // The break leaves only the classes loop, so later sections are still searched; a
                // null sections or classes list throws.
                for (item in entity.sections!!) {
                    for (detail in item.classes!!) {
                        if (detail.postId.equals(viewModel.currentID)) {
                            viewModel.updateCurrent(detail)
                            break
                        }
                    }
                }
            }

            // Rebuilt tabs carry the course postId and the requested class id for the pages.
            viewModel.tabList.clear()
            var menu: MenuEntity
            menu = MenuEntity()
            menu.id = "class_introduce"
            menu.name = resources.getString(R.string.introduce)
            menu.type = "class_introduce"
            menu.postId = entity.postId
            menu.currentID = viewModel.currentID
            viewModel.tabList.add(menu)
            menu = MenuEntity()
            menu.id = "class_list"
            menu.name = resources.getString(R.string.contents)
            menu.type = "class_list"
            menu.postId = entity.postId
            menu.currentID = viewModel.currentID
            viewModel.tabList.add(menu)
            // A new pager replaces the old one on each emission; it needs a view id so the
            // fragment adapter can attach its pages.
            viewBinding.viewPagerFrame.removeAllViews()
            val adapter = CoursePagesAdapter(activity, supportFragmentManager, viewModel.tabList)
            val pager = CustomViewPager(activity)
            pager.adapter = adapter
            pager.id = View.generateViewId()
            viewBinding.magicIndicator.init(activity, viewModel.tabList, pager, 16, 16)
            viewBinding.magicIndicator.setListener(object : CourseMagicIndicator.OnPageSelectListener {
                override fun onPageSelect(position: Int) {
                    viewModel.setCurrentPosition(position)
                    adapter.getItem(position).onRefreshNoAnimation()
                }
            })
            viewBinding.viewPagerFrame.addView(pager)

            // Without a course id the contents tab, index 1, opens first.
            if (StringUtils.isEmpty(viewModel.courseID)) {
                viewBinding.magicIndicator.setCurrentItem(1)
            }
        }

        // Only non-zero multiples of 5 report: ticks 5, 10 and 15 send 5 ticks with the position
        // in seconds, while 0 or 7 send nothing.
        viewModel.timer.observe(this) { v ->
            if (v != 0L && v % 5 == 0L) {
                viewModel.reportCourseProgress(this, 5, viewBinding.player.currentPosition / 1000) { courseID, code ->
                    if (code == 0 && !viewBinding.player.isPlaying) {
                        return@reportCourseProgress
                    }
                    // Seconds played times 100 over the class duration, in integer maths: 90 s of
                    // a 300 s class gives 30.
                    val progress = (viewBinding.player.currentPosition / 1000).toInt() * 100 / viewModel.current.value?.duration!!
                    EventBus.getDefault().post(CourseChangeStudyPercentEvent(courseID, progress))
                }
            }
        }

        viewBinding.player.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    -1 -> {
                        if (!viewModel.isFromReplay) {
                            viewModel.isFromReplay = true
                            viewBinding.player.replay(false)
                        }
                    }

                    BaseVideoView.STATE_PLAYING -> {
                        viewModel.pauseTimer = false
                    }

                    BaseVideoView.STATE_PAUSED -> {
                        viewModel.pauseTimer = true
                    }

                    // Saved progress is turned into milliseconds: 30 percent of a 300 s class is
                    // 30 * 10 * 300 = 90000 ms. A replay skips the seek so it starts from the
                    // beginning.
                    BaseVideoView.STATE_PREPARED -> {
                        if (!viewModel.isFromReplay) {
                            viewBinding.player.seekTo((viewModel.current.value?.studyPercent!! * 10 * viewModel.current.value?.duration!!).toLong())
                        }
                        viewModel.isFromReplay = false
                    }

                    // Setting isFromReplay makes the next prepare, from a replay, skip the seek
                    // back to saved progress.
                    BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                        viewModel.isFromReplay = true
                        viewModel.pauseTimer = true
                        viewModel.timer.value?.let {
                            // Ticks since the last 5-tick report are sent on completion: at tick
                            // 13 the remainder 3 is reported, at a multiple of 5 none. The end is
                            // reported at every completion, as the tick report carries the
                            // position before it and posts no 100.
                            // The player's position reads 0 once it has completed: the class's
                            // length is where it ended.
                            viewModel.reportCourseProgress(context, (viewModel.timer.value!! % 5).toInt(), viewModel.current.value?.duration!!.toLong()) { courseID, code ->
                                if (code == 0) {
                                    EventBus.getDefault().post(CourseChangeStudyPercentEvent(courseID, 100))
                                }
                            }
                        }
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
        })
    }

    fun playerStart() {
        // With WIFI_AND_NET playback always starts, showing a toast off Wi-Fi; with ONLY_WIFI it
        // starts only on Wi-Fi; any other value, including the empty default, starts nothing and
        // leaves pauseTimer as it was.
        if ("WIFI_AND_NET" == SharedPreferencesHelper.getInstance(activity).getKeyStringValue("detail_autoplay_setting", "")) {
            if (!NetworkUtil.isWifi(activity)) {
                vodControlView?.showWifiToast()
            }
            viewBinding.player.start()
            viewModel.pauseTimer = false
        } else if ("ONLY_WIFI" == SharedPreferencesHelper.getInstance(activity).getKeyStringValue("detail_autoplay_setting", "")) {
            if (NetworkUtil.isWifi(activity)) {
                viewBinding.player.start()
                viewModel.pauseTimer = false
            }
        }
        // The network view is shown whichever branch was taken.
        prepareView?.showNetView()
    }

    fun initPlayer() {
        // The player fills the screen width at 16:9, e.g. width 1080 gives height 1080 * 9 / 16 =
        // 607 in integer maths.
        val params = viewBinding.player.layoutParams as RelativeLayout.LayoutParams
        params.width = DeviceUtils.getScreenWidth(activity)
        params.height = params.width * 9 / 16
        val controller = StandardVideoController(this)
        controller.setEnableOrientation(false)
        controller.setGestureEnabled(false)
        prepareView = CoursePrepareView(this)
        prepareView!!.setClickStart()
        controller.addControlComponent(prepareView)
        vodControlView = CourseVodControlView(this)
        controller.addControlComponent(vodControlView)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(GestureView(this))
        // Returning true consumes the touch so the seek bar cannot be dragged when the class has
        // forbid_dragging; false lets the seek bar handle it.
        vodControlView!!.findViewById<SeekBar>(R.id.seekBar).setOnTouchListener { v, event ->
            if (viewModel.current.value?.defenseMethod == "forbid_dragging") {
                val toast = resources.getString(R.string.course_cannot_skip_hint)
                showForbiddenToast(toast)
                return@setOnTouchListener true
            } else {
                return@setOnTouchListener false
            }
        }
        titleView = TitleView(this)
        titleView!!.setControlStateChange(this)
        controller.addControlComponent(titleView)

        viewBinding.player.setVideoController(controller)
        // URL and thumbnail come from the current class, so initPlayer must run after current is
        // set, as it does inside the current observer.
        viewBinding.player.setUrl(viewModel.current.value?.payload?.url)
        prepareView!!.setThumb(viewModel.current.value?.payload?.thumb)
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        viewBinding.rlTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun share() {
        val shareParams = ShareParams.Builder()
            .hasReportBtn(true)
            .noThirdShare(true)
            .contentType("course")
            .build()
        ShareHelper.getInstance(activity).showShareDialog(activity, shareParams)
    }


    override fun onResume() {
        super.onResume()
        // Only a loaded course whose class is playable is resumed, with the timer counting again.
        if (viewModel.entity.value != null && viewModel.canPlay) {
            viewBinding.player.resume()
            viewModel.pauseTimer = false
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.entity.value != null && viewModel.canPlay) {
            viewBinding.player.pause()
            viewModel.pauseTimer = true
            // A player still preparing when paused is released as well.
            if (viewBinding.player.currentPlayState == BaseVideoView.STATE_PREPARING) {
                viewBinding.player.release()
            }
        }
    }

    override fun onDestroy() {
        // Sends the unreported remainder of ticks on exit, before the player and the class are
        // released below, using the application context because the activity is being destroyed.
        viewModel.timer.value?.let {
            viewModel.reportCourseProgress(context.applicationContext, (viewModel.timer.value!! % 5).toInt(), viewBinding.player.currentPosition / 1000) { courseID, code -> }
        }
        // The refresh event goes out before unregistering, which stops this activity receiving
        // class change events.
        EventBus.getDefault().post(CourseRefreshEvent())
        EventBus.getDefault().unregister(this)
        // Entity and current are set to null; the entity observer returns early on null.
        if (viewModel.entity.value != null) {
            viewBinding.player.release()
            viewModel.destroyTimer()
            viewModel.updateEntity(null)
            viewModel.updateCurrent(null)
        }
        val fragments = supportFragmentManager.fragments
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The player returns true when it handled back itself, and only then is the activity kept
        // open.
        if (!viewBinding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }


    /**
     * The event is received by onMessageEvent below on the main thread.
     */
    fun changeCurrent(current: ClassDetail) {
        EventBus.getDefault().post(CourseChangeCurrentEvent(current))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CourseChangeCurrentEvent) {
        // Picking the class already playing, or one without a postId, fetches nothing.
        if (event.current.postId != viewModel.current.value?.postId && event.current.postId != null) {
            viewModel.getCurrentDetail(this, event.current.postId!!)
        }
    }

    override fun onPlayStateChanged(playState: Int) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    /**
     * Does nothing before initPlayer has created the control view.
     */
    fun showForbiddenToast(toast: String) {
        vodControlView?.showForbiddenToast(toast)
    }
}
