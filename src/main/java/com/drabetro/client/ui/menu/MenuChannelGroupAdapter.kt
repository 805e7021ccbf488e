/*
 * Shows personalised channel groups as cards in a RecyclerView, each with an icon loaded by Glide,
 * a title in medium typeface and a faint tint of the group's main colour. Tapping a card posts a
 * ChannelGroupAddEvent on the default EventBus carrying a copy of the group's channel list. The
 * adapter works on the caller's ArrayList directly, so removeItem and addItem mutate that shared
 * list in place and then notify RecyclerView of the one changed slot.
 */
package com.drabetro.client.ui.menu

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabetro.client.data.model.MenuListEntity
import com.drabetro.client.databinding.MenuChannelItemBinding
import com.drabetro.client.event.ChannelGroupAddEvent
import com.drabetro.client.utils.TypefaceUtils
import org.greenrobot.eventbus.EventBus

class MenuChannelGroupAdapter(private val context: Context, private val channels: ArrayList<MenuListEntity.PersonaliseNav.PersonaLise>) :
    RecyclerView.Adapter<MenuChannelGroupAdapter.MenuChannelViewHolder>() {

    class MenuChannelViewHolder(val context: Context, val binding: MenuChannelItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuChannelViewHolder = MenuChannelViewHolder(context, MenuChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MenuChannelViewHolder, position: Int) {

        val channel = channels[position]
        loadImage(holder.binding.ivPic, channel.icon)
        holder.binding.channel = channel
        holder.binding.tvTitle.typeface = TypefaceUtils.getMediumTypeface(context)
        // Builds an ARGB string with alpha 1A (about 10% opacity) by dropping the first character
        // of the main colour, so "#FF5500" becomes "#1AFF5500"; the colour must be a leading '#'
        // plus six hex digits, or parseColor throws.
        holder.binding.flRoot.setCardBackgroundColor(Color.parseColor("#1A" + channel.iconMainColor.removeRange(0, 1)))
        holder.binding.flRoot.setOnClickListener {
            val dataList = ArrayList<String>()
            // Subscribers get a separate list rather than the group's own list object.
            dataList.addAll(channel.list)
            EventBus.getDefault().post(ChannelGroupAddEvent(dataList))
        }

    }

    private fun loadImage(imageView: ImageView, url: String) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    fun removeItem(position: Int) {
        channels.removeAt(position)
        notifyItemRemoved(position)
    }

    fun addItem(position: Int, item: MenuListEntity.PersonaliseNav.PersonaLise) {
        channels.add(position, item)
        notifyItemInserted(position)
    }
}
