/*
 * Binds the report_release_activity layout to typed fields, so callers reach its views without
 * repeated findViewById calls. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required id under the root and passes the results to the private constructor. The binding keeps
 * no state beyond these final view references, so one instance belongs to exactly one inflated
 * view tree. If a required view is missing from the tree, construction stops with an exception
 * that names that view's id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

/**
 * Instances are built only by bind, and only after every lookup has returned a view. None of the
 * public fields can therefore be null, and being final, none can later point into another tree.
 */
public final class ReportReleaseActivityBinding implements ViewBinding {
   /**
    * This is the object that was passed to bind, cast to LinearLayout. It is never searched for by
    * id, and getRoot is its only accessor.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * Fields follow the same order as the lookups in bind and the constructor parameters. Keeping
    * the three in step makes it easy to check that each view lands in the right field.
    */
   @NonNull
   public final EditText etFullName;

   @NonNull
   public final EditText etPhoneNum;

   @NonNull
   public final EditText etReportDesc;

   @NonNull
   public final EditText etReportTitle;

   @NonNull
   public final ImageView imRadio;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final LinearLayout llAgreementAndPrivacy;

   /**
    * A field's declared type must match the class of the view with that id in the layout.
    * findChildViewById hands back whatever view it finds, typed as the receiving variable. A
    * mismatch therefore shows up in bind as a ClassCastException, not as the missing-view error.
    */
   @NonNull
   public final NestedScrollView releaseScrollView;

   @NonNull
   public final LinearLayout releaseTitle;

   @NonNull
   public final RelativeLayout rlAiTe;

   @NonNull
   public final RelativeLayout rlClueType;

   @NonNull
   public final RelativeLayout rlFullName;

   @NonNull
   public final RelativeLayout rlLocationIncident;

   @NonNull
   public final RelativeLayout rlPhoneNum;

   @NonNull
   public final RelativeLayout rlTopicType;

   /**
    * Nothing here sets an adapter or layout manager on this list, so it shows no items until code
    * outside the binding supplies them.
    */
   @NonNull
   public final RecyclerView rvSelectPhoto;

   @NonNull
   public final TextView rvSelectPhotoTT;

   @NonNull
   public final Switch switchView;

   @NonNull
   public final RelativeLayout titleView;

   @NonNull
   public final TextView tvAgreementAndPrivacy;

   @NonNull
   public final TextView tvAiTe;

   @NonNull
   public final TextView tvAiTeName;

   @NonNull
   public final ImageView tvAiTeRight;

   @NonNull
   public final TextView tvClueType;

   @NonNull
   public final TextView tvClueTypeName;

   @NonNull
   public final ImageView tvClueTypeRight;

   @NonNull
   public final TextView tvFullName;

   @NonNull
   public final TextView tvLocationIncident;

   @NonNull
   public final TextView tvLocationIncidentName;

   @NonNull
   public final ImageView tvLocationIncidentRight;

   @NonNull
   public final TextView tvPhoneNum;

   @NonNull
   public final TextView tvRelease;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvTitleSum;

   @NonNull
   public final TextView tvTopicType;

   @NonNull
   public final TextView tvTopicTypeName;

   @NonNull
   public final ImageView tvTopicTypeRight;

   @NonNull
   public final TextView tvWhetherPublic;

   @NonNull
   public final TextView tvWordSum;

