/*
 * Binds one row per section and, on every bind, inflates a row per class into that section's
 * container. currentID marks the highlighted class. Inside CourseLearnActivity a tap updates
 * currentID, redraws the list and hands a copy of the class to changeCurrent; anywhere else it
 * starts the learn screen. updateClassLearnProgress changes a class's percentage in the shared
 * sections list and redraws its section.
 */
package com.drabetro.client.ui.course.learn

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drabetro.client.R
import com.drabetro.client.data.model.ClassDetail
import com.drabetro.client.data.model.CourseSection
import com.drabetro.client.databinding.CourseClassItemClassViewBinding
import com.drabetro.client.databinding.CourseClassItemViewBinding
import com.drabetro.client.utils.ActivityUtils
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * The sections of a course, each with its classes: duration, start time and study progress; the
 * class being learned is marked, and a tap on a class makes it the current one of the learn screen
 * (on the course detail screen, it opens the learn screen of course courseID at that class).
 */
class CourseLearnListAdapter(
    private val context: Context,
    private val sections: ArrayList<CourseSection>,
    private var currentID: String,
    private val courseID: String
) : RecyclerView.Adapter<CourseLearnListAdapter.SectionHolder>() {

    class SectionHolder(val binding: CourseClassItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        return SectionHolder(CourseClassItemViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = sections[position]
        holder.binding.tvTitle.text = section.alias
        // Class rows are rebuilt on every bind, because a recycled holder still holds the previous
        // section's rows.
        holder.binding.llClassItemContainer.removeAllViews()
        // A section with null classes shows only its title.
        val classes = section.classes ?: return
        classes.forEachIndexed { index, detail ->
            val item = CourseClassItemClassViewBinding.inflate(LayoutInflater.from(context), holder.binding.llClassItemContainer, false)
            bindClass(item, detail)
            // Hides the divider only under the section's last class.
            item.ivGapLine.visibility = if (index == classes.size - 1) View.GONE else View.VISIBLE
            item.root.setOnClickListener {
                // The context decides the mode: only inside CourseLearnActivity does a tap switch
                // the class in place.
                if (context !is CourseLearnActivity) {
                    ActivityUtils.startCourseLearnActivity(context, Intent(), courseID, detail.postId)
                    return@setOnClickListener
                }
                // A null postId makes currentID empty, so no class is marked. notifyDataSetChanged
                // redraws every section because the old and new current class may sit in different
                // sections.
                currentID = detail.postId ?: ""
                notifyDataSetChanged()
                // Passes a copy, so the learn screen receives a different object from the one held
                // in sections.
                context.changeCurrent(detail.copy())
            }
            holder.binding.llClassItemContainer.addView(item.root)
        }
    }

    private fun bindClass(item: CourseClassItemClassViewBinding, detail: ClassDetail) {
        // A class is current when its postId equals currentID, so two classes with the same id
        // would both be marked.
        val isCurrent = detail.postId == currentID
        item.tvTitle.text = detail.alias
        item.tvTitle.setTextColor(ContextCompat.getColor(context, if (isCurrent) R.color.themeColor else R.color.primaryText))
        // duration is in seconds and stringForTime takes milliseconds: 95 becomes 95000, and null
        // counts as 0.
        item.tvDuration.text = PlayerUtils.stringForTime((detail.duration ?: 0) * 1000)
        item.tvTime.text = detail.startTimeStr
        item.tvState.text = "${detail.studyPercent ?: 0}%"
        item.tvRecentStudy.visibility = if (isCurrent) View.VISIBLE else View.GONE
    }

    /** Sets the study progress of the class postID and redraws it. */
    fun updateClassLearnProgress(postID: String, progress: Int) {
        // Every class with that postId is updated and its section redrawn once per match; an
        // unknown id changes nothing.
        sections.forEachIndexed { position, section ->
            section.classes?.forEach { detail ->
                if (detail.postId == postID) {
                    detail.studyPercent = progress
                    notifyItemChanged(position)
                }
            }
        }
    }
}
