/*
 * Binds one ViewPager2 page per URL. Image URLs are loaded into an ImageView through Glide. URLs
 * containing ".mp4" get a video player with its controller, but only on the page marked current
 * and only while `shut` is false. The activity moves the current page with setCurrentPosition and
 * calls shutUP before leaving. Both calls rebind every page, so video pages that are no longer
 * current pause and release while the new current page gets a fresh player.
 */
package com.drabetro.client.ui.imagepreview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drabetro.client.R
import com.drabetro.client.player.CompleteView
import com.drabetro.client.player.ErrorView
import com.drabetro.client.player.ImagePrepareView
import com.drabetro.client.player.StandardVideoController
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * thumbs must be either empty or at least as long as urls, since it is read by the same position
 * index.
 */
class ImagePreviewAdapter(val context: Context, private val urls: List<String>, private val thumbs: List<String>) : RecyclerView.Adapter<ImagePreviewAdapter.ViewHolder>() {

    //当前页的下标，默认为0
    private var currentPosition = 0
    /**
     * Once true, no page sets up a video player again, and nothing in the adapter sets it back to
     * false.
     */
    var shut: Boolean=false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //加载子项的布局
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_preview_item, parent, false)
        return ViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

    }

    /**
     * The loading indicator is shown on every bind and hidden only when a Glide image finishes, so
     * it stays visible on video pages and on failed images.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = urls[position]
        val thumb = if (thumbs.isNotEmpty()) {
            thumbs[position]
        } else {
            ""
        }
        holder.loadingView.visibility = View.VISIBLE
        // The match is case-sensitive for these two spellings only; a URL with ".Mp4" takes the
        // image branch.
        if (url.contains(".mp4") || url.contains(".MP4")) {
            //当前选中项显示视频播放器，其他不显示
            if (position == currentPosition && !shut) {
                holder.imageView.visibility = View.GONE
                holder.videoView.visibility = View.VISIBLE
                //视频播放内核，使用ijk内核
                val playerFactory = IjkPlayerFactory.create()
                // Each bind of the current video page builds a new player factory, controller and
                // overlay views.
                holder.videoView.setPlayerFactory(playerFactory)
                holder.videoView.setUrl(url)
                val prepareView = ImagePrepareView(context) //准备播放界面
                prepareView.setThumb(thumb)
                prepareView.setClickStart()
                val errorView = ErrorView(context)
                val completeView = CompleteView(context)
                val controlView = ImagePreviewVideoControlView(context) //标题+返回按钮，上下边缘的渐变效果
                val controller = StandardVideoController(context)
                controller.removeAllControlComponent() // 先清除再添加
                controller.addControlComponent(prepareView, errorView, completeView, controlView) //添加各种前台样式，不添加则全部不显示
                holder.videoView.setVideoController(controller)
            } else {
                // Video pages that are not current, and all video pages after shutUP, pause and
                // release their player.
                holder.videoView.pause()
                holder.videoView.release()
            }
        } else {
            holder.imageView.visibility = View.VISIBLE
            holder.videoView.visibility = View.GONE
            // Both listener methods return false, so Glide still puts the image or its error
            // result into the view itself.
            Glide.with(holder.imageView.context).load(url).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {

                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.loadingView.visibility = View.GONE
                    return false
                }
            }).into(holder.imageView)

        }

    }

    override fun getItemCount(): Int {
        // One page per URL; thumbs does not affect the count.
        return urls.size
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        // Rebinds every page so that video pages set up or release their players for the new
        // position.
        notifyDataSetChanged()
    }

    fun shutUP() {
        // Rebinds every page with video disabled, releasing any player before the activity closes.
        shut = true
        notifyDataSetChanged()

    }

    /**
     * Holds the views of one image_preview_item page, looked up once when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView=itemView.findViewById(R.id.image_view)
        var isPlaying = false
        val loadingView: ImageView=itemView.findViewById(R.id.loading_view)
        var videoView:VideoView=itemView.findViewById(R.id.videoView)

    }
}
