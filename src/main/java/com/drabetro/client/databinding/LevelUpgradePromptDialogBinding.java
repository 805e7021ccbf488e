/*
 * Gives typed access to the level_upgrade_prompt_dialog layout: a LinearLayout root with two
 * ImageViews and two TextViews. Both inflate overloads end in bind, which checks for all four
 * children and throws instead of returning a partial binding. Code that shows this layout inflates
 * it once and then reads the public fields and getRoot.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class LevelUpgradePromptDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLevelBgAnimation;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLevelPrompt;

    private LevelUpgradePromptDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivLevelBgAnimation,
            @NonNull TextView tvLevel, @NonNull TextView tvLevelPrompt) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLevelBgAnimation = ivLevelBgAnimation;
        this.tvLevel = tvLevel;
        this.tvLevelPrompt = tvLevelPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelUpgradePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the XML layout parameters of the root are not
        // applied, and the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelUpgradePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, only when requested. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.level_upgrade_prompt_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelUpgradePromptDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The four children are checked in the order ivClose, ivLevelBgAnimation, tvLevel,
        // tvLevelPrompt. id always holds the one being checked, so a break leaves it at the first
        // missing child.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLevelBgAnimation;
            ImageView ivLevelBgAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelBgAnimation == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvLevelPrompt;
            TextView tvLevelPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelPrompt == null) {
                break missingId;
            }

            // All four views exist at this point. The LinearLayout cast matches the declared
            // return type of getRoot and throws if the layout's root is of another type.
            return new LevelUpgradePromptDialogBinding((LinearLayout) rootView, ivClose,
                    ivLevelBgAnimation, tvLevel, tvLevelPrompt);
        }
        // getResourceName gives the failing id in package:type/entry form, and the exception
        // message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
