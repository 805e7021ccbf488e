package com.drabetro.client.post;

import com.drabetro.client.data.model.PosterEntity;

/**
 * 海报关闭的接口
 */
public interface PosterCloseInterface {

    /**
     * 关闭海报
     */
    void onClose(PosterEntity poster);
}
