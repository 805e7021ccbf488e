/*
 * Shows a channel screen where a top gallery strip and a ViewPager2 of channel pages scroll
 * together, with one player button that acts on whichever news item the pages last reported. On
 * start it asks the presenter for the child channels of the MenuEntity passed in the intent. It
 * then builds both adapters from the same list and keeps them in step through the shared static
 * selectPosition. Pages and the floating voice player talk to it over EventBus: FlyCardStateEvent
 * updates the current item and the button icon, and a button tap either posts FlyVideoChangeEvent
 * for media or fetches voice content for an article and starts FloatingXfService. A three-step
 * guide overlay shows on first run until it is finished or skipped.
 */
package com.drabetro.client.ui.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.Section;
import com.drabetro.client.databinding.ActivityFlyCardBinding;
import com.drabetro.client.event.FloatXfCloseEvent;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.event.FlyCardCoverViewEvent;
import com.drabetro.client.event.FlyCardStateEvent;
import com.drabetro.client.event.FlyTabChangeEvent;
import com.drabetro.client.event.FlyVideoChangeEvent;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.card.floatvideo.FloatingXfService;
import com.drabetro.client.ui.card.topgallery.FlyGalleryAdapter;
import com.drabetro.client.ui.card.topgallery.GalleryLayoutManager;
import com.drabetro.client.ui.card.topgallery.TopTransformer;
import com.drabetro.client.ui.card.view.ViewPager2Extension;
import com.drabetro.client.ui.search.SearchActivity;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.FastJsonTools;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlyCardActivity extends BaseMvpActivity<ActivityFlyCardBinding, FlyCardContract.IFlyCardPresenter> implements FlyCardContract.IFlyCardView {
    private int pageNo = 1, pageSize = 20;
    private Context mContext;
    private MenuEntity parentMenuEntity;
    private List<MenuEntity> menuEntityList = new ArrayList<>();
    private PbVoiceEntity currPbVoiceEntity;
    private NewsItemEntity currentNewsItemEntity;
    /**
     * Taken from each FlyCardStateEvent and sent back out in FlyVideoChangeEvent when the player
     * button is tapped.
     */
    private int videoState = 0; //视频播放状态
    Boolean scrolling = false;
    /**
     * Static, so shared by every instance. Positions map to channels through position % list size,
     * so one large value serves as both the pager page and the gallery item.
     */
    public static int selectPosition = 1000000;

    @Override
    protected void initData() {
        super.initData();
        // Reset here because the static value would otherwise carry over from an earlier screen.
        selectPosition = 1000000;
        mContext = this;
        // Registered here and unregistered in onDestroy; the @Subscribe handlers below only run in
        // between.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            parentMenuEntity = (MenuEntity) getIntent().getSerializableExtra("menuEntity");
        }
    }

    @Override
    protected FlyCardContract.IFlyCardPresenter createPresenter() {
        return new FlyCardPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        // Requests the child channels of the passed menu; the answer arrives in
        // getChannelListResult, which builds the pager and gallery.
        mPresenter.getChannelList("" + parentMenuEntity.id, parentMenuEntity != null ? parentMenuEntity.type : "", pageNo, pageSize);

        viewBinding.flyGoHome.setOnClickListener(view -> {
            finish();
        });
        viewBinding.flyGoSearch.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SearchActivity.class);
            AnimationUtil.setActivityAnimation(mContext, intent, 0);
        });
        viewBinding.flyPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing has been reported by a FlyCardStateEvent yet, so there is nothing to act
                // on.
                if (currentNewsItemEntity == null) {
                    return;
                }
                // Media items are handed to the page through FlyVideoChangeEvent with the last
                // videoState and selectPosition. An article first fetches its voice content, which
                // continues in getPbVoiceResult. Any other type only resets the icon to the start
                // image.
                switch (currentNewsItemEntity.contentType) {
                    case "audio":
                    case "video":
                    case "svideo":
                    case "s_video":
                        EventBus.getDefault().post(new FlyVideoChangeEvent("video", videoState, currentNewsItemEntity, selectPosition));
                        break;
                    case "article":
                            mPresenter.getPbVoice(currentNewsItemEntity.postId);
                        break;
                    default:
                        viewBinding.flyPlayer.setImageResource(R.mipmap.fly_player_start);
                        break;
                }
            }
        });

        viewBinding.llBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the bottom bar posts FloatXfFunctionEvent(3); returning false
                // lets the touch go on to the bar's normal handling.
                EventBus.getDefault().post(new FloatXfFunctionEvent(3));
                return false;
            }
        });

        // Idle look of the player button uses the alpha-75 theme colour; the state handler
        // switches to the full theme colour for articles and media.
        ViewUtils.setBackground(mContext, viewBinding.flyPlayerBtnBg, 0, AppData.getThemeColorWithAlpha75(mContext), AppData.getThemeColorWithAlpha75(mContext), getResources().getDimensionPixelSize(R.dimen.qb_px_48));
        changeGuideTypeface();
        // The flag defaults to false, so the guide shows on first launch, and it stays hidden once
        // it has been saved as true.
        boolean isFirst = SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue("fly_card_guide_show", false);
        if (!isFirst) {
            viewBinding.guideView.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so taps on it are consumed instead
            // of reaching the screen beneath.
            viewBinding.guideView.setOnClickListener(view -> {
            });
            viewBinding.flyGuideNext1.setOnClickListener(view -> {
                viewBinding.flyGuideIv1.setVisibility(View.GONE);
                viewBinding.llFlyGuideNext1.setVisibility(View.GONE);
                viewBinding.flyGuideIv2.setVisibility(View.VISIBLE);
                viewBinding.llFlyGuideNext2.setVisibility(View.VISIBLE);
            });
            viewBinding.flyGuideNext2.setOnClickListener(view -> {
                viewBinding.flyGuideIv2.setVisibility(View.GONE);
                viewBinding.llFlyGuideNext2.setVisibility(View.GONE);
                viewBinding.flyGuideHome.setVisibility(View.VISIBLE);
                viewBinding.llFlyGuideNext3.setVisibility(View.VISIBLE);
                // Skip is hidden on the last step, which leaves only the finish button.
                viewBinding.flyGuideSkip.setVisibility(View.GONE);
            });
            viewBinding.flyGuideNext3.setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
            viewBinding.flyGuideNext3.setOnClickListener(view -> {
                // Finishing and skipping both hide the overlay and persist the flag, so the guide
                // does not return.
                viewBinding.guideView.setVisibility(View.GONE);
                SharedPreferencesHelper.getInstance(activity).saveKey("fly_card_guide_show", true);
            });
            viewBinding.flyGuideSkip.setOnClickListener(view -> {
                viewBinding.guideView.setVisibility(View.GONE);
                SharedPreferencesHelper.getInstance(activity).saveKey("fly_card_guide_show", true);
            });
        } else {
            viewBinding.guideView.setVisibility(View.GONE);
        }

    }

    private void changeGuideTypeface() {
        viewBinding.flyGuideNumber1.setTypeface(TypefaceUtils.getMediumTypeface(this));
        viewBinding.flyGuideText1.setTypeface(TypefaceUtils.getMediumTypeface(this));
        viewBinding.flyGuideNumber2.setTypeface(TypefaceUtils.getMediumTypeface(this));
        viewBinding.flyGuideText2.setTypeface(TypefaceUtils.getMediumTypeface(this));
        viewBinding.flyGuideNumber3.setTypeface(TypefaceUtils.getMediumTypeface(this));
        viewBinding.flyGuideText3.setTypeface(TypefaceUtils.getMediumTypeface(this));
    }

    @Override
    public void getChannelListResult(MenuNewsEntity menuNewsEntity) {
        // A failed request arrives as null; the pager and gallery then stay empty.
        if (menuNewsEntity == null) {
            return;
        }
        ArrayList<MenuEntity> menuEntities = new ArrayList<>();
        //只保留有 id 的频道
        if (menuNewsEntity.sections != null) {
            for (int i = 0; i < menuNewsEntity.sections.size(); i++) {
                Section section = menuNewsEntity.sections.get(i);
                // A section is kept only if its id is non-empty, but the channel id is copied from
                // uid.
                if (!TextUtils.isEmpty(section.id)) {
                    MenuEntity menu = new MenuEntity();
                    menu.parentId = parentMenuEntity.id;
                    menu.id = section.uid;
                    menu.name = section.name;
                    menu.logo = new MenuEntity.Logo(section.icon.url, section.icon.scale);
                    menuEntities.add(menu);
                }
            }
        }

        menuEntityList = menuEntities;
        // With no channels nothing is built, and selectPosition keeps its start value.
        if (menuEntityList.size() == 0) {
            return;
        }
        // Worked: with 3 channels the odd size moves 1000000 to 999999, and 999999 % 3 = 0, so the
        // first channel is selected; with 4 channels it stays 1000000, and 1000000 % 4 = 0.
        selectPosition = menuEntityList.size() % 2 == 0 ? selectPosition : selectPosition - 1;


        FlyViewPageAdapter flyViewPageAdapter = new FlyViewPageAdapter(this, menuEntityList);
        viewBinding.viewPager.setAdapter(flyViewPageAdapter);
        viewBinding.viewPager.setCurrentItem(selectPosition, true);
        ViewPager2Extension.Companion.reduceDragSensitivity(viewBinding.viewPager, 4);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                scrolling = false;
                // A selected page scrolls the gallery to the same raw position, so both views stay
                // on one index.
                viewBinding.topRecyclerview.smoothScrollToPosition(position);
                // A channel with a trackId reports a click statistic each time its page is
                // selected; the position is reduced modulo the list size to pick the channel.
                if (!StringUtils.isEmpty(menuEntityList.get(position % menuEntityList.size()).trackId)) {
                    StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, menuEntityList.get(position % menuEntityList.size()).trackId);
                }
            }
        });
        GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(0);
        // The gallery starts at the same selectPosition as the pager, so both begin on the same
        // channel.
        galleryLayoutManager.attach(viewBinding.topRecyclerview, selectPosition);
        galleryLayoutManager.setItemTransformer(new TopTransformer());
        FlyGalleryAdapter adapter = new FlyGalleryAdapter(this, menuEntityList);
        viewBinding.topRecyclerview.setAdapter(adapter);
        galleryLayoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                // Gallery selection updates selectPosition, moves the pager, and tells the pages
                // which channel id is now active.
                selectPosition = position;
                Log.d("xjs", "FlyCardActivity+onItemSelected: " + position);
                viewBinding.viewPager.setCurrentItem(position, true);
                EventBus.getDefault().post(new FlyTabChangeEvent(menuEntityList.get(position % menuEntityList.size()).id));
            }
        });
        adapter.setOnItemClickListener(new FlyGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // The adapter passes the item position as a string, which is parsed back to scroll
                // the gallery.
                viewBinding.topRecyclerview.smoothScrollToPosition(Integer.valueOf(data));
            }
        });
    }

    @Override
    public void getPbVoiceResult(PbVoiceEntity entity) {
        // A failed fetch (null) or missing content stops here; empty but non-null content shows a
        // toast and still goes on.
        if (entity == null || entity.content == null) {
            return;
        }
        if (StringUtils.isEmpty(entity.content)) {
            CustomToastUtils.showCenterScreen(this, R.string.no_available_broadcast_content);
        }
        entity.contentType = "article";
        // Kept so that onActivityResult can start the service with it once the permission screen
        // returns.
        currPbVoiceEntity = entity;
        PbVoiceEntity oldPbVoiceEntity = null;
        // The stored "xf_voice" JSON is compared with the new entity by postId; if parsing throws,
        // oldPbVoiceEntity stays null and the else branch runs.
        String voiceJson = SharedPreferencesHelper.getInstance(mContext).getKeyStringValue("xf_voice", null);
        try {
            oldPbVoiceEntity = FastJsonTools.createJsonBean(voiceJson, PbVoiceEntity.class);
        } catch (Exception e) {

        }
        if (!StringUtils.isEmpty(voiceJson) && null != oldPbVoiceEntity && oldPbVoiceEntity.postId.equals(entity.postId)) {
            // Same post as the stored one, so FloatXfFunctionEvent(1) is posted instead of
            // starting the service again.
            EventBus.getDefault().post(new FloatXfFunctionEvent(1));
        } else {
            // Starting FloatingXfService needs the draw-over-apps permission. Without it the
            // system settings page opens with request code 1112, which onActivityResult handles.
            if (!Settings.canDrawOverlays(activity)) {
                CustomToastUtils.show(FlyCardActivity.this, getString(R.string.currently_not_authorized_please_authorize));
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 1112);
            } else {
                Intent intent = new Intent(activity, FloatingXfService.class);
                intent.putExtra("voiceList", currentNewsItemEntity);
                intent.putExtra("entity", entity);
                activity.startService(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1112 matches the permission request in getPbVoiceResult; on success the service starts
        // with the entity saved there, as the tap would have done.
        if (requestCode == 1112) {
            if (!Settings.canDrawOverlays(this)) {
                CustomToastUtils.show(this, R.string.authorization_fail);
            } else {
                CustomToastUtils.show(this, R.string.authorization_successful);
                Intent intent = new Intent(activity, FloatingXfService.class);
                intent.putExtra("entity", currPbVoiceEntity);
                intent.putExtra("voiceList", currentNewsItemEntity);
                activity.startService(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfCloseEvent event) {
        // Posts state 5 for the current item; this activity also subscribes to FlyCardStateEvent,
        // so its own handler below receives it too.
        EventBus.getDefault().post(new FlyCardStateEvent(currentNewsItemEntity, 5, selectPosition));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlyCardCoverViewEvent event) {
        // Only states 1 and 0 are acted on; any other value leaves the cover view as it is.
        if (1 == event.state) {
            viewBinding.coverView.setVisibility(View.VISIBLE);
        } else if (event.state == 0) {
            viewBinding.coverView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlyCardStateEvent event) {
        Log.d("xjs", "onMessageEvent: " + event.state + "  " + event.newsItemEntity.contentType + "  " + event.newsItemEntity.postId + "  " + event.parentTabPosition);
        // Every event updates videoState, but an article on parent tab 0 does not replace
        // currentNewsItemEntity, so the button keeps acting on the earlier item in that case.
        videoState = event.state;
        if (!("article".equals(event.newsItemEntity.contentType) && event.parentTabPosition == 0)) {
            currentNewsItemEntity = event.newsItemEntity;
        }

        // The switch reads the event's type, while the checks below compare against
        // currentNewsItemEntity, which is a different item when the guard above skipped the
        // update.
        switch (event.newsItemEntity.contentType) {
            case "article":
                String articlePlayJson = SharedPreferencesHelper.getInstance(mContext).getKeyStringValue("xf_voice", null);
                // Playback state comes from preferences: the "xf_voice" JSON and the
                // "xf_play_state" int, which defaults to -1 when absent.
                int playState = SharedPreferencesHelper.getInstance(mContext).getKeyIntValue("xf_play_state", -1);
                if (!StringUtils.isEmpty(articlePlayJson)) {
                    try {
                        PbVoiceEntity currXfPbVoiceEntity = FastJsonTools.createJsonBean(articlePlayJson, PbVoiceEntity.class);
                        // When the stored and current posts differ on tab 0 with state 4, it
                        // returns and leaves both the icon and the background untouched.
                        if (!currXfPbVoiceEntity.postId.equals(currentNewsItemEntity.postId) && event.parentTabPosition == 0 && event.state == 4) {
                            return;
                        }
                        // Play state 1 with a matching title shows the pause icon and the full
                        // theme background; this check matches by title, unlike the postId checks
                        // around it.
                        if (playState == 1 && currXfPbVoiceEntity.title.equals(currentNewsItemEntity.title)) {
                            viewBinding.flyPlayer.setImageResource(R.mipmap.fcplayer_ic_action_pause);
                            ViewUtils.setBackground(mContext, viewBinding.flyPlayerBtnBg, 0, AppData.getThemeColor(mContext), AppData.getThemeColor(mContext), getResources().getDimensionPixelSize(R.dimen.qb_px_48));
                            return;
                        }
                        // An event postId of "next", or one that differs from the current item,
                        // resets to the start icon and returns before the background update at the
                        // end of this case.
                        if ("next".equals(event.newsItemEntity.postId) || !event.newsItemEntity.postId.equals(currentNewsItemEntity.postId)) {
                            viewBinding.flyPlayer.setImageResource(R.mipmap.fly_player_start);
                            return;
                        }
                        if (3 == event.state) {
                            viewBinding.flyPlayer.setImageResource(R.mipmap.fcplayer_ic_action_pause);
                        } else {
                            viewBinding.flyPlayer.setImageResource(R.mipmap.fly_player_start);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    viewBinding.flyPlayer.setImageResource(R.mipmap.fly_player_start);
                }
                // Reached from the else branch, from the state-3 check and after a swallowed
                // exception; the early returns above skip it.
                ViewUtils.setBackground(mContext, viewBinding.flyPlayerBtnBg, 0, AppData.getThemeColor(mContext), AppData.getThemeColor(mContext), getResources().getDimensionPixelSize(R.dimen.qb_px_48));
                break;
            case "image":
            case "sp_topic":
            case "h5":
            case "audio_album":
            case "video_album":
            case "topic":
            case "ilive":
            case "link":
            case "course":
            case "mini_program":
            case "special_v3":
            case "atlas":
                // Types that are not played: reset to the start icon with the alpha-75 background
                // and post FlyVideoChangeEvent with state 0 for the current item.
                viewBinding.flyPlayer.setImageResource(R.mipmap.fly_player_start);
                ViewUtils.setBackground(mContext, viewBinding.flyPlayerBtnBg, 0, AppData.getThemeColorWithAlpha75(mContext), AppData.getThemeColorWithAlpha75(mContext), getResources().getDimensionPixelSize(R.dimen.qb_px_48));
                EventBus.getDefault().post(new FlyVideoChangeEvent("video", 0, currentNewsItemEntity, selectPosition));
                break;
            case "audio":
            case "svideo":
            case "video":
            case "s_video":
                // State 0 changes nothing. State 3 shows pause, and any other state shows the play
                // arrow.
                if (event.state == 0) {
                    return;
                }
                if (3 == event.state) {
                    viewBinding.flyPlayer.setImageResource(R.mipmap.fcplayer_ic_action_pause);
                } else {
                    viewBinding.flyPlayer.setImageResource(R.mipmap.fcplayer_ic_action_play_arrow);
                }
                ViewUtils.setBackground(mContext, viewBinding.flyPlayerBtnBg, 0, AppData.getThemeColor(mContext), AppData.getThemeColor(mContext), getResources().getDimensionPixelSize(R.dimen.qb_px_48));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initData; without it EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        if (getIntent() != null) {
            // The exit animation comes from the intent's "mode" extra, which defaults to 0: 1
            // slides out left, 0 slides out right, and any other value keeps the default
            // transition.
            if (1 == getIntent().getIntExtra("mode", 0)) {
                overridePendingTransition(R.anim.no_anim, R.anim.slide_left_out);
            } else if (getIntent().getIntExtra("mode", 0) == 0) {
                overridePendingTransition(R.anim.no_anim, R.anim.slide_right_out);
            }
        }
    }
}
