/*
 * Shows a course's sections as a list. initData copies the course and current IDs from the
 * arguments into the view model. afterInitView then requests the course detail and observes it, so
 * initData has to run first for the request to see the IDs. Each detail that arrives either shows
 * the no-data view or gets a fresh adapter. The fragment stays registered with the default
 * EventBus from onCreate to onDestroy, so progress events reach whichever adapter is current.
 */
package com.drabetro.client.ui.course.learn

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabetro.client.base.BaseFragment
import com.drabetro.client.databinding.FragmentCourseClassBinding
import com.drabetro.client.event.CourseChangeStudyPercentEvent
import com.drabetro.common.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class CourseLearnListFragment : BaseFragment<FragmentCourseClassBinding>() {

    val viewModel by lazy { ViewModelProvider(this)[CourseLearnListViewModel::class.java] }
    /**
     * Stays null until a detail with non-empty sections arrives, so progress events before that
     * are dropped by the safe call.
     */
    var adapter: CourseLearnListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so registration spans the fragment's whole
        // lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {

    }

    override fun initData() {
        arguments?.run {
            // A missing key yields "", and afterInitView then skips the request entirely.
            val courseID = getString("postID", "")
            viewModel.courseID = courseID
            val currentID = getString("currentID", "")
            viewModel.currentID = currentID
        }

    }

    override fun afterInitView() {
        viewModel.apply {
            if (!StringUtils.isEmpty(courseID)) {
                getDetail(requireContext())
            }
            // Every emission builds a new layout manager and adapter, replacing any previous list.
            courseDetailEntity.observe(this@CourseLearnListFragment) {
                if (it.sections != null) {
                    // Inside the non-null branch, only an empty section list reaches the no-data
                    // view here.
                    if (it.sections.isNullOrEmpty()) {
                        viewBinding.clNoData.visibility = View.VISIBLE
                    } else {
                        val manager = LinearLayoutManager(requireContext())
                        viewBinding.rvContent.layoutManager = manager
                        adapter = CourseLearnListAdapter(
                            requireContext(), it.sections!!, viewModel.currentID, viewModel.courseID
                        )
                        viewBinding.rvContent.adapter = adapter
                    }
                } else {
                    viewBinding.clNoData.visibility = View.VISIBLE
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStudyPercent(event: CourseChangeStudyPercentEvent) {
        // A progress of 0 is ignored, so the adapter never receives a zero update.
        if (event.progress == 0) return
        adapter?.updateClassLearnProgress(event.postID, event.progress)
    }
}
