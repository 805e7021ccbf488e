/*
 * Shows a category's menu advertisement at most once a day per poster, keeping a map of category
 * to poster to last-shown time in FileUtils storage under "menu_ad_cache". getAd fetches the
 * category's posters, checks the first with isAdShow, records it with saveAd and only then binds
 * it to the dialog.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.drabetro.client.data.model.Poster;
import com.drabetro.client.view.advertisement.FloatDialogView;
import com.drabetro.common.FileUtils;

import java.util.HashMap;

public class AdHelper {
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms; the product fits in int before it widens to long.
     */
    public static final long DAY = 1000 * 60 * 60 * 24;

    /**
     * 保存这个广告
     */
    public static void saveAd(Context context, String categoryId, String posterId) {
        // The map passed on is fresh and holds only this category and poster, stamped with the
        // current time.
        HashMap<String, HashMap<String, Long>> ad = new HashMap<>();
        HashMap<String, Long> posters = new HashMap<>();
        posters.put(posterId, System.currentTimeMillis());
        ad.put(categoryId, posters);
        saveAd(context, ad);
    }

    public static void saveAd(Context context, HashMap<String, HashMap<String, Long>> data) {
        FileUtils.saveDataToLocate(context, "menu_ad_cache", data);
    }

    public static boolean isAdShow(Context context, String categoryId, String posterId) {
        HashMap<String, HashMap<String, Long>> data = (HashMap<String, HashMap<String, Long>>) FileUtils.loadDataFromLocate(context, "menu_ad_cache");
        if (data == null) {
            return true;
        }
        HashMap<String, Long> posters = data.get(categoryId);
        if (posters == null) {
            return true;
        }
        long lastedTime = 0;
        try {
            // A missing poster entry fails on unboxing; the caught exception leaves lastedTime at
            // 0, so the ad shows.
            lastedTime = posters.get(posterId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lastedTime == 0) {
            return true;
        } else {
            // Example: shown 25 hours ago gives 90,000,000 ms, above DAY, so it shows again; 23
            // hours gives 82,800,000 and it stays hidden.
            if (System.currentTimeMillis() - lastedTime > DAY) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 获取广告
     */
    public static void getAd(Context context, boolean isDestroyed, String categoryId, FloatDialogView mDialog) {
        PosterRequest.getInstance(context).getPoster(1, categoryId, null, poster -> {
            if (isDestroyed) return;
            if (poster == null || poster.menu == null || poster.menu.size() == 0) {
                return;
            }
            Poster posters = poster.menu.get(0);
            if (posters == null) return;
            // Only the first poster is checked, and it is recorded before binding, so a repeat
            // call within a day skips it.
            if (isAdShow(context, categoryId, posters.posterId)) {
                saveAd(context, categoryId, posters.posterId);
                mDialog.bindData(posters);
            }
        });
    }
}
