package com.drabetro.client.data.viewmodel;

import androidx.lifecycle.ViewModel;

import com.drabetro.client.data.model.VideoParams;

import java.io.Serializable;

/**
 * VideoActivity
 * 公用的数据
 */
public class VideoViewModel extends ViewModel implements Serializable {
    /**
     * 视频参数
     */
    public VideoParams params = new VideoParams();
    /**
     * 进入文章是不是要定位到评论板块
     */
    public boolean positionToComment;
}
