/*
 * Holds typed references to the views of R.layout.dialog_permission, with the same nine children
 * and lookup order as DialogDiscardBinding. inflate builds the tree from that layout and passes
 * its root to bind, which can also wrap a tree inflated elsewhere. bind finds each child by id in
 * field order and constructs the immutable holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the public fields below are all views found beneath it, not
   * the root itself.
   */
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

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final RelativeLayout laterView;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowTv,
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
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by addView below, so bind always
    // receives the layout's own root. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If folderImg and guideline1 are both missing, the message names folderImg, the earlier
    // lookup; reordering these blocks changes which id is reported.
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
      // The Guideline must carry this id too; bind fails for its absence just as it does for a
      // visible view.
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

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException after all nine lookups succeed.
      return new DialogPermissionBinding((ConstraintLayout) rootView, allowTv, allowView,
          buttonView, descriptionTv, folderImg, guideline1, h1Tv, laterTv, laterView);
    }
    // Reached only by break; getResourceName gives the full package:id/name string for the id
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
