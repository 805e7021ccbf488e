/*
 * Feeds a ViewPager one GridView page per pageSize-long chunk of emoji code points, and each
 * page's view is also its key object. Clicks from a page's EmojiGridViewAdapter are turned into
 * that page's code point, or 0 for padding and delete cells, and forwarded to the listener.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiViewPagerAdapter extends PagerAdapter {
    private List<List<Integer>> mList;
    private final Context mContext;
    private final int pageSize;
    private OnEmojiItemClick onEmojiItemClick;

    public EmojiViewPagerAdapter(Context mContext, int[]emojis, int pageSize) {
        this.mContext = mContext;
        this.pageSize = pageSize;
        mList = new ArrayList<>();
        // Null only until i is 0, which always opens the first page; pageSize 0 throws
        // ArithmeticException on the modulo when emojis is not empty, and empty emojis give zero
        // pages.
        List<Integer> eachList=null;
        for (int i = 0; i <emojis.length ; i++) {
            if (i % pageSize == 0) {
                 eachList = new ArrayList<>();
                mList.add(eachList);
            }
            eachList.add(emojis[i]);
        }

    }

    @Override
    public int getCount() {
        return  mList.size();
    }

    @Override
    public int getItemPosition(Object object) {

        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // instantiateItem returns the GridView itself as the key, so identity is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int page) {
        GridView child = new GridView(mContext);
        child.setNumColumns(8);
        EmojiGridViewAdapter adapter = new EmojiGridViewAdapter(mContext, pageSize);
        adapter.setEmojis(mList.get(page));
        child.setAdapter(adapter);
        child.setGravity(Gravity.CENTER);
        adapter.setOnEmojiButtonClick(new EmojiGridViewAdapter.OnEmojiButtonClick() {

            @Override
            public void onEmojiButtonClick(int position) {//emoji页面的某一项被点击了
                // Positions between the last emoji of a short page and pageSize are padding and
                // ignored; position pageSize itself is the delete cell. On the 12-emoji last page,
                // position 15 returns here, while 23 goes on with isDelete true and unicode 0.
                if (position > mList.get(page).size() - 1 && position < pageSize) {
                    return;
                }
                if (onEmojiItemClick != null) {
                    onEmojiItemClick.onEmojiItemClick(null, pageSize * (page - 1) + position - page, position > mList.get(page).size() - 1 ? 0 : mList.get(page).get(position), position == pageSize);
                }
            }
        });
        container.addView(child);
        return child;
    }


    public void setOnEmojiItemClick(OnEmojiItemClick onEmojiItemClick) {
        this.onEmojiItemClick = onEmojiItemClick;
    }

    public interface OnEmojiItemClick {
        void onEmojiItemClick(View view, int emojisIndex, int unicode, boolean isDelete);
    }
}
