/*
 * Shows a course's introduction as HTML in a WebView. initData reads the course id from the postID
 * argument into a fragment-scoped CourseIntroduceViewModel, and afterInitView starts the detail
 * request and configures the WebView with a JavaScript bridge. It then renders the brief whenever
 * the entity is published, or shows the no-data view when the brief is empty.
 */
package com.drabetro.client.ui.course.detail

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drabetro.client.base.BaseFragment
import com.drabetro.client.databinding.FragmentCourseIntroduceBinding
import com.drabetro.client.manager.WebViewJsManager
import com.drabetro.client.utils.WebViewSettings
import com.drabetro.common.FontUtils
import com.drabetro.common.StringUtils
import com.drabetro.ctmediacloud.config.RecreateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class CourseIntroduceFragment : BaseFragment<FragmentCourseIntroduceBinding>() {

    val viewModel: CourseIntroduceViewModel by lazy {
        ViewModelProvider(this).get(CourseIntroduceViewModel::class.java)
    }

    override fun initView() {
    }

    /**
     * Registration here is paired with unregister in onDestroy; registering twice without it
     * would make EventBus throw.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        arguments?.run {
            viewModel.courseID = getString("postID", "")
        }
    }

    override fun afterInitView() {
        // With an empty id no request is made, so neither the brief nor the no-data view ever
        // appears.
        if (!StringUtils.isEmpty(viewModel.courseID))
            viewModel.getDetail(requireContext())
        WebViewSettings.setWebViewSetting(viewBinding.webView)
        viewModel.webViewJsManager =
            WebViewJsManager(activity as Context, viewBinding.webView, this)
        viewBinding.webView.settings.setSupportZoom(false)
        viewBinding.webView.settings.textZoom = 100
        // Page scripts reach the WebViewJsManager under the name MediaClient.
        viewBinding.webView.addJavascriptInterface(
            viewModel.webViewJsManager!!,
            "MediaClient"
        )

        viewModel.courseDetailEntity.observe(this, Observer {
            if (!StringUtils.isEmpty(it.brief)) {
                // The brief's $FONT_SIZE placeholder is replaced with the font category from
                // FontUtils before loading; the base URL is null and about:blank is used as the
                // history URL.
                viewBinding.webView.loadDataWithBaseURL(
                    null,
                    it.brief!!.replace("\$FONT_SIZE",FontUtils.getFontCategory(activity as Context)),
                    "text/html",
                    "UTF-8",
                    "about:blank"
                )
            } else {
                viewBinding.clNoData.visibility = View.VISIBLE
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        viewBinding.webView.destroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RecreateEvent) {

    }

}
