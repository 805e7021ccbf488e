/*
 * A horizontal strip of accounts the user follows, which loads its own data instead of using the
 * bound item. bindData wires the "more" entry and calls getAttentionList. That call hides the
 * view, requests the list through BlogRequest and parses the JSON reply with fastjson. It keeps
 * only entries whose isFollow is true and inflates one avatar-and-name slide item per entry. The
 * view becomes visible only when the code is 0 and at least one followed entry remains; every
 * other outcome leaves it hidden.
 */
package com.drabetro.client.view.oa;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.OaItemMyFollowBinding;
import com.drabetro.client.databinding.OaMyFollowSlideItemBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.view.BaseNewsItemView;

import java.util.ArrayList;
import java.util.List;

public class OaItemMyFollowView extends BaseNewsItemView<NewsItemEntity> {

    private OaItemMyFollowBinding binding;

    public OaItemMyFollowView(Context context) {
        this(context, null);
    }

    public OaItemMyFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = OaItemMyFollowBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        binding.rlMore.setOnClickListener(v -> {
            ActivityUtils.startCommonActivity(getContext(), new Intent(), 16);
        });
        // Each bind issues a fresh request, so the strip is rebuilt from the server every time the
        // row is bound.
        getAttentionList();
    }

    public void getAttentionList() {
        // Hidden before the request so the row stays out of the list until a usable reply arrives;
        // only the success path below shows it again.
        setVisibility(GONE);
        BlogRequest.getInstance(getContext()).getAttentionList(1, null, null, 1, 20, s -> {
            try {
                // A non-zero code, or a missing "data" object that throws, leaves the view hidden
                // because nothing after this shows it.
                JSONObject data = JSON.parseObject(s);
                int code = data.getIntValue("code");
                if (code == 0) {
                    JSONArray follow_mpsArray = data.getJSONObject("data").getJSONArray("follow_mps");
                    if (follow_mpsArray == null || follow_mpsArray.size() == 0) {
                        setVisibility(GONE);
                        return;
                    }
                    List<BlogEntity> blogEntities = new ArrayList<>();
                    for (int i = 0; i < follow_mpsArray.size(); i++) {
                        JSONObject object = follow_mpsArray.getJSONObject(i);
                        BlogEntity blogInfoFromJson = BlogEntity.createBlogInfoFromJson(object);
                        // Entries that parse but are not marked followed are dropped, so a reply
                        // whose every entry is unfollowed also ends hidden.
                        if (blogInfoFromJson.isFollow == true) {
                            blogEntities.add(blogInfoFromJson);
                        }
                    }
                    if (blogEntities.size() == 0) {
                        setVisibility(GONE);
                        return;
                    }
                    // Clears the slide items from any earlier reply so repeated binds don't pile
                    // up duplicates.
                    binding.slideView.removeAllViews();
                    for (int i = 0; i < blogEntities.size(); i++) {
                        BlogEntity blogEntity = blogEntities.get(i);
                        // This local binding shadows the field, which is why the strip itself is
                        // reached through this.binding below.
                        OaMyFollowSlideItemBinding binding = OaMyFollowSlideItemBinding.inflate(LayoutInflater.from(getContext()));
                        View rootView = binding.getRoot();
                        // Each listener captures its own blogEntity, so a tap opens that account's
                        // home page by its id.
                        rootView.setOnClickListener(v -> {
                            ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), blogEntity.id);
                        });
                        binding.tvTitle.setText(blogEntity.name);
                        Glide.with(getContext())
                                .load(blogEntity.avatar)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.mipmap.icon_default_1_1)
                                .error(R.mipmap.icon_default_not_found_1_1)
                                .into(binding.ivBlogAvatar);
                        this.binding.slideView.addView(rootView);
                    }
                    setVisibility(VISIBLE);
                }
            } catch (Exception e) {
                // Failures are only printed; the view keeps whatever visibility it had, which
                // after the first line of this method is hidden.
                e.printStackTrace();
            }
        });
    }

}
