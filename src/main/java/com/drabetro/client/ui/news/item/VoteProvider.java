/*
 * A process-wide singleton that loads vote details for "vote" entries in a page of feed items and
 * replaces an updated entry in the adapter. findVotePosition scans the page and sends one detail
 * request per vote entry. It stores the parsed vote on that entity and reports it to the callback
 * with its absolute adapter index. refreshData finds an entity in the list and swaps it into the
 * adapter at that position.
 */
package com.drabetro.client.ui.news.item;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PayLoad;
import com.drabetro.client.data.model.VoteEntity;
import com.drabetro.client.ui.news.NewsMultiAdapter;

import java.util.List;

public class VoteProvider {
    /**
     * Holds the application context, because getInstance passes getApplicationContext to the
     * constructor.
     */
    private Context context;
    private static VoteProvider INSTANCE;

    public static final int TYPE_PK = 2;

    /**
     * The singleton keeps the application context of the first context it gets; later
     * getInstance calls ignore their argument.
     */
    private VoteProvider(Context activity) {
        this.context = activity;
    }

    /**
     * The first call creates the instance; later calls return it without using their argument.
     */
    public static VoteProvider getInstance(Context activity) {
        if (INSTANCE == null) {
            synchronized (VoteProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VoteProvider(activity.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    public void refreshData(NewsMultiAdapter adapter, List<NewsItemEntity> items, NewsItemEntity item) {
        if (items == null || items.size() == 0) {
            return;
        }
        if (item == null) {
            return;
        }
        // When the item is not found, index stays -1 and nothing is replaced.
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            NewsItemEntity tmp = items.get(i);
            // Matching uses the entity's equals, and the first equal entry wins.
            if (item.equals(tmp)) {
                index = i;
                break;
            }
        }
        if (index < 0) return;
        adapter.setData(index, item);
    }

    public void findVotePosition(List<NewsItemEntity> infos, int startIndex, VoteProviderCallback callback) {
        // startIndex converts page positions into adapter positions. For example, a page appended
        // after 20 items passes 20, so a vote at page index 3 is reported as 23.
        for (int i = 0; i < infos.size(); i++) {
            NewsItemEntity info = infos.get(i);
            // The literal is compared first, so an entry with a null contentType is skipped
            // instead of throwing.
            if ("vote".equals(info.contentType)) {
                // Each vote entry sends its own request, so callbacks come back in the order the
                // responses arrive.
                getVoteInfo(infos.get(i), i + startIndex, callback);
            }
        }
    }

    private void getVoteInfo(NewsItemEntity item, int index, VoteProviderCallback callback) {
        PayLoad payload = item.payload;
        // An entry without a payload gets neither a request nor a callback.
        if (payload == null) return;

        MainRequest.getInstance(context).getVoteDetail(payload.apiDomain, payload.id, response -> {
            try {
                JSONObject obj = JSONObject.parseObject(response);
                if (obj == null) {
                    return;
                }
                int code = obj.getIntValue("code");
                if (0 == code) {
                    // The same entity object is changed in place before the callback, so the
                    // callback receives it with its vote already filled.
                    item.vote = VoteEntity.createVoteEntityFromJson(obj.getJSONObject("data"));
                    callback.voteInfoResult(index, item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public interface VoteProviderCallback {
        void voteInfoResult(int index, NewsItemEntity item);
    }
}
