/*
 * Binds the activity_player layout, exposing its title bar and video player as typed fields on a
 * RelativeLayout root. inflate inflates the layout and passes the root to bind. bind finds both
 * views by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * bind casts the received view to RelativeLayout, so the layout's root element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final VideoView videoView;

    private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TitleView titleView,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent. The root is then
        // attached by hand so that bind always receives it.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each lookup. If titleView is found but videoView is not, the break
        // leaves id at R.id.videoView and the message names that view.
        missingId: {
            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ActivityPlayerBinding((RelativeLayout) rootView, titleView, videoView);
        }
        // getResourceName converts the failing numeric ID into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
