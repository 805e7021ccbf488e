/*
 * Lays out extra channel names as tappable cells, each a quarter of the screen width less a fixed
 * margin, with a bordered background and primary text colour. A tap posts a ChannelAddEvent on the
 * default EventBus with the cell's root view, the channel and its current index in the list. The
 * adapter shares the caller's ArrayList: removeItem and addItem change it in place and notify the
 * one slot, while getItemName and getItemPostID read fields by index.
 */
package com.drabetro.client.ui.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drabetro.client.R
import com.drabetro.client.data.model.MenuEntity
import com.drabetro.client.databinding.MoreChannelItemViewBinding
import com.drabetro.client.event.ChannelAddEvent
import com.drabetro.client.utils.ViewUtils
import com.drabetro.common.DeviceUtils
import org.greenrobot.eventbus.EventBus

class MoreChannelAdapter(private val context: Context, private val channels: ArrayList<MenuEntity>) :
    RecyclerView.Adapter<MoreChannelAdapter.MoreChannelViewHolder>() {

    class MoreChannelViewHolder(val context: Context, val binding: MoreChannelItemViewBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoreChannelViewHolder = MoreChannelViewHolder(context, MoreChannelItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MoreChannelViewHolder, position: Int) {

        val channel = channels[position]
        holder.binding.tvMenuName.text = channel.name

        val lp = holder.binding.llMenuName.layoutParams as ConstraintLayout.LayoutParams
        // Integer division: with a 1080 px screen and a 70 px dimension, each cell is (1080 - 70)
        // / 4 = 252 px wide.
        lp.width = (DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.qb_px_70)) / 4
        holder.binding.llMenuName.layoutParams = lp
        ViewUtils.setBackground(
            context, holder.binding.llMenuName, 1, R.color.quaternaryText, R.color.white, 7, 0
        )
        holder.binding.tvMenuName.setTextColor(ContextCompat.getColor(context, R.color.primaryText))

        holder.binding.llMenuName.setOnClickListener {
            // The index is found by id at tap time instead of using the bind-time position,
            // because removals and inserts shift items without rebinding the others; if no id
            // matches, the index stays 0.
            val num = channels.size
            var position = 0
            for (i in 0 until num) {
                if (channels[i].id == channel.id) {
                    position = i
                    break
                }
            }

            EventBus.getDefault().post(ChannelAddEvent(holder.binding.clRoot as View, channel, position))
        }
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    fun removeItem(position: Int) {
        channels.removeAt(position)
        notifyItemRemoved(position)
    }


    fun getItemName(position: Int): String {
        val item = channels[position]
        return item.name
    }

    fun getItemPostID(position: Int): String {
        val item = channels[position]
        return item.id
    }

    fun addItem(position: Int, item: MenuEntity) {
        channels.add(position, item)
        notifyItemInserted(position)
    }

}
