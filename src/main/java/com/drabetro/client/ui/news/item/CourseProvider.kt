/*
 * Renders a news list item of view type 58 by handing the entity to a CourseItemView, applying the
 * default card background first and the black-theme styling last.
 */
package com.drabetro.client.ui.news.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drabetro.client.R
import com.drabetro.client.data.model.NewsItemEntity
import com.drabetro.client.ui.news.NewsItemStyle
import com.drabetro.client.utils.ViewUtils
import com.drabetro.client.view.newsitem.CourseItemView

class CourseProvider : BaseItemProvider<NewsItemEntity>() {
    /**
     * Must differ from the view types of the other providers registered in the same multi-type
     * adapter, so that rows of this type are routed here.
     */
    override val itemViewType: Int
        get() = 58

    override val layoutId: Int
        get() = R.layout.course_provider

    override fun convert(helper: BaseViewHolder, item: NewsItemEntity) {
        val courseItemView = helper.getView<CourseItemView>(R.id.courseItemView)
        ViewUtils.setNewsItemCardStyleBackground(context, courseItemView)
        courseItemView.bindData(item)
        NewsItemStyle.setNewsItemCardBlackTheme(context, courseItemView, item)
    }

}
