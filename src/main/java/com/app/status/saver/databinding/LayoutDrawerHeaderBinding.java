/*
 * Binds the drawer-header layout: inflate builds the view tree from its layout resource and passes
 * the root to bind, which finds six required children by id and stores them with the root in final
 * fields. If any child is missing, bind throws before a binding exists, naming the first absent id
 * in its lookup order; otherwise every field is set.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class LayoutDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crossImg;

  @NonNull
  public final AppCompatImageView crownImg;

  /**
   * Typed as a plain TextView, so the view under this id may be any TextView subclass.
   */
  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final AppCompatImageView iconImg;

  /**
   * Declared as ConstraintLayout, so the layout must give this id to a ConstraintLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout premiumImgButton;

  @NonNull
  public final AppCompatTextView premiumTv;

  private LayoutDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crossImg, @NonNull AppCompatImageView crownImg,
      @NonNull TextView h1Tv, @NonNull AppCompatImageView iconImg,
      @NonNull ConstraintLayout premiumImgButton, @NonNull AppCompatTextView premiumTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.crownImg = crownImg;
    this.h1Tv = h1Tv;
    this.iconImg = iconImg;
    this.premiumImgButton = premiumImgButton;
    this.premiumTv = premiumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the layout's own root, not parent, reaches bind; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.crossImg;
      AppCompatImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.crownImg;
      AppCompatImageView crownImg = ViewBindings.findChildViewById(rootView, id);
      if (crownImg == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.premiumImgButton;
      ConstraintLayout premiumImgButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumImgButton == null) {
        break missingId;
      }

      id = R.id.premiumTv;
      AppCompatTextView premiumTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here, after all lookups have succeeded.
      return new LayoutDrawerHeaderBinding((ConstraintLayout) rootView, crossImg, crownImg, h1Tv,
          iconImg, premiumImgButton, premiumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
