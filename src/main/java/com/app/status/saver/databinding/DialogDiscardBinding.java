/*
 * Holds typed references to the views of R.layout.dialog_discard: three TextViews, two
 * RelativeLayouts, a button ConstraintLayout, an image view and a Guideline. It has the same
 * fields and lookup order as DialogPermissionBinding but binds a different layout. inflate builds
 * the tree and passes the root to bind, which finds the nine children in a fixed order and
 * constructs the holder only when all exist; the first missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class DialogDiscardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allowTv;

  @NonNull
  public final RelativeLayout allowView;

  @NonNull
  public final ConstraintLayout buttonView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final AppCompatImageView folderImg;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is required like the others: the layout
   * must give it this id or bind fails.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final RelativeLayout laterView;

  private DialogDiscardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowTv,
      @NonNull RelativeLayout allowView, @NonNull ConstraintLayout buttonView,
      @NonNull TextView descriptionTv, @NonNull AppCompatImageView folderImg,
      @NonNull Guideline guideline1, @NonNull TextView h1Tv, @NonNull TextView laterTv,
      @NonNull RelativeLayout laterView) {
    this.rootView = rootView;
    this.allowTv = allowTv;
    this.allowView = allowView;
    this.buttonView = buttonView;
    this.descriptionTv = descriptionTv;
    this.folderImg = folderImg;
    this.guideline1 = guideline1;
    this.h1Tv = h1Tv;
    this.laterTv = laterTv;
    this.laterView = laterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, so bind always
    // gets the layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups follow field order, so with laterTv and allowTv both missing the message names
    // allowTv, which is checked first; reordering these blocks changes which id is reported.
    missingId: {
      id = R.id.allowTv;
      TextView allowTv = ViewBindings.findChildViewById(rootView, id);
      if (allowTv == null) {
        break missingId;
      }

      id = R.id.allowView;
      RelativeLayout allowView = ViewBindings.findChildViewById(rootView, id);
      if (allowView == null) {
        break missingId;
      }

      id = R.id.buttonView;
      ConstraintLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.folderImg;
      AppCompatImageView folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.laterTv;
      TextView laterTv = ViewBindings.findChildViewById(rootView, id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.laterView;
      RelativeLayout laterView = ViewBindings.findChildViewById(rootView, id);
      if (laterView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException even though
      // every child was found.
      return new DialogDiscardBinding((ConstraintLayout) rootView, allowTv, allowView, buttonView,
          descriptionTv, folderImg, guideline1, h1Tv, laterTv, laterView);
    }
    // id still holds the last value assigned, which is the failed one; getResourceName turns it
    // into package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
