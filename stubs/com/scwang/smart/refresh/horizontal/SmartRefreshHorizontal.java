/*
 * Stand-in for SmartRefreshHorizontal of SmartRefreshLayout's "refresh-layout-horizontal" add-on
 * (not served): a SmartRefreshLayout around a horizontal list. Here it loads more when its
 * horizontal RecyclerView is scrolled to its right end, through the layout's own load-more
 * listener, load-more switch and no-more-data state.
 */
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    private boolean loadingMore;

    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Load-more is wired only to RecyclerViews that are children once inflated, and refresh is
        // never triggered; the library's SmartRefreshHorizontal also refreshes on a pull at the
        // left edge and draws its header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dx > 0 && !recyclerView.canScrollHorizontally(1)) {
                            loadMoreAtEnd();
                        }
                    }
                });
            }
        }
    }

    private void loadMoreAtEnd() {
        if (loadingMore || !mEnableLoadMore || mFooterNoMoreData || mLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        loadingMore = false;
        return super.finishLoadMore(delayed, success, noMoreData);
    }
}