   /**
    * The constructor is private so that bind is the only way in, which is what guarantees the
    * non-null fields. Many parameters share the TextView or ImageView type. Swapping two of them
    * in the call inside bind would still compile but would put views in the wrong fields, so
    * always change parameters and arguments together.
    */
   private ReportReleaseActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etFullName,
       @NonNull EditText etPhoneNum, @NonNull EditText etReportDesc, @NonNull EditText etReportTitle,
       @NonNull ImageView imRadio, @NonNull ImageView ivBack,
       @NonNull LinearLayout llAgreementAndPrivacy, @NonNull NestedScrollView releaseScrollView,
       @NonNull LinearLayout releaseTitle, @NonNull RelativeLayout rlAiTe,
       @NonNull RelativeLayout rlClueType, @NonNull RelativeLayout rlFullName,
       @NonNull RelativeLayout rlLocationIncident, @NonNull RelativeLayout rlPhoneNum,
       @NonNull RelativeLayout rlTopicType, @NonNull RecyclerView rvSelectPhoto,
       @NonNull TextView rvSelectPhotoTT, @NonNull Switch switchView,
       @NonNull RelativeLayout titleView, @NonNull TextView tvAgreementAndPrivacy,
       @NonNull TextView tvAiTe, @NonNull TextView tvAiTeName, @NonNull ImageView tvAiTeRight,
       @NonNull TextView tvClueType, @NonNull TextView tvClueTypeName,
       @NonNull ImageView tvClueTypeRight, @NonNull TextView tvFullName,
       @NonNull TextView tvLocationIncident, @NonNull TextView tvLocationIncidentName,
       @NonNull ImageView tvLocationIncidentRight, @NonNull TextView tvPhoneNum,
       @NonNull TextView tvRelease, @NonNull TextView tvTitle, @NonNull TextView tvTitleSum,
       @NonNull TextView tvTopicType, @NonNull TextView tvTopicTypeName,
       @NonNull ImageView tvTopicTypeRight, @NonNull TextView tvWhetherPublic,
       @NonNull TextView tvWordSum) {
    this.rootView = rootView;
    this.etFullName = etFullName;
    this.etPhoneNum = etPhoneNum;
    this.etReportDesc = etReportDesc;
    this.etReportTitle = etReportTitle;
    this.imRadio = imRadio;
    this.ivBack = ivBack;
    this.llAgreementAndPrivacy = llAgreementAndPrivacy;
    this.releaseScrollView = releaseScrollView;
    this.releaseTitle = releaseTitle;
    this.rlAiTe = rlAiTe;
    this.rlClueType = rlClueType;
    this.rlFullName = rlFullName;
    this.rlLocationIncident = rlLocationIncident;
    this.rlPhoneNum = rlPhoneNum;
    this.rlTopicType = rlTopicType;
    this.rvSelectPhoto = rvSelectPhoto;
    this.rvSelectPhotoTT = rvSelectPhotoTT;
    this.switchView = switchView;
    this.titleView = titleView;
    this.tvAgreementAndPrivacy = tvAgreementAndPrivacy;
    this.tvAiTe = tvAiTe;
    this.tvAiTeName = tvAiTeName;
    this.tvAiTeRight = tvAiTeRight;
    this.tvClueType = tvClueType;
    this.tvClueTypeName = tvClueTypeName;
    this.tvClueTypeRight = tvClueTypeRight;
    this.tvFullName = tvFullName;
    this.tvLocationIncident = tvLocationIncident;
    this.tvLocationIncidentName = tvLocationIncidentName;
    this.tvLocationIncidentRight = tvLocationIncidentRight;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
    this.tvTitleSum = tvTitleSum;
    this.tvTopicType = tvTopicType;
    this.tvTopicTypeName = tvTopicTypeName;
    this.tvTopicTypeRight = tvTopicTypeRight;
    this.tvWhetherPublic = tvWhetherPublic;
    this.tvWordSum = tvWordSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root unchanged. For a binding made by inflate this is the freshly
    // inflated top view; for one made by bind it is whatever view the caller passed.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root comes back detached, and the caller
   * must place getRoot() into a window or ViewGroup. With no parent, the inflater has no ViewGroup
   * to build layout params from, so the root's own layout_ attributes do not become params here.
   */
  @NonNull
  public static ReportReleaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReleaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach
    // set, it would return the parent instead of the inflated root, and bind needs the root. The
    // parent is still passed so that layout params for the root are built from it.
    View root = inflater.inflate(R.layout.report_release_activity, parent, false);
    // Attaching is done by hand instead. When attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the inflated root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, as long as its descendants carry every required
   * id and the view itself is a LinearLayout. Lookups run in a fixed order and stop at the first
   * id that finds nothing, so only that id is reported even when several are missing.
   */
  @NonNull
  public static ReportReleaseActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each id is stored before its lookup because the error message after the block reads this
      // variable. A new lookup added without first updating id would report the previous view's
      // name.
      id = R.id.etFullName;
      // findChildViewById searches the views beneath the root, not the root itself, so an id
      // placed on the root view would not be found here.
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etReportDesc;
      EditText etReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (etReportDesc == null) {
        break missingId;
      }

      id = R.id.etReportTitle;
      EditText etReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (etReportTitle == null) {
        break missingId;
      }

      id = R.id.imRadio;
      ImageView imRadio = ViewBindings.findChildViewById(rootView, id);
      if (imRadio == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAgreementAndPrivacy;
      LinearLayout llAgreementAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.releaseScrollView;
      NestedScrollView releaseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (releaseScrollView == null) {
        break missingId;
      }

      id = R.id.releaseTitle;
      LinearLayout releaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (releaseTitle == null) {
        break missingId;
      }

      id = R.id.rlAiTe;
      RelativeLayout rlAiTe = ViewBindings.findChildViewById(rootView, id);
      if (rlAiTe == null) {
        break missingId;
      }

      id = R.id.rlClueType;
      RelativeLayout rlClueType = ViewBindings.findChildViewById(rootView, id);
      if (rlClueType == null) {
        break missingId;
      }

      id = R.id.rlFullName;
      RelativeLayout rlFullName = ViewBindings.findChildViewById(rootView, id);
      if (rlFullName == null) {
        break missingId;
      }

      id = R.id.rlLocationIncident;
      RelativeLayout rlLocationIncident = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationIncident == null) {
        break missingId;
      }

      id = R.id.rlPhoneNum;
      RelativeLayout rlPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = R.id.rlTopicType;
      RelativeLayout rlTopicType = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicType == null) {
        break missingId;
      }

      id = R.id.rvSelectPhoto;
      RecyclerView rvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.rvSelectPhotoTT;
      TextView rvSelectPhotoTT = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPhotoTT == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAgreementAndPrivacy;
      TextView tvAgreementAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tvAiTe;
      TextView tvAiTe = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTe == null) {
        break missingId;
      }

      id = R.id.tvAiTeName;
      TextView tvAiTeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTeName == null) {
        break missingId;
      }

      id = R.id.tvAiTeRight;
      ImageView tvAiTeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTeRight == null) {
        break missingId;
      }

      id = R.id.tvClueType;
      TextView tvClueType = ViewBindings.findChildViewById(rootView, id);
      if (tvClueType == null) {
        break missingId;
      }

      id = R.id.tvClueTypeName;
      TextView tvClueTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvClueTypeName == null) {
        break missingId;
      }

      id = R.id.tvClueTypeRight;
      ImageView tvClueTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvClueTypeRight == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvLocationIncident;
      TextView tvLocationIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIncident == null) {
        break missingId;
      }

      id = R.id.tvLocationIncidentName;
      TextView tvLocationIncidentName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIncidentName == null) {
        break missingId;
      }

      id = R.id.tvLocationIncidentRight;
      ImageView tvLocationIncidentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIncidentRight == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSum;
      TextView tvTitleSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSum == null) {
        break missingId;
      }

      id = R.id.tvTopicType;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      id = R.id.tvTopicTypeName;
      TextView tvTopicTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTypeName == null) {
        break missingId;
      }

      id = R.id.tvTopicTypeRight;
      ImageView tvTopicTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTypeRight == null) {
        break missingId;
      }

      id = R.id.tvWhetherPublic;
      TextView tvWhetherPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvWhetherPublic == null) {
        break missingId;
      }

      id = R.id.tvWordSum;
      TextView tvWordSum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSum == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of the wrong class that still has
      // every id present fails here with a ClassCastException, not with the missing-view message.
      return new ReportReleaseActivityBinding((LinearLayout) rootView, etFullName, etPhoneNum,
          etReportDesc, etReportTitle, imRadio, ivBack, llAgreementAndPrivacy, releaseScrollView,
          releaseTitle, rlAiTe, rlClueType, rlFullName, rlLocationIncident, rlPhoneNum, rlTopicType,
          rvSelectPhoto, rvSelectPhotoTT, switchView, titleView, tvAgreementAndPrivacy, tvAiTe,
          tvAiTeName, tvAiTeRight, tvClueType, tvClueTypeName, tvClueTypeRight, tvFullName,
          tvLocationIncident, tvLocationIncidentName, tvLocationIncidentRight, tvPhoneNum,
          tvRelease, tvTitle, tvTitleSum, tvTopicType, tvTopicTypeName, tvTopicTypeRight,
          tvWhetherPublic, tvWordSum);
    }
    // Turns the stored int back into its resource name in package:type/entry form. For example,
    // when rlPhoneNum is the first view not found, the message ends with package:id/rlPhoneNum
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though no null was dereferenced, so callers that
    // want to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
