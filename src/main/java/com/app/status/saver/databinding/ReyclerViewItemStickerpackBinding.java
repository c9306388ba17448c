/*
 * Inflates reycler_view_item_stickerpack and exposes nine views: eight looked up by id under the
 * root, and a ninth, mainView, which is the ConstraintLayout root itself. bind checks the eight
 * lookups in a fixed order and throws naming the first missing id. Only a fully bound instance is
 * returned, so no public field is null.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.google.android.material.button.MaterialButton;

public final class ReyclerViewItemStickerpackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View llSticker;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final MaterialButton mbAddToWhatsAppOnList;

  @NonNull
  public final TextView tvStickerPackSize;

  @NonNull
  public final TextView tvStickerPackTitle;

  private ReyclerViewItemStickerpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull View llSticker, @NonNull ConstraintLayout mainView,
      @NonNull MaterialButton mbAddToWhatsAppOnList, @NonNull TextView tvStickerPackSize,
      @NonNull TextView tvStickerPackTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llSticker = llSticker;
    this.mainView = mainView;
    this.mbAddToWhatsAppOnList = mbAddToWhatsAppOnList;
    this.tvStickerPackSize = tvStickerPackSize;
    this.tvStickerPackTitle = tvStickerPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReyclerViewItemStickerpackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReyclerViewItemStickerpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the root view itself, which bind needs.
    // Attaching happens on the next step, and only when requested.
    View root = inflater.inflate(R.layout.reycler_view_item_stickerpack, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReyclerViewItemStickerpackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id in it for the error
    // message.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.llSticker;
      View llSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      // mainView is the root cast directly rather than looked up, so it needs no null check and
      // leaves id unchanged. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining three lookups run.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.mbAddToWhatsAppOnList;
      MaterialButton mbAddToWhatsAppOnList = ViewBindings.findChildViewById(rootView, id);
      if (mbAddToWhatsAppOnList == null) {
        break missingId;
      }

      id = R.id.tvStickerPackSize;
      TextView tvStickerPackSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerPackSize == null) {
        break missingId;
      }

      id = R.id.tvStickerPackTitle;
      TextView tvStickerPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerPackTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainView, so both fields refer to
      // the same view.
      return new ReyclerViewItemStickerpackBinding((ConstraintLayout) rootView, imgDelete, ivFirst,
          ivSecond, ivThird, llSticker, mainView, mbAddToWhatsAppOnList, tvStickerPackSize,
          tvStickerPackTitle);
    }
    // Example: if only tvStickerPackSize is missing, every lookup before it succeeds, id holds
    // R.id.tvStickerPackSize, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
