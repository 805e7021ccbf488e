/*
 * Binds the activity_phone_login layout to typed fields: thirteen public view fields, one of which
 * is the root itself. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or from bind on an existing tree. bind resolves the other twelve IDs in order and
 * either returns a fully filled instance or throws a NullPointerException naming the first missing
 * ID. rootView and clPhoneLogin point to the same ConstraintLayout object.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.login.ThirdLoginAndPrivacyView;
import com.drabetro.client.view.title.TitleView;

public final class ActivityPhoneLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind takes it from a cast of the root rather than an ID lookup, so
     * it can never be reported as missing.
     */
    @NonNull
    public final ConstraintLayout clPhoneLogin;

    @NonNull
    public final EditText etPhoneInput;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final RelativeLayout rlPhoneInput;

    @NonNull
    public final ThirdLoginAndPrivacyView thirdLoginAndPrivacyView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvLoginBtn;

    @NonNull
    public final TextView tvPasswordLogin;

    @NonNull
    public final TextView tvPhoneIcon;

    @NonNull
    public final TextView tvPhoneLabel;

    @NonNull
    public final TextView tvPhoneNumLogin;

    @NonNull
    public final TextView tvRegisterHint;

    /**
     * Private, so only bind creates instances, and only after all lookups succeed. The first two
     * parameters receive the same object, and the argument order must follow bind's call exactly
     * because many parameters share the TextView type.
     */
    private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPhoneLogin, @NonNull EditText etPhoneInput,
            @NonNull LinearLayout llPhone, @NonNull RelativeLayout rlPhoneInput,
            @NonNull ThirdLoginAndPrivacyView thirdLoginAndPrivacyView, @NonNull TitleView titleView,
            @NonNull TextView tvClean, @NonNull TextView tvLoginBtn, @NonNull TextView tvPasswordLogin,
            @NonNull TextView tvPhoneIcon, @NonNull TextView tvPhoneLabel,
            @NonNull TextView tvPhoneNumLogin, @NonNull TextView tvRegisterHint) {
        this.rootView = rootView;
        this.clPhoneLogin = clPhoneLogin;
        this.etPhoneInput = etPhoneInput;
        this.llPhone = llPhone;
        this.rlPhoneInput = rlPhoneInput;
        this.thirdLoginAndPrivacyView = thirdLoginAndPrivacyView;
        this.titleView = titleView;
        this.tvClean = tvClean;
        this.tvLoginBtn = tvLoginBtn;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvPhoneIcon = tvPhoneIcon;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvPhoneNumLogin = tvPhoneNumLogin;
        this.tvRegisterHint = tvRegisterHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself, which bind needs.
        // Attachment happens by hand below.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails before any ID is
            // checked. id is not yet assigned at this point, and the compiler accepts this because
            // every break below follows an assignment to id.
            ConstraintLayout clPhoneLogin = (ConstraintLayout) rootView;

            // id is set before each search so that after a failed lookup it names that view. For
            // example, if etPhoneInput is found but llPhone is not, the error reports
            // R.id.llPhone.
            id = R.id.etPhoneInput;
            EditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneInput == null) {
                break missingId;
            }

            id = R.id.llPhone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.rlPhoneInput;
            RelativeLayout rlPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (rlPhoneInput == null) {
                break missingId;
            }

            id = R.id.thirdLoginAndPrivacyView;
            ThirdLoginAndPrivacyView thirdLoginAndPrivacyView = ViewBindings.findChildViewById(rootView, id);
            if (thirdLoginAndPrivacyView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvClean;
            TextView tvClean = ViewBindings.findChildViewById(rootView, id);
            if (tvClean == null) {
                break missingId;
            }

            id = R.id.tvLoginBtn;
            TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginBtn == null) {
                break missingId;
            }

            id = R.id.tvPasswordLogin;
            TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordLogin == null) {
                break missingId;
            }

            id = R.id.tvPhoneIcon;
            TextView tvPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneIcon == null) {
                break missingId;
            }

            id = R.id.tvPhoneLabel;
            TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneLabel == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumLogin;
            TextView tvPhoneNumLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumLogin == null) {
                break missingId;
            }

            id = R.id.tvRegisterHint;
            TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterHint == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. rootView and clPhoneLogin are passed
            // as the same cast root.
            return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, clPhoneLogin,
                    etPhoneInput, llPhone, rlPhoneInput, thirdLoginAndPrivacyView, titleView,
                    tvClean, tvLoginBtn, tvPasswordLogin, tvPhoneIcon, tvPhoneLabel, tvPhoneNumLogin,
                    tvRegisterHint);
        }
        // Reached only via a break. getResourceName turns the failing ID into its
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
