package com.tencent.qcloud.image.decoder.glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Hooks for the original-image retry: a custom URL builder plus notifications for the first
 * failure, the final failure and success.
 */
public interface GlideOriginalImageRetryCallback {
    /**
     * 根据 sourceUrl 生成目标获取原图的 URL
     *
     * @param sourceUrl    源 URL
     * @return 目标获取原图的 URL
     */
    String buildOriginalImageUrl(String sourceUrl);


    /**
     * 加载失败的回调
     *
     * @param e               异常信息
     * @param model           加载的 model，URL 字符串或者 ByteData 等
     * @param target          要显示的图像目标
     * @param isFirstResource 是否为第一资源
     */
    void onLoadFailed(GlideException e, Object model, Target<?> target, boolean isFirstResource);


    /**
     * 重试获取原图之前，首次加载失败的回调
     *
     * @param e               异常信息
     * @param model           加载的 model，URL 字符串或者 ByteData 等
     * @param target          要显示的图像目标
     * @param isFirstResource 是否为第一资源
     */
    void onFailureBeforeRetry(GlideException e, Object model, Target<?> target, boolean isFirstResource);

    /**
     * 加载成功的回调
     *
     * @param resource        加载获得的资源
     * @param model           加载的 model，URL 字符串或者 ByteData 等
     * @param target          要显示的图像目标
     * @param dataSource      数据源
     * @param isFirstResource 是否为第一资源
     */
    void onResourceReady(Object resource, Object model, Target<?> target, DataSource dataSource, boolean isFirstResource);
}
