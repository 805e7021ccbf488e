/*
 * Widens the touch slop of a ViewPager2's inner RecyclerView by reaching its private fields
 * through reflection, so the pager takes a sideways drag only after a longer move.
 */
package com.drabetro.client.ui.card.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 helpers.
 */
class ViewPager2Extension {
    companion object {
        /**
         * Makes a swipe need f times the usual distance before the pager takes it, so small
         * sideways moves stay with the page's own content. ViewPager2 keeps its RecyclerView and
         * that view's touch slop private, hence the reflection.
         */
        fun reduceDragSensitivity(viewPager: ViewPager2, f: Int) {
            // getDeclaredField throws NoSuchFieldException if the private field has another name,
            // and nothing here catches it.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // The current slop is multiplied, so calls add up: a slop of 8 with f = 3 becomes 24,
            // and a second call with 3 makes it 72.
            touchSlopField.set(recyclerView, touchSlop * f)
        }
    }
}
