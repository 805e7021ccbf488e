/*
 * Turns a server-supplied Poster into either a list item or a concrete poster view chosen by its
 * numeric style. createPosterModel wraps the poster in a NewsItemEntity, but only after
 * getPosterView proves a template exists for its style. It drops the item when no template exists.
 * getPosterNewsItem later rewrites such an item in place into an h5 item whose payload points at
 * the poster url. The STAT_* and TYPE_* constants are not read by these methods.
 */
package com.drabetro.client.post;

import android.content.Context;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PayLoad;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.view.advertisement.BannerAdView;
import com.drabetro.client.view.advertisement.BasePosterView;
import com.drabetro.client.view.advertisement.BigBillboardView;
import com.drabetro.client.view.advertisement.SinglePicAdView;
import com.drabetro.client.view.advertisement.ThreePicAdView;

public class PosterStyle {

    //样式0：大图
    private static final int STYLE_BIG = 0;
    //样式1：三张小广告海报
    private static final int STYLE_THREE_PIC = 1;
    //样式2：左图右文
    private static final int STYLE_LEFT_PIC = 2;
    //样式3：双栏
    private static final int STYLE_GRID = 3;
    //样式4：轮播
    private static final int STYLE_BANNER = 4;


    //点击事件
    public static final String STAT_CLICK = "click";
    //展示事件
    public static final String STAT_SHOW = "show";
    //主菜单页面
    public static final int TYPE_MENU = 1;
    //详情页
    public static final int TYPE_DETAIL = 2;
    //视频页
    public static final int TYPE_VIDEO = 3;


    /**
     * 将接口返回的Poster，转化成NewsItemEntity，这样方便传递
     */
    public static NewsItemEntity createPosterModel(Context context,Poster payLoad){
        NewsItemEntity posterNewsItem = new NewsItemEntity();
        posterNewsItem.poster = payLoad;
        // The view is built and initialised with a null listener only to test for a template, then
        // discarded. Style 3 (STYLE_GRID) or any unlisted code yields null here, so the poster is
        // left out.
        if(getPosterView(context,payLoad,null) == null){
            //如果模版为null，则不能创建ViewHolder,那就需要踢掉这种数据
            return null;
        }else{
            return posterNewsItem;
        }
    }

    /**
     * 海报判断标准
     */
    public static boolean isPoster(NewsItemEntity newsItem){
        // Only the poster field decides; contentType and payload are not checked.
        return newsItem.poster != null;
    }

    /**
     * 转换成h5字段
     */
    public static NewsItemEntity getPosterNewsItem(NewsItemEntity mTopic) {
        // Requires a non-null poster, otherwise reading url below throws NullPointerException.
        Poster posterEntity = mTopic.poster;

        /**更换数据类型为h5*/
        mTopic.contentType = "h5";
        PayLoad payLoad=new PayLoad();
        payLoad.realUrl = posterEntity.url;
        mTopic.title = posterEntity.frontTitle;
        mTopic.payload = payLoad;
        // Returns the same object it was given, now mutated; callers holding mTopic see the h5
        // fields too.
        return mTopic;
    }

    /**
     * 根据poster信息，来创建PosterView
     */
    public static BasePosterView getPosterView(Context context, Poster payload,PosterCloseInterface listener) {
        BasePosterView posterView= null;
        // Example: style 2 gives SinglePicAdView, style 4 gives BannerAdView; 3 and any other
        // value leave posterView null.
        switch (payload.style){
            case STYLE_BIG://大图
                posterView = new BigBillboardView(context);
                break;
            case STYLE_THREE_PIC://三图
                posterView = new ThreePicAdView(context);
                break;
            case STYLE_LEFT_PIC://左图右文
                posterView = new SinglePicAdView(context);
                break;
            case STYLE_BANNER://banner轮播图
                posterView = new BannerAdView(context);
                break;
        }
        // initData runs only for a built view, so a null result never reaches it.
        if(posterView != null){
            posterView.initData(payload,listener);
        }
        return posterView;

    }

}
