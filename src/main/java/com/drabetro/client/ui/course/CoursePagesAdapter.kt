/*
 * Builds every tab's fragment once, at construction, and the lazy pager adapter hands them out by
 * position. A type other than introduce or class_introduce gets the class list. A null postId or
 * currentID becomes an empty string, and the whole MenuEntity is passed too under menuEntity.
 */
package com.drabetro.client.ui.course

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.drabetro.client.base.BaseFragment
import com.drabetro.client.base.LazyFragmentPagerAdapter
import com.drabetro.client.data.model.MenuEntity
import com.drabetro.client.ui.course.detail.CourseIntroduceFragment
import com.drabetro.client.ui.course.learn.CourseClassIntroduceFragment
import com.drabetro.client.ui.course.learn.CourseLearnListFragment

/**
 * Pages of a course's detail and learn screens, one per tab: "introduce" shows the course's
 * introduction, "class_introduce" the current class, "class_list" the course's classes. Each page gets the course's "postID" and the "currentID" class.
 */
class CoursePagesAdapter(
    val context: Context,
    fm: FragmentManager,
    private val tabList: List<MenuEntity>
) : LazyFragmentPagerAdapter(fm) {

    /**
     * Made eagerly from the list given at construction, so getItem returns the same fragment
     * instance for a position every time.
     */
    private val fragments: List<BaseFragment<*>> = tabList.map { menu ->
        val fragment: BaseFragment<*> = when (menu.type) {
            "introduce" -> CourseIntroduceFragment()
            "class_introduce" -> CourseClassIntroduceFragment()
            else -> CourseLearnListFragment()
        }
        val bundle = Bundle()
        bundle.putString("postID", menu.postId ?: "")
        bundle.putString("currentID", menu.currentID ?: "")
        bundle.putSerializable("menuEntity", menu)
        fragment.arguments = bundle
        fragment
    }

    override fun getCount(): Int = tabList.size

    override fun getItem(position: Int): BaseFragment<*> = fragments[position]

    /**
     * A page matches a view only when that view is the fragment's own root view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as Fragment).view === view
}
