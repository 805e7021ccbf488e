/*
 * Adds a suspend helper to BaseQuickAdapter that runs DiffUtil on Dispatchers.Default, then
 * applies the result and the callback's new list on the calling coroutine's context.
 */
package com.peldavel.brvahktx

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步设置全新DiffData数据: 数据对比计算放在子线程,做了协程扩展
 *
 * 在协程中使用功能更好
 * @param detectMoves 如果确定没有移动数据,可以直接使用false加快计算速度
 */
suspend fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.setNewDiffDataAsync(diffCallback: BaseQuickDiffCallback<T>, detectMoves: Boolean) {
    // Must come first, because calculateDiff compares this old list against the callback's new
    // list.
    diffCallback.setOldList(data)
    setNewDiffData(withContext(Dispatchers.Default){DiffUtil.calculateDiff(diffCallback,detectMoves)},diffCallback.newList)
}
