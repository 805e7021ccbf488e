/*
 * Shows a paged emoji panel: on construction it inflates the emoji_view layout, splits the fixed
 * code point table into pages of pageSize through EmojiViewPagerAdapter, and sizes the dot
 * indicator from the same table. Item clicks travel from the grid adapter through the pager
 * adapter to this view, which drops placeholder cells and passes the rest to the listener set with
 * setOnEmojiItemClick. The panel starts hidden, so callers must make it visible.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;

/**
 * @description: 分页显示的表情面板
 */
public class EmojiViewPager extends RelativeLayout {

    protected ViewPager mViewPager;
    protected EmojiIndicatorPointsView points;
    protected Context mContext;
    protected EmojiViewPagerAdapter adapter;
    private EmojiViewPagerAdapter mAdapter;
    /**
     * 58 code points, which with pageSize 23 fill pages of 23, 23 and 12.
     */
    private int[] emojis = new int[]{
            0x1f601,
            0x1f602,
            0x1f603,
            0x1f604,
            0x1f605,
            0x1f606,
            0x1f609,
            0x1F60A,
            0x1F60B,
            0x1F60C,
            0x1F60D,
            0x1F60F,
            0x1F612,
            0x1F613,
            0x1F614,
            0x1F616,
            0x1F618,
            0x1F61A,
            0x1F61C,
            0x1F61D,
            0x1F61E,
            0x1F620,
            0x1F621,
            0x1F622,
            0x1F623,
            0x1F624,
            0x1F625,
            0x1F628,
            0x1F629,
            0x1F62A,
            0x1F62B,
            0x1F62D,
            0x1F630,
            0x1F631,
            0x1F632,
            0x1F633,
            0x1F635,
            0x1F637,
            0x1F638,
            0x1F639,
            0x1F63A,
            0x1F63B,
            0x1F63C,
            0x1F63D,
            0x1F63E,
            0x1F63F,
            0x1F640,
            0x1F645,
            0x1F646,
            0x1F647,
            0x1F648,
            0x1F649,
            0x1F64A,
            0x1F64B,
            0x1F64C,
            0x1F64D,
            0x1F64E,
            0x1F64F
    };
    /**
     * Also passed to the adapter, which uses it both as the page length and as the grid position
     * of the delete cell.
     */
    private int pageSize = 23;//每页表情数


    public EmojiViewPager(Context context) {
        super(context);
        initlialize(context);
    }

    public EmojiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initlialize(context);

    }

    public EmojiViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initlialize(context);
    }

    protected void initlialize(Context context) {
        this.mContext = context;
        // inflate attaches the layout to this view, so viewpager and points_view are found among
        // its children.
        inflate(context, R.layout.emoji_view, this);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mAdapter = new EmojiViewPagerAdapter(mContext, emojis, pageSize);
        mAdapter.setOnEmojiItemClick(new EmojiViewPagerAdapter.OnEmojiItemClick() {
            @Override
            public void onEmojiItemClick(View view, int emojisIndex, int unicode, boolean isDelete) {
                // The pager adapter reports unicode 0 for cells beyond a short page's emojis; only
                // the delete cell may pass with 0.
                if (unicode == 0 && !isDelete) { //单纯的表情的占位则不执行回调
                    return;
                }
                if (onEmojiItemClick != null) {
                    onEmojiItemClick.onEmojiItemClick(view, emojisIndex, unicode, isDelete);
                }
            }
        });
        mViewPager.setAdapter(mAdapter);
        points = (EmojiIndicatorPointsView) findViewById(R.id.points_view);
        // Ceiling division: 58 / 23 gives 3, matching the page count the adapter builds with i %
        // pageSize.
        int size = (emojis.length % pageSize == 0) ? emojis.length / pageSize : emojis.length / pageSize + 1;
        points.setCount(size);
        points.setViewPager(mViewPager);
        setVisibility(GONE);
    }

    /**
     * Stays null until set; clicks are then dropped.
     */
    private OnEmojiItemClick onEmojiItemClick;


    public void setOnEmojiItemClick(OnEmojiItemClick onEmojiItemClick) {
        this.onEmojiItemClick = onEmojiItemClick;
    }

    public interface OnEmojiItemClick {
        void onEmojiItemClick(View view, int emojisIndex, int unicode, boolean isDelete);
    }

}
