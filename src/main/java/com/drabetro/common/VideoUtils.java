/*
 * Reads a frame or the duration of a video with MediaMetadataRetriever, releasing the retriever in
 * finally on every path.
 */
package com.drabetro.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

public class VideoUtils {

	/**
	 * 获取视频缩略图
	 */
	public static Bitmap getVideoFrame(String filePath) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(filePath);
			// Below API 28 no frame is read and null is returned. Index 1 is the second frame,
			// since indices start at 0. Exceptions from setDataSource are not caught here and
			// reach the caller after release.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				return retriever.getFrameAtIndex(1);
			} else {
				return null;
			}
		} finally {
			try {
				retriever.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static int getLocalVideoDuration(Context context, String videoPath) {
		int duration = 0;//单位是秒
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			if (videoPath.startsWith("content://")) {
				retriever.setDataSource(context, Uri.parse(videoPath));
			} else {
				retriever.setDataSource(videoPath);
			}
			String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			// Metadata is in milliseconds and integer division drops the remainder, so 2500 gives
			// 2. A missing value makes parseInt throw, which leaves 0.
			duration = Integer.parseInt(time) / 1000;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				retriever.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//注意这里时间格式为秒
		return duration;
	}
}
