/*
 * Binds the activity_reply_comment layout: a comment input field and a send control inside a
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind looks up the
 * two child IDs and throws a NullPointerException naming the first missing one. llCommentReply is
 * the root itself, so it and rootView refer to one object.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ActivityReplyCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCommentContent;

    /**
     * Same object as rootView, taken from a cast of the root rather than found by ID, so it is
     * never reported missing.
     */
    @NonNull
    public final LinearLayout llCommentReply;

    @NonNull
    public final TextView tvSend;

    private ActivityReplyCommentBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCommentContent, @NonNull LinearLayout llCommentReply,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etCommentContent = etCommentContent;
        this.llCommentReply = llCommentReply;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root. Attachment is done by hand below so
        // bind always receives that root.
        View root = inflater.inflate(R.layout.activity_reply_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplyCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only two views are searched by ID, and id holds whichever lookup last ran. For example,
        // if tvSend is missing, the error names R.id.tvSend.
        missingId: {
            id = R.id.etCommentContent;
            EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (etCommentContent == null) {
                break missingId;
            }

            // This cast sits between the two lookups. A root that is not a LinearLayout throws
            // ClassCastException here, after etCommentContent has been found but before tvSend is
            // searched.
            LinearLayout llCommentReply = (LinearLayout) rootView;

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // rootView and llCommentReply are passed as the same object.
            return new ActivityReplyCommentBinding((LinearLayout) rootView, etCommentContent,
                    llCommentReply, tvSend);
        }
        // Reached only via a break. getResourceName turns the failing ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
