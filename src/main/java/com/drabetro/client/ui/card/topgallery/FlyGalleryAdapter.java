/*
 * Feeds a RecyclerView an endlessly repeating strip of menu icons with labels, each cell sized to
 * a fifth of the screen width less a margin. getItemCount reports Integer.MAX_VALUE and
 * onBindViewHolder wraps each position into the menu list with a modulo, so the strip appears to
 * loop. A click on a cell reaches the listener set through setOnItemClickListener, carrying the
 * raw adapter position as text, not the wrapped index.
 */
package com.drabetro.client.ui.card.topgallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.ui.card.FlyGalleryHolder;
import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;
import com.drabetro.common.StringUtils;

import java.util.List;

public class FlyGalleryAdapter extends RecyclerView.Adapter<FlyGalleryHolder> {
	private Context mContext;
	private List<MenuEntity> menuEntityList;
	//声明定义的回调接口
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	
    //2、定义一个回调接口
	public interface OnRecyclerViewItemClickListener {
	        void onItemClick(View view, String val);
	}

	public FlyGalleryAdapter(Context mContext, List<MenuEntity> menu) {
		this.mContext = mContext;
		this.menuEntityList = menu;
	}

	@Override
	public FlyGalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated without a parent, so the layout root's own size attributes are not applied; the
		// params built below take their place.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_gallery_view,
				null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		final int width = mContext.getResources().getDisplayMetrics().widthPixels;
		// Subtracts 20 dp of margin and splits the rest in five; on a 1080 px screen where dip2px
		// gives 60 px, each cell is (1080 - 60) / 5 = 204 px wide.
		layoutParams.width = (width - UIUtil.dip2px(mContext, 20)) / 5;
		view.setLayoutParams(layoutParams);


		return new FlyGalleryHolder(view);
	}

	@Override
	public void onBindViewHolder(FlyGalleryHolder holder, int position) {
		ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img);
		// The list must not be empty, since the position is reduced modulo its size; with 3 items,
		// position 7 binds item 1 while the tag set below stays "7".
		MenuEntity item = menuEntityList.get(position % menuEntityList.size());
		if (item.logo == null || StringUtils.isEmpty(item.logo.url)) {
			Glide.with(mContext).load(R.mipmap.ic_launcher).into(imageView);
		} else {
             Glide.with(mContext).load(item.logo.url).placeholder(R.mipmap.icon_default_1_1)
					 .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					 .into(imageView);
		}

		TextView textView = (TextView) holder.itemView.findViewById(R.id.text);
		textView.setText(item.name);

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
