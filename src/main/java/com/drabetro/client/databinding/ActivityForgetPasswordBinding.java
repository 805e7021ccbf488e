/*
 * Binds the views of the activity_forget_password layout to typed fields: two EditTexts,
 * TextViews, ImageViews, layout containers, two plain Views and a TitleView. inflate builds the
 * tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * finds each child id in a fixed order and throws on the first one missing. clGetCode is not
 * searched for: bind passes the root itself for it, so clGetCode and getRoot return the same
 * ConstraintLayout.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ActivityForgetPasswordBinding implements ViewBinding {
    /**
     * Private root, returned through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never looked up by id. bind passes the root for it, so clGetCode is the same object as
     * rootView, and any change to one shows on the other.
     */
    @NonNull
    public final ConstraintLayout clGetCode;
    /**
     * Both input fields are typed EditText, so callers can read and change their text without a
     * cast.
     */
    @NonNull
    public final EditText etCodeInput;
    @NonNull
    public final EditText etPhoneInput;
    @NonNull
    public final ImageView firstEye;
    /**
     * firstLine and secondLine are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View firstLine;
    @NonNull
    public final LinearLayout llTVCodeHint;
    @NonNull
    public final RelativeLayout rlCodeInput;
    @NonNull
    public final RelativeLayout rlPhoneInput;
    @NonNull
    public final ImageView secondEye;
    @NonNull
    public final View secondLine;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvCodeHint;
    @NonNull
    public final ImageView tvCodeIcon;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvGetPassword;
    @NonNull
    public final TextView tvLoginBtn;
    @NonNull
    public final TextView tvPhoneClean;
    @NonNull
    public final ImageView tvPhoneIcon;

    /**
     * Private, so instances come only from bind. There, the first two arguments always receive the
     * same root object.
     */
    private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clGetCode, @NonNull EditText etCodeInput,
                                          @NonNull EditText etPhoneInput, @NonNull ImageView firstEye,
                                          @NonNull View firstLine, @NonNull LinearLayout llTVCodeHint,
                                          @NonNull RelativeLayout rlCodeInput, @NonNull RelativeLayout rlPhoneInput,
                                          @NonNull ImageView secondEye, @NonNull View secondLine,
                                          @NonNull TitleView titleView, @NonNull TextView tvCodeHint,
                                          @NonNull ImageView tvCodeIcon, @NonNull TextView tvGetCode,
                                          @NonNull TextView tvGetPassword, @NonNull TextView tvLoginBtn,
                                          @NonNull TextView tvPhoneClean, @NonNull ImageView tvPhoneIcon) {
        this.rootView = rootView;
        this.clGetCode = clGetCode;
        this.etCodeInput = etCodeInput;
        this.etPhoneInput = etPhoneInput;
        this.firstEye = firstEye;
        this.firstLine = firstLine;
        this.llTVCodeHint = llTVCodeHint;
        this.rlCodeInput = rlCodeInput;
        this.rlPhoneInput = rlPhoneInput;
        this.secondEye = secondEye;
        this.secondLine = secondLine;
        this.titleView = titleView;
        this.tvCodeHint = tvCodeHint;
        this.tvCodeIcon = tvCodeIcon;
        this.tvGetCode = tvGetCode;
        this.tvGetPassword = tvGetPassword;
        this.tvLoginBtn = tvLoginBtn;
        this.tvPhoneClean = tvPhoneClean;
        this.tvPhoneIcon = tvPhoneIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes the layout params and root is the
        // inflated view. Attaching is done manually below.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it holds the failing id for the error
        // message.
        int id;
        missingId:
        {
            // Unlike the other lookups, the root cast happens first. A root that is not a
            // ConstraintLayout throws ClassCastException before any child id is checked.
            final ConstraintLayout rootViewCheck = (ConstraintLayout) rootView;

            id = R.id.etCodeInput;
            // Lookups run in this fixed order from etCodeInput to tvPhoneIcon. The first null ends
            // the block, so only the earliest missing id is reported.
            EditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (etCodeInput == null) {
                break missingId;
            }

            id = R.id.etPhoneInput;
            EditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneInput == null) {
                break missingId;
            }

            id = R.id.first_eye;
            ImageView firstEye = ViewBindings.findChildViewById(rootView, id);
            if (firstEye == null) {
                break missingId;
            }

            id = R.id.first_line;
            View firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.llTVCodeHint;
            LinearLayout llTVCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (llTVCodeHint == null) {
                break missingId;
            }

            id = R.id.rlCodeInput;
            RelativeLayout rlCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (rlCodeInput == null) {
                break missingId;
            }

            id = R.id.rlPhoneInput;
            RelativeLayout rlPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (rlPhoneInput == null) {
                break missingId;
            }

            id = R.id.second_eye;
            ImageView secondEye = ViewBindings.findChildViewById(rootView, id);
            if (secondEye == null) {
                break missingId;
            }

            id = R.id.second_line;
            View secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.titleView;
            // TitleView is an app class. A view with this id of another type fails with
            // ClassCastException at this assignment.
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvCodeHint;
            TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeHint == null) {
                break missingId;
            }

            id = R.id.tvCodeIcon;
            ImageView tvCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeIcon == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvGetPassword;
            TextView tvGetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvGetPassword == null) {
                break missingId;
            }

            id = R.id.tvLoginBtn;
            TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginBtn == null) {
                break missingId;
            }

            id = R.id.tvPhoneClean;
            TextView tvPhoneClean = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneClean == null) {
                break missingId;
            }

            id = R.id.tvPhoneIcon;
            ImageView tvPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneIcon == null) {
                break missingId;
            }

            // rootViewCheck is passed twice, first as the root and second as clGetCode, which is
            // why clGetCode has no lookup of its own.
            return new ActivityForgetPasswordBinding(rootViewCheck, rootViewCheck, etCodeInput,
                    etPhoneInput, firstEye, firstLine, llTVCodeHint, rlCodeInput, rlPhoneInput,
                    secondEye, secondLine, titleView, tvCodeHint, tvCodeIcon, tvGetCode,
                    tvGetPassword, tvLoginBtn, tvPhoneClean, tvPhoneIcon);
        }
        // getResourceName gives the package:type/name form. For example, a missing tvGetCode
        // produces a message ending in id/tvGetCode.
        String missingId = rootView.getResources().getResourceName(id);
        // This unchecked exception is the only failure path for a missing view, and bind returns
        // nothing when it is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
