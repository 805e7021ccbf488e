/*
 * Binds the media grid of the report form. An entry with no MIME type is drawn as the camera tile.
 * Pictures and videos show a Glide-loaded thumbnail and a close button, whose clicks reach the
 * adapter's child click listener. Videos also show their duration in the tag text.
 */
package com.drabetro.client.ui.report.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.common.Common;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StringUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.william.widget.RoundImageView;

import xyz.doikki.videoplayer.util.PlayerUtils;

public class PhotoSelectAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

  public PhotoSelectAdapter(int resId) {
    super(resId);
    addChildClickViewIds(R.id.ivClose);
  }

  @Override
  protected void convert(BaseViewHolder holder, LocalMedia item) {
    RoundImageView ivThumb = holder.getView(R.id.ivThumb);
    TextView tvTagText = holder.getView(R.id.tvTagText);
    ImageView ivClose = holder.getView(R.id.ivClose);
    // 缩略图高度为(屏幕宽度-qb_px_66)的三分之一
    RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) ivThumb.getLayoutParams();
    // Three tiles share the screen width minus a fixed margin dimension, and integer division
    // drops the remainder; for a 1080 px screen and a 60 px margin, the height is 1020 / 3 = 340
    // px.
    para.height =
        (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_66))
            / 3;

    // An empty MIME type marks the camera tile, which cannot be removed, so its close button is
    // hidden and its tag text cleared.
    if (StringUtils.isEmpty(item.getMimeType())) {
      Glide.with(getContext()).load(R.mipmap.report_media_sel_camera).into(ivThumb);
      ivClose.setVisibility(View.GONE);
      tvTagText.setText("");
    } else {
      ivClose.setVisibility(View.VISIBLE);
      if (PictureMimeType.isHasVideo(item.getMimeType())) {
        // A thumbnail path starting with http is loaded as a remote image; otherwise the video's
        // local real path is handed to Glide.
        if (item.getVideoThumbnailPath() != null && item.getVideoThumbnailPath().startsWith("http")) {
          Glide.with(getContext())
              .load(item.getVideoThumbnailPath())
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
              .placeholder(R.mipmap.icon_default_1_1)
              .error(R.mipmap.icon_default_not_found_1_1)
              .into(ivThumb);
          tvTagText.setText(PlayerUtils.stringForTime((int) item.getDuration()));
        } else {
          Glide.with(getContext())
              .load(item.getRealPath())
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
              .placeholder(R.mipmap.icon_default_1_1)
              .error(R.mipmap.icon_default_not_found_1_1)
              .into(ivThumb);
        }

        // Common.timeToStr formats the duration for display, and 00:00 is shown when it yields
        // nothing.
        String time = Common.timeToStr(item.getDuration());
        tvTagText.setText(StringUtils.isEmpty(time) ? "00:00" : time);
      } else {
        Glide.with(getContext())
            .load(item.getRealPath())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.mipmap.icon_default_1_1)
            .error(R.mipmap.icon_default_not_found_1_1)
            .into(ivThumb);
        // Cleared so a recycled holder that last showed a video does not keep its duration.
        tvTagText.setText("");
      }
    }
  }
}
