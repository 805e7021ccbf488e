/*
 * Holds typed references to the views of the report_detail_activity layout, so callers reach each
 * view through a field instead of looking it up themselves. An instance comes from inflate, which
 * builds the layout and can add it to a parent, or from bind, which wraps a tree that is already
 * inflated and whose root must be a FrameLayout. bind looks up each required id below the root in
 * a fixed order. It then either passes all the found views to the private constructor or throws a
 * NullPointerException naming the first id it could not find. The instance keeps no state beyond
 * these final references, which point at the live views in the tree.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.ui.report.detail.RecordAiTeView;
import com.drabetro.client.ui.report.detail.ReportDetailProgressView;
import com.drabetro.client.view.banner.BannerPointerThemeView;
import com.drabetro.client.view.detail.DetailNextFooter;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.title.TitleView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReportDetailActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree: the same view that bind received, cast to FrameLayout, and
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of two LoadingView references; this one is bound from R.id.commentLoading and loadingView
   * from R.id.loadingView, so they are separate views.
   */
  @NonNull
  public final LoadingView commentLoading;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView ivApplied;

  @NonNull
  public final ImageView ivBottomLikeIcon;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivEmojiComment;

  @NonNull
  public final CircleImageView ivReporterAvatar;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivVoiceComment;

  @NonNull
  public final LinearLayout llBottomMenu;

  /**
   * Typed as plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View llBottomMenuLine;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentInput;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BannerPointerThemeView pointerView;

  @NonNull
  public final DetailNextFooter refreshFooter;

  /**
   * Bound from R.id.reply_contact, the one id in this class whose spelling differs from its field
   * name.
   */
  @NonNull
  public final TextView replyContact;

  @NonNull
  public final ReportDetailProgressView reportDetailProgress;

  @NonNull
  public final RelativeLayout rlApplied;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContact;

  /**
   * Declared as LinearLayout to match the class found under R.id.rlFollow, unlike the
   * RelativeLayout type of the other rl fields.
   */
  @NonNull
  public final LinearLayout rlFollow;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView submitPhone;

  @NonNull
  public final TitleView2 titleView2;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvBottomLikeCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLocation;

  /**
   * Bound as RecordAiTeView from R.id.tvRecordJournalists, so callers get that type rather than a
   * TextView.
   */
  @NonNull
  public final RecordAiTeView tvRecordJournalists;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvReporterDate;

  @NonNull
  public final TextView tvReporterName;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final XBanner xBanner;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order must match bind's argument list one to one: many neighbouring parameters
   * share a type, so a swap would still compile but would wire the wrong views.
   */
  private ReportDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView commentLoading, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull ImageView iconLocation,
      @NonNull ImageView ivApplied, @NonNull ImageView ivBottomLikeIcon,
      @NonNull ImageView ivCollectIcon, @NonNull ImageView ivCommentIcon,
      @NonNull ImageView ivContact, @NonNull ImageView ivEmojiComment,
      @NonNull CircleImageView ivReporterAvatar, @NonNull ImageView ivShareIcon,
      @NonNull ImageView ivVoiceComment, @NonNull LinearLayout llBottomMenu,
      @NonNull View llBottomMenuLine, @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentInput, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llShareImg, @NonNull LoadingView loadingView,
      @NonNull BannerPointerThemeView pointerView, @NonNull DetailNextFooter refreshFooter,
      @NonNull TextView replyContact, @NonNull ReportDetailProgressView reportDetailProgress,
      @NonNull RelativeLayout rlApplied, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlContact, @NonNull LinearLayout rlFollow,
      @NonNull RecyclerView rvComment, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView submitPhone,
      @NonNull TitleView2 titleView2, @NonNull TextView tvApplied,
      @NonNull TextView tvBottomLikeCount, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvLocation,
      @NonNull RecordAiTeView tvRecordJournalists, @NonNull TextView tvReportTitle,
      @NonNull TextView tvReporterDate, @NonNull TextView tvReporterName,
      @NonNull TextView tvSendComment, @NonNull TextView tvStatus, @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.commentLoading = commentLoading;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.iconLocation = iconLocation;
    this.ivApplied = ivApplied;
    this.ivBottomLikeIcon = ivBottomLikeIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivContact = ivContact;
    this.ivEmojiComment = ivEmojiComment;
    this.ivReporterAvatar = ivReporterAvatar;
    this.ivShareIcon = ivShareIcon;
    this.ivVoiceComment = ivVoiceComment;
    this.llBottomMenu = llBottomMenu;
    this.llBottomMenuLine = llBottomMenuLine;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCommentInput = llCommentInput;
    this.llContact = llContact;
    this.llShare = llShareImg;
    this.loadingView = loadingView;
    this.pointerView = pointerView;
    this.refreshFooter = refreshFooter;
    this.replyContact = replyContact;
    this.reportDetailProgress = reportDetailProgress;
    this.rlApplied = rlApplied;
    this.rlComment = rlComment;
    this.rlContact = rlContact;
    this.rlFollow = rlFollow;
    this.rvComment = rvComment;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.submitPhone = submitPhone;
    this.titleView2 = titleView2;
    this.tvApplied = tvApplied;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLocation = tvLocation;
    this.tvRecordJournalists = tvRecordJournalists;
    this.tvReportTitle = tvReportTitle;
    this.tvReporterDate = tvReporterDate;
    this.tvReporterName = tvReporterName;
    this.tvSendComment = tvSendComment;
    this.tvStatus = tvStatus;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the field itself, the same FrameLayout that bind received, so changes made through
    // it show in the live tree.
    return rootView;
  }

  @NonNull
  public static ReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a container and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachToRoot is false, so the inflater uses it only to build the
    // root's LayoutParams. Attaching is done by hand below, so the value that reaches bind is the
    // root view and not the parent.
    View root = inflater.inflate(R.layout.report_detail_activity, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; with a
    // null parent, false is the only usable value.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ReportDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so when a check breaks out, id still holds the id
      // that failed. The order of these blocks decides which id is reported when several views are
      // missing.
      id = R.id.commentLoading;
      // findChildViewById searches the views below rootView, and its generic result is converted
      // to the declared type on assignment. A view of another class under this id therefore throws
      // ClassCastException here instead of taking the null branch.
      LoadingView commentLoading = ViewBindings.findChildViewById(rootView, id);
      if (commentLoading == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.ivApplied;
      ImageView ivApplied = ViewBindings.findChildViewById(rootView, id);
      if (ivApplied == null) {
        break missingId;
      }

      id = R.id.ivBottomLikeIcon;
      ImageView ivBottomLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivCollectIcon;
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = R.id.ivCommentIcon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivEmojiComment;
      ImageView ivEmojiComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiComment == null) {
        break missingId;
      }

      id = R.id.ivReporterAvatar;
      // CircleImageView is a library class; the lookup treats it like the platform views, since
      // only the id and the declared type matter.
      CircleImageView ivReporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReporterAvatar == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ivVoiceComment;
      ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceComment == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.llBottomMenuLine;
      // Looked up as a plain View, so a view of any class under this id is accepted.
      View llBottomMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenuLine == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llCommentInput;
      LinearLayout llCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (llCommentInput == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llShare;
      // The local keeps the constructor parameter's name, llShareImg, while the id and the field
      // are llShare.
      LinearLayout llShareImg = ViewBindings.findChildViewById(rootView, id);
      if (llShareImg == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pointerView;
      BannerPointerThemeView pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      DetailNextFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.reply_contact;
      // The id is R.id.reply_contact, so renaming it in the layout means changing this line; the
      // field name replyContact does not follow the id.
      TextView replyContact = ViewBindings.findChildViewById(rootView, id);
      if (replyContact == null) {
        break missingId;
      }

      id = R.id.reportDetailProgress;
      ReportDetailProgressView reportDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailProgress == null) {
        break missingId;
      }

      id = R.id.rlApplied;
      RelativeLayout rlApplied = ViewBindings.findChildViewById(rootView, id);
      if (rlApplied == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlContact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rlFollow;
      LinearLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // smartRefreshLayout, scrollView and refreshFooter are all found from the same rootView, so
      // how they nest inside each other does not affect the lookup.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.submitPhone;
      TextView submitPhone = ViewBindings.findChildViewById(rootView, id);
      if (submitPhone == null) {
        break missingId;
      }

      id = R.id.titleView2;
      TitleView2 titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvBottomLikeCount;
      TextView tvBottomLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLikeCount == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRecordJournalists;
      RecordAiTeView tvRecordJournalists = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordJournalists == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvReporterDate;
      TextView tvReporterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterDate == null) {
        break missingId;
      }

      id = R.id.tvReporterName;
      TextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.xBanner;
      // Last check; reaching the return below means all 49 lookups found a view.
      XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      // The earlier lookups do not check this cast, so a root of another class throws
      // ClassCastException here even when every child was found.
      return new ReportDetailActivityBinding((FrameLayout) rootView, commentLoading, contactName,
          contactPhone, iconLocation, ivApplied, ivBottomLikeIcon, ivCollectIcon, ivCommentIcon,
          ivContact, ivEmojiComment, ivReporterAvatar, ivShareIcon, ivVoiceComment, llBottomMenu,
          llBottomMenuLine, llCollect, llComment, llCommentInput, llContact, llShareImg, loadingView,
          pointerView, refreshFooter, replyContact, reportDetailProgress, rlApplied, rlComment,
          rlContact, rlFollow, rvComment, scrollView, smartRefreshLayout, submitPhone, titleView2,
          tvApplied, tvBottomLikeCount, tvComment, tvCommentCount, tvCommentNum, tvContent,
          tvFollow, tvLocation, tvRecordJournalists, tvReportTitle, tvReporterDate, tvReporterName,
          tvSendComment, tvStatus, xBanner);
    }
    // id is always an R.id value here, so getResourceName resolves it. For example, with xBanner
    // missing the message becomes "Missing required view with ID: com.drabetro.client:id/xBanner".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so a caller that wants to
    // handle a missing view must catch that type; the message carries the full resource name built
    // on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
