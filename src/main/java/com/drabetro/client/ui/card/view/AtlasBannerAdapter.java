/*
 * Feeds a RecyclerView an endlessly repeating row of payload thumbnails: getItemCount reports
 * Integer.MAX_VALUE and each position is wrapped into the list with a modulo. Each cell loads its
 * thumb with Glide, stretched to fill, and a click passes the raw adapter position as text to the
 * listener set through setOnItemClickListener.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.PayLoad;
import com.drabetro.client.ui.card.FlyGalleryHolder;

import java.util.List;

public class AtlasBannerAdapter extends RecyclerView.Adapter<FlyGalleryHolder> {
	private Context mContext;
	private List<PayLoad> gallery;
	//声明定义的回调接口
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;

	//2、定义一个回调接口
	public interface OnRecyclerViewItemClickListener {
	        void onItemClick(View view, String val);
	}

	public AtlasBannerAdapter(Context mContext, List<PayLoad> gallery) {
		this.mContext = mContext;
		this.gallery = gallery;
	}

	@Override
	public FlyGalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated without a parent and given no params here, so the layout root's own size
		// attributes are not applied.
		View view = LayoutInflater.from(mContext).inflate(R.layout.atlas_card_banner_item,
				null);

		return new FlyGalleryHolder(view);
	}

	@Override
	public void onBindViewHolder(FlyGalleryHolder holder, int position) {
		ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.ivThumb);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The list must not be empty; with 4 thumbs, position 9 loads thumb 1, and FIT_XY
		// stretches it to the view without keeping its ratio.
		Glide.with(mContext).load(gallery.get(position % gallery.size()).thumb)
		.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
		.placeholder(R.mipmap.icon_default_16_9)
		.error(R.mipmap.icon_default_not_found_16_9)
		.into(imageView);
		
		//为ItemView设置Tag
		holder.itemView.setTag(position);
		//将创建的ViewHolder传入，点击进行判断，是否进行回调
		holder.getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener != null) {
					//4、调用回调方法
					mOnItemClickListener.onItemClick(v, v.getTag().toString());
				}
			}
		});

		
	}

	/**
	 * 添加点击事件的方法
	 */
	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		mOnItemClickListener = listener;
	}



	@Override
	public int getItemCount() {return Integer.MAX_VALUE;}

}
