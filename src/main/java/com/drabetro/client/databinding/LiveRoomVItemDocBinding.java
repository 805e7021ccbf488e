/*
 * Binds the live_room_v_item_doc layout, whose LinearLayout root is itself exposed as docContent
 * alongside eight child views. bind casts the root for docContent, then finds the other children
 * by id in field order. It throws on the first absent one, naming its resource. Because rootView
 * and docContent are the same object, getRoot() and docContent can be used interchangeably.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class LiveRoomVItemDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout docContent;

  /**
   * Typed as plain View, so any view type found under this id is accepted.
   */
  @NonNull
  public final View docLine;

  @NonNull
  public final LinearLayout noPicDoc;

  @NonNull
  public final TextView noPicDocTitle;

  @NonNull
  public final TextView noPicDocType;

  @NonNull
  public final LinearLayout singleDoc;

  @NonNull
  public final RoundImageView singleDocImg;

  @NonNull
  public final TextView singleDocTitle;

  @NonNull
  public final TextView singleDocType;

  /**
   * rootView and docContent receive the same view from bind.
   */
  private LiveRoomVItemDocBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout docContent, @NonNull View docLine, @NonNull LinearLayout noPicDoc,
      @NonNull TextView noPicDocTitle, @NonNull TextView noPicDocType,
      @NonNull LinearLayout singleDoc, @NonNull RoundImageView singleDocImg,
      @NonNull TextView singleDocTitle, @NonNull TextView singleDocType) {
    this.rootView = rootView;
    this.docContent = docContent;
    this.docLine = docLine;
    this.noPicDoc = noPicDoc;
    this.noPicDocTitle = noPicDocTitle;
    this.noPicDocType = noPicDocType;
    this.singleDoc = singleDoc;
    this.singleDocImg = singleDocImg;
    this.singleDocTitle = singleDocTitle;
    this.singleDocType = singleDocType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so bind always gets this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.live_room_v_item_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVItemDocBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up by id, because findChildViewById searches
      // only below the root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout docContent = (LinearLayout) rootView;

      id = R.id.docLine;
      // id is set before each lookup, so a break leaves the failing id for the error; a missing
      // docLine is reported ahead of any later view.
      View docLine = ViewBindings.findChildViewById(rootView, id);
      if (docLine == null) {
        break missingId;
      }

      id = R.id.noPicDoc;
      LinearLayout noPicDoc = ViewBindings.findChildViewById(rootView, id);
      if (noPicDoc == null) {
        break missingId;
      }

      id = R.id.noPicDocTitle;
      TextView noPicDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPicDocTitle == null) {
        break missingId;
      }

      id = R.id.noPicDocType;
      TextView noPicDocType = ViewBindings.findChildViewById(rootView, id);
      if (noPicDocType == null) {
        break missingId;
      }

      id = R.id.singleDoc;
      LinearLayout singleDoc = ViewBindings.findChildViewById(rootView, id);
      if (singleDoc == null) {
        break missingId;
      }

      id = R.id.singleDocImg;
      RoundImageView singleDocImg = ViewBindings.findChildViewById(rootView, id);
      if (singleDocImg == null) {
        break missingId;
      }

      id = R.id.singleDocTitle;
      TextView singleDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleDocTitle == null) {
        break missingId;
      }

      id = R.id.singleDocType;
      TextView singleDocType = ViewBindings.findChildViewById(rootView, id);
      if (singleDocType == null) {
        break missingId;
      }

      // The first two arguments are the same root, so getRoot and docContent return the same
      // instance.
      return new LiveRoomVItemDocBinding((LinearLayout) rootView, docContent, docLine, noPicDoc,
          noPicDocTitle, noPicDocType, singleDoc, singleDocImg, singleDocTitle, singleDocType);
    }
    // getResourceName yields a full name such as package:id/noPicDocTitle, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
