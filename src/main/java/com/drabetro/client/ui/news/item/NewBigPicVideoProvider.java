/*
 * Binds a big video entry, whose view type is a shared constant, to one video item view.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.newsitem.NewBigVideoItem;

/*新大图视频*/
public class NewBigPicVideoProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return NewsItemStyle.NEW_VIDEO_TYPE;
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity data) {
        NewBigVideoItem bigPicItemView = holder.getView(R.id.bigVideoItemView);
        bigPicItemView.bindData(data);
        // The theme goes on the enclosing frame looked up by its own id, not on the video item
        // view that was just bound.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), holder.getView(R.id.frameNewBigPic),data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_big_video_provider;
    }
}
