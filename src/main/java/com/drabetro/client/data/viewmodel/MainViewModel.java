package com.drabetro.client.data.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * MainActivity
 * 公用的
 */
public class MainViewModel extends ViewModel {
    /**
     * HomeFragment 选择的频道，和短视频频道
     */
    public int index = 0;
    /**
     * 短视频频道有一个 布局是图片和文字的，先保存起来，在HomeFragment 里面用
     */
    public String recommendText;

    /**
     * 当前频道是不是视频频道
     */
    public boolean isBlogVideo;


}
