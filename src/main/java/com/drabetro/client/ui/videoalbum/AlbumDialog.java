/*
 * Wraps a sheet that already sits in the given root view rather than a real dialog: show and hide
 * only toggle the container's visibility. The list pages through a SmartRefreshLayout with
 * pull-down refresh turned off. Load-more asks the Pages callback for the next page, and the
 * caller answers with addEpisodes, which ends the load and decides from the page size whether more
 * pages exist. setAlbum resets the list for a new album, and mark keeps the playing episode's
 * selected flag in step with the host.
 */
package com.drabetro.client.ui.videoalbum;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The album sheet of the video screens (llAlbumDialog): the album's title and episode count, its
 * episodes (DialogAlbumAdapter) page by page with the playing one marked, and, where the screen
 * offers it, the album's subscribe button.
 */
public class AlbumDialog {
    /**
     * Page size shared with the host's requests; a returned page shorter than this is taken as the
     * last one.
     */
    public static final int PAGE_SIZE = 20;

    /** Asks for the page of episodes after the one with this id (null: the first page). */
    public interface Pages {
        void load(String lastPostId);
    }

    private final View dialog;
    private final View sheet;
    private final SmartRefreshLayout refreshLayout;
    private final DialogAlbumAdapter adapter = new DialogAlbumAdapter(R.layout.video_album_v_item);
    private final View subscribed;

    public AlbumDialog(View root, Pages pages, OnItemClickListener pick) {
        dialog = root.findViewById(R.id.llAlbumDialog);
        sheet = root.findViewById(R.id.albumDialogSmartRefreshLayout);
        subscribed = root.findViewById(R.id.llAlbumDialogSubscribed);
        // The same view as sheet, cast for the paging calls, so the layout must use a
        // SmartRefreshLayout under that id.
        refreshLayout = (SmartRefreshLayout) sheet;
        RecyclerView list = root.findViewById(R.id.albumDialogRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
        // The sheet closes before the pick is forwarded. The position is the sheet adapter's own,
        // so the host must index getEpisodes and not another list.
        adapter.setOnItemClickListener((a, view, position) -> {
            hide();
            pick.onItemClick(a, view, position);
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> {
            List<TrackEntity> data = adapter.getData();
            // The cursor is the last listed episode's postUid, or null when the list is empty,
            // which asks for the first page.
            pages.load(data.isEmpty() ? null : data.get(data.size() - 1).postUid);
        });
        // A tap on the container outside the sheet, or on the close button, hides the sheet.
        dialog.setOnClickListener(v -> hide());
        root.findViewById(R.id.albumDialogClose).setOnClickListener(v -> hide());
    }

    public void show() {
        dialog.setVisibility(View.VISIBLE);
        sheet.startAnimation(AnimationUtils.loadAnimation(dialog.getContext(), R.anim.dialog_entry_from_bottom));
    }

    public void hide() {
        dialog.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return dialog.getVisibility() == View.VISIBLE;
    }

    public void setAlbum(String title, int count) {
        ((TextView) dialog.findViewById(R.id.albumDialogTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.albumDialogIndicatorNum)).setText(dialog.getContext().getString(R.string.album_count, count));
        // Clearing the list and turning load-more back on lets a new album start again from its
        // first page.
        adapter.setList(null);
        refreshLayout.setNoMoreData(false);
    }

    /** A page of episodes; a short page is the last. */
    public void addEpisodes(List<TrackEntity> list) {
        refreshLayout.finishLoadMore();
        if (list != null) {
            adapter.addData(list);
        }
        // A null page, or one with fewer than PAGE_SIZE items, ends paging. For example, 20 items
        // keep load-more on, while 7 items turn it off.
        refreshLayout.setNoMoreData(list == null || list.size() < PAGE_SIZE);
    }

    public List<TrackEntity> getEpisodes() {
        return adapter.getData();
    }

    /** Marks the episode playing. */
    public void mark(String postId) {
        for (TrackEntity item : adapter.getData()) {
            // Only the episode whose postUid equals postId ends up selected; a null postId clears
            // every mark.
            item.isSelected = item.postUid != null && item.postUid.equals(postId);
        }
        adapter.notifyDataSetChanged();
    }

    /** The subscribe button of the sheet: shown once the screen handles its taps. */
    public void setOnSubscribe(View.OnClickListener listener) {
        // The button stays hidden until a listener is set, so screens that never call this never
        // show it.
        subscribed.setVisibility(View.VISIBLE);
        subscribed.setOnClickListener(listener);
    }

    public void setSubscribed(boolean isSubscribed) {
        ImageView icon = subscribed.findViewById(R.id.ivAlbumDialogSubscribed);
        icon.setSelected(isSubscribed);
        ((TextView) subscribed.findViewById(R.id.tvAlbumDialogSubscribed)).setText(isSubscribed ? R.string.is_subscribed : R.string.subscribe);
    }
}
