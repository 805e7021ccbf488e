/*
 * Shows a paging banner of news items and keeps the top navigation's style in step with whichever
 * banner is in view. bindDataExtra picks a style from the component id and sizes the banner
 * widget. It binds each page's image and title and wires clicks to the detail screen. It also sets
 * up the dot pointer and, for style 7, a blurred album strip. While the user drags, onPageScrolled
 * feeds calculateSubscript, which detects when a page crosses its halfway point and calls
 * changeBgColor to post a MainTopNavStyleEvent on EventBus. pause removes the page listener; in
 * the code here only bindDataExtra sets it again, and start only resumes auto play.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.Style;
import com.drabetro.client.databinding.SpaceBannerViewBinding;
import com.drabetro.client.event.MainBannerOffsetEvent;
import com.drabetro.client.event.MainTopNavStyleEvent;
import com.drabetro.client.listener.BannerChangeObserver;
import com.drabetro.client.manager.CenterLayoutManager;
import com.drabetro.client.post.PosterStyle;
import com.drabetro.client.ui.locallive.detail.landscape.BannerAlbumAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.ScreenUtils;
import com.drabetro.common.StringUtils;
import com.william.widget.RoundImageView;

import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpaceBannerView extends FrameLayout {

    /**
     * Seconds between auto-play page turns; setAutoPlayTime gets 1000 * 3 = 3000 ms.
     */
    private static final int AUTO_PLAY_TIME = 3;

    /**
     * Set from the component id in bindDataExtra to a value from 1 to 13; it drives banner height,
     * transformer, title layout, pointer visibility and album mode.
     */
    int styleType = 1;
    /**
     * When true, the banner is narrowed by qb_px_16 and both the banner outline and the images get
     * 11dp corners; style 8 forces it true after the width is computed.
     */
    boolean hasPadding = false;
    /**
     * With isBigToSmall, this latches the current half of a drag, so calculateSubscript acts once
     * per crossing of offset 0.5 rather than on every scroll frame.
     */
    private boolean isSmallToBig = true;
    private boolean isBigToSmall = false;
    /**
     * Previous positionOffsetPixels; a larger current value means the drag is moving toward the
     * next page. Starting at -1 makes the first frame count as forward.
     */
    private int lastValue = -1;
    private BannerChangeObserver observer;
    /**
     * A value of -1 disables every navigation-style event from this view.
     */
    private int tabNavIndex;
    private int scrollPosition;
    /**
     * Zero until bindDataExtra runs; calculateSubscript uses it as the modulus to map pager
     * positions onto postsList.
     */
    private int size; //头图数量

    private List<NewsItemEntity> postsList = new ArrayList<>();
    private BannerAlbumAdapter bannerAlbumAdapter;
    /**
     * Pager position of the page being dragged or last selected; pause resets it to -1, and
     * calculateSubscript reduces it modulo size before use.
     */
    private int index;
    private SpaceBannerViewBinding binding;
    /**
     * Listeners return early while this is null, so they do nothing before data is bound.
     */
    private NewsItemEntity bannerEntity;//头图数据
    /**
     * Previously selected page, handed to the pointer view as the old position when a new page is
     * selected.
     */
    private int currentPosition;

    public SpaceBannerView(Context context, int tabNavIndex) {
        this(context, tabNavIndex, null);
    }

    /**
     * tabNavIndex must be stored before initView, as later event posting depends on it.
     */
    public SpaceBannerView(Context context, int tabNavIndex, AttributeSet attrs) {
        super(context, attrs);
        this.tabNavIndex = tabNavIndex;
        initView(context);
    }


    //==========================滑动渐变相关==============================

    public void addObserver(BannerChangeObserver observer) {
        // Holds a single observer; a later call replaces the earlier one.
        this.observer = observer;
    }

    /**
     * Stops auto play and detaches the page listener, so no nav-style events are posted until
     * bindDataExtra attaches a new one.
     */
    public void pause() {
        index = -1;
        binding.xBannerView.stopAutoPlay();
        binding.xBannerView.setOnPageChangeListener(null);
    }

    /**
     * Resumes auto play only; the page listener removed by pause is not restored here.
     */
    public void start() {
        binding.xBannerView.startAutoPlay();
    }


    /**
     * Example with size 3 and index 4: dropping back under offset 0.5 gives 4 % 3 = 1. Moving past
     * 0.5 forward gives 5 % 3 = 2, and backward gives 3 % 3 = 0. Math.abs turns a negative
     * remainder such as -1 % 3 = -1 into 1.
     */
    private void calculateSubscript(float positionOffset, boolean nextPage) {
        if (positionOffset <= 0.5f && !isSmallToBig) {//0~0.5
            isSmallToBig = true;
            isBigToSmall = false;
            scrollPosition = Math.abs(index % size);
            changeBgColor(scrollPosition, false);
            // Only the return-below-halfway branch posts the offset event; crossing upward changes
            // the colour alone.
            EventBus.getDefault().post(new MainBannerOffsetEvent(scrollPosition));
        } else if (positionOffset > 0.5f && !isBigToSmall) {//0.5~1
            if (nextPage) {
                scrollPosition = index + 1;
            } else {
                scrollPosition = index - 1;
            }
            isBigToSmall = true;
            isSmallToBig = false;
            scrollPosition = Math.abs(scrollPosition % size);//换算成小于头图数量的位置
            changeBgColor(scrollPosition, true);//变色
        }
    }

    /**
     * Posts the style of the item at position. When it has a theme colour, the event carries every
     * item's banner url, this item's url and colour, and tabNavIndex. Otherwise it posts an event
     * with nulls, -1 and false.
     */
    private void changeBgColor(int position, boolean nextPage) {
        if (tabNavIndex == -1) return;
        Log.d("xjs", "position =--------------------------- " + position);
        // position must index postsList; the callers pass either a pager position or a value
        // already reduced modulo size.
        Style style = postsList.get(position).style;
        String bannerBackAnim = "";
        if (style.bannerUrl != null) {
            bannerBackAnim = style.bannerUrl;
        }
        String bannerColor = style.bannerThemeColor;
        if (!StringUtils.isEmpty(bannerColor)) {
            List<String> urlList = new ArrayList<>();
            for (int i = 0; i < postsList.size(); i++) {
                // A null banner url becomes an empty string, so urlList stays aligned index for
                // index with postsList.
                String url = postsList.get(i).style.bannerUrl != null ?
                        postsList.get(i).style.bannerUrl : "";
                urlList.add(url);
            }
            EventBus.getDefault().post(new MainTopNavStyleEvent(urlList, bannerBackAnim, bannerColor, tabNavIndex, true));
        } else {
            EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, null, -1, false));
        }

    }

    //==========================数据绑定相关==============================


    private void initView(Context context) {
        // Inflated without a parent and then added, so the binding root becomes this frame's only
        // child.
        binding = SpaceBannerViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

    }

    /**
     * Poster thumbnail first, then the style's banner url through getXBannerUrl, else an empty
     * string.
     */
    private String getImageUrl(NewsItemEntity entity) {
        if (entity.poster != null) {
            return entity.poster.thumb;
        } else if (entity.style != null) {
            return entity.getXBannerUrl();
        } else {
            return "";
        }
    }

    /**
     * Same priority as getImageUrl: poster front title, then the item title when a style exists,
     * else empty.
     */
    private String getTitle(NewsItemEntity entity) {
        if (entity.poster != null) {
            return entity.poster.frontTitle;
        } else if (entity.style != null) {
            return entity.title;
        } else {
            return "";
        }
    }

    public void bindDataExtra(NewsItemEntity spaceBanner) {
        // A null banner or an empty post list hides the whole view and leaves the earlier bindings
        // untouched.
        if (spaceBanner == null || spaceBanner.extra.posts == null || spaceBanner.extra.posts.size() == 0) {
            setVisibility(GONE);
            return;
        }
        //通知导航条更换样式
        List<String> url = new ArrayList<>();
        // The first post's style drives the initial navigation event; unlike changeBgColor, that
        // event carries an empty url list.
        Style style = spaceBanner.extra.posts.get(0).style;
        String bannerBackAnim = "";

        if (tabNavIndex != -1) {
            if (style.bannerUrl != null) {
                bannerBackAnim = style.bannerUrl;
            }
            EventBus.getDefault().post(new MainTopNavStyleEvent(url, bannerBackAnim, style.bannerThemeColor, tabNavIndex, true));
        }

        setVisibility(VISIBLE);//有数据显示头图
        bannerEntity = spaceBanner;
        // 头图样式类型
        switch (spaceBanner.component.id) {
            // Any unrecognised id falls through to the default, giving style 1 with padding, the
            // same as carousel_g7fiJi.
            case "carousel_LdaLOb":
                styleType = 1;
                hasPadding = false;
                break;
            case "carousel_Wn6Ozq":
                styleType = 2;
                hasPadding = true;
                break;
            case "carousel_hiKDE3":
                styleType = 2;
                hasPadding = false;
                break;
            case "carousel_YChFPJ":
                styleType = 3;
                hasPadding = false;
                break;
            case "carousel_16":
                styleType = 4;
                hasPadding = false;
                break;
            case "carousel_QuBw0a":  //有间隔
                styleType = 4;
                hasPadding = true;
                break;

            case "carousel_15":
                styleType = 5;
                hasPadding = false;
                break;

            case "carousel_zN6mOw":
                styleType = 6;
                hasPadding = false;
                break;

            case "carousel_DyzNb":
                styleType = 7;
                hasPadding = true;
                break;

            case "carousel_LiMartin":
                styleType = 8;
                hasPadding = false;
                break;

            case "carousel_zhaitu":
                styleType = 9;
                hasPadding = true;
                break;

            case "special-shiliuyun-1":
                styleType = 10;
                hasPadding = true;
                break;

            case "special-shiliuyun-2":
                styleType = 11;
                hasPadding = true;
                break;

            case "special-shiliuyun-3":
                styleType = 12;
                hasPadding = true;
                break;

            case "special-shiliuyun-4":
                styleType = 13;
                hasPadding = true;
                break;

            case "carousel_g7fiJi":
            default:
                styleType = 1;
                hasPadding = true;
                break;
        }

        // The list is cleared first, so rebinding replaces the previous posts instead of appending
        // to them.
        postsList.clear();
        postsList.addAll(spaceBanner.extra.posts);

        size = postsList.size();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.xBannerView.getLayoutParams();

        // The default height is 9/16 of the width, using integer division: a width of 1000 gives
        // 562. Styles 5 and 9 to 13 instead scale the full screen width; style 10 on a 1080-pixel
        // screen gives 1080 * 140 / 690 = 219.
        params.width = DeviceUtils.getScreenWidth(getContext()) - (hasPadding ? getResources().getDimensionPixelSize(R.dimen.qb_px_16) : 0);
        params.height = params.width * 9 / 16;
        if (styleType == 5) {
            params.height = DeviceUtils.getScreenWidth(getContext()) * 300 / 375;
        } else if (styleType == 9) {
            params.height = DeviceUtils.getScreenWidth(getContext()) * 92 / 355;
        } else if (styleType == 10) {
            params.height = DeviceUtils.getScreenWidth(getContext()) * 140 / 690;
        } else if (styleType == 11) {
            params.height = DeviceUtils.getScreenWidth(getContext()) * 160 / 690;
        } else if (styleType == 12) {
            params.height = DeviceUtils.getScreenWidth(getContext()) * 170 / 690;
        } else if (styleType == 13) {
            params.height = DeviceUtils.getScreenWidth(getContext()) * 208 / 690;
        }
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);//确定居中
        binding.xBannerView.setLayoutParams(params);
        binding.xBannerView.setBannerData(R.layout.space_banner_item_view, postsList);

        // hasPadding is set only after the width is computed, so the gallery style gets rounded
        // corners without losing the qb_px_16 width.
        if (styleType == 8) {
            binding.xBannerView.setCustomPageTransformer(new DepthRightPageTransformer(getContext(), params.width));
            hasPadding = true;//画廊样式按有间隔处理（圆角）
        }

        // 圆角裁剪
        ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads hasPadding each time the outline is requested, giving an 11dp radius when
                // padded and square corners otherwise.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        ScreenUtils.dip2px(getContext(), hasPadding ? 11 : 0));
            }
        };
        binding.xBannerView.setOutlineProvider(outlineProvider);
        // Without clipping to the outline, the rounded rectangle would not cut the page content.
        binding.xBannerView.setClipToOutline(true);


        //设置数据
        binding.xBannerView.loadImage((banner, model, view, position) -> {
            // position indexes postsList directly, so the list must not change while the pages are
            // showing.
            NewsItemEntity spaceBanner1 = postsList.get(position);

            RoundImageView imageView = (RoundImageView) view.findViewById(R.id.ivThumb);
            TextView textView = (TextView) view.findViewById(R.id.tvTitle);
            // Album style: titles wrap to two lines with 10px-dimension margins and a large right
            // padding.
            if (styleType == 7) {
                textView.setMaxLines(2);
                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                contentParams.setMargins(getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0,
                        getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                        getResources().getDimensionPixelSize(R.dimen.qb_px_10));
                textView.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.qb_px_75), 0);
            }

            if (styleType == 8) {
                textView.setMaxLines(2);
                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                contentParams.setMargins(getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0,
                        getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                        getResources().getDimensionPixelSize(R.dimen.qb_px_10));
            }

            textView.setTypeface(TypefaceUtils.getBoldTypeface(getContext()));
            textView.setText(getTitle(spaceBanner1));
            // Applies the read or unread title styling recorded for this post id.
            IsReadUtil.setTitleIsReadWhite(getContext(), spaceBanner1.postId, textView);

            View vTitleBg = view.findViewById(R.id.vTitleBg);
            if (hasPadding) {
                // Padded styles use the shadow image behind the title, except style 7, which keeps
                // the plain bottom gradient.
                vTitleBg.setBackground(getContext().getDrawable(styleType == 7 ? R.drawable.banner_item_bottom_bg : R.mipmap.banner_bottom_shadow));
            } else {
                vTitleBg.setBackground(getContext().getDrawable(R.drawable.banner_item_bottom_bg));
            }

            // Style 7 images stay square-cornered even though it is a padded style.
            imageView.setRadiusAndBorder(styleType == 7 ? 0f : ScreenUtils.dip2px(getContext(), hasPadding ? 11 : 0), 0, 0, false);
            // The placeholder shows while loading and the not-found image on failure;
            // DiskCacheStrategy.RESOURCE caches the decoded image rather than the source data.
            Glide.with(getContext()).load(getImageUrl(spaceBanner1))
                    .placeholder(R.mipmap.icon_default_16_9)
                    .error(R.mipmap.icon_default_not_found_16_9)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);

            if (styleType >= 9 && styleType <= 13) {//样式 9~13 不显示标题，专题显示标识
                textView.setVisibility(View.GONE);
                vTitleBg.setVisibility(View.GONE);
                ImageView playView = (ImageView) view.findViewById(R.id.ivSpecial);
                // The special badge shows only for the content types topic and special_v3.
                if ("topic".equals(spaceBanner1.contentType) || "special_v3".equals(spaceBanner1.contentType)) {
                    playView.setVisibility(View.VISIBLE);
                } else {
                    playView.setVisibility(View.GONE);
                }

            }

        });

        // 头图点击
        binding.xBannerView.setOnItemClickListener((banner, model, view, position) -> {
            if (bannerEntity == null || postsList == null) {
                return;
            }
            // The click marks the post as read and restyles its title at once, before navigating.
            NewsItemEntity spaceBannerItem = postsList.get(position);
            IsReadUtil.setReadied(getContext(), spaceBannerItem.postId);
            IsReadUtil.setTitleIsReadWhite(getContext(), true, (TextView) view.findViewById(R.id.tvTitle));
            NewsItemEntity news = spaceBannerItem;
            // Poster items are swapped for the news item derived from the poster before the detail
            // screen opens.
            if (PosterStyle.isPoster(spaceBannerItem)) {
                news = PosterStyle.getPosterNewsItem(spaceBannerItem);
            }
            // The detail screen gets a voice list filtered from every banner post, not just the
            // clicked one.
            news.voiceList = ActivityUtils.filterVoiceList(postsList);
            if ("audio_album".equals(news.contentType)) {
                // Audio albums are opened with cposition -1.
                news.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), news);
        });


        //是否轮播
        if (postsList.size() > 1) {
            // Auto play and hand looping are enabled here only when there is more than one post.
            binding.xBannerView.setAutoPlayAble(true);
            binding.xBannerView.startAutoPlay();
            if (styleType != 8 && styleType != 7) {
                binding.pointerView.init(postsList.size(), 3, styleType);
            }
            binding.xBannerView.setHandLoop(true);
        } else {
            binding.xBannerView.setHandLoop(false);
            binding.xBannerView.setAutoPlayAble(false);
        }
        binding.xBannerView.setAutoPlayTime(1000 * AUTO_PLAY_TIME);
        binding.xBannerView.setAutoPlayAble(true);
        binding.xBannerView.setHandLoop(true);
        // Each page change animates over 300 ms.
        binding.xBannerView.setPageChangeDuration(300);

        //角标/背景色滑动
        binding.xBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While the widget's isStarted flag is set, scroll frames are ignored and
                // lastValue keeps its old value.
                if (binding.xBannerView.isStarted) {
                    return;
                }
                // An offset of zero means the pager is resting on a page, so only lastValue is
                // refreshed.
                if (positionOffset != 0) {
                    index = position;
                    // The direction is derived by comparing this frame's pixel offset with the
                    // previous one.
                    calculateSubscript(positionOffset, lastValue < positionOffsetPixels);
                }
                lastValue = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {

                if (bannerEntity == null || postsList == null) {
                    return;
                }

                //指示器刷新
                if (postsList.size() > 1) {
                    // Styles 7 and 8 have no dot pointer; the others move the highlight from
                    // currentPosition to the new page.
                    if (styleType != 8 && styleType != 7) {
                        // 圆点状态改变
                        binding.pointerView.updatePointerView(currentPosition, position);
                    }
                    currentPosition = position;
                    index = position;
                }
                // Selecting a page posts the nav style for it directly, in addition to the
                // drag-time updates.
                changeBgColor(position, false);

                // The album strip's selection and scroll follow the banner so both show the same
                // item.
                updatePlaySelect(position);

                // 同步相册列表位置
                binding.albumRecyclerView.smoothScrollToPosition(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // Styles 9 to 13 hide the pointer, even though it was initialised above when there was
        // more than one post.
        if (styleType >= 9 && styleType <= 13) {
            binding.pointerView.setVisibility(GONE);
        }

        /********************相册模式*******************/
        if (styleType == 7) {
            // Album mode shows a thumbnail strip over a blur of spaceView.
            binding.rlAlbum.setVisibility(VISIBLE);
            float radius = 15f;
            // RenderEffectBlur is used on Android 12 (API S) and later, and RenderScriptBlur on
            // older versions.
            binding.blurView.setupWith(binding.spaceView, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                            new RenderEffectBlur() : new RenderScriptBlur(getContext())).setBlurRadius(radius)
                    .setOverlayColor(Color.parseColor("#1AFFFFFF"));
            binding.albumRecyclerView.setLayoutManager(new CenterLayoutManager(getContext()));
            bannerAlbumAdapter = new BannerAlbumAdapter(R.layout.banner_portrait_item);
            binding.albumRecyclerView.setAdapter(bannerAlbumAdapter);
            // Tapping a thumbnail scrolls the strip, moves the banner to that page and marks the
            // item as selected.
            bannerAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
                binding.albumRecyclerView.smoothScrollToPosition(position);
                binding.xBannerView.setBannerCurrentItem(position);
                updatePlaySelect(position);
            });
            bannerAlbumAdapter.setList(postsList);
            // The first item starts selected, matching the banner's initial page.
            updatePlaySelect(0);
        }
    }

    /**
     * Marks only the item at position as selected and refreshes every row through setData. It does
     * nothing when no album adapter exists, and selects nothing when position is out of range.
     */
    void updatePlaySelect(int position) {
        //选中状态
        if (bannerAlbumAdapter != null && bannerAlbumAdapter.getData() != null) {
            for (int i = 0; i < bannerAlbumAdapter.getData().size(); i++) {
                NewsItemEntity item = bannerAlbumAdapter.getData().get(i);
                if (i != position) {
                    item.isSelected = false;
                } else {
                    item.isSelected = true;
                }
                bannerAlbumAdapter.setData(i, item);
            }
        }
    }

}
