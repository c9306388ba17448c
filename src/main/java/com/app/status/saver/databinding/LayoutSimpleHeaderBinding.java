/*
 * Gives typed access to layout_simple_header, a ConstraintLayout holding a back-arrow image and a
 * title text. inflate inflates the layout unattached, adds it to the parent only on request, and
 * hands the root to bind. bind finds both children by id and throws a NullPointerException naming
 * the first one absent.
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

/**
 * Holds the views of layout_simple_header. Every field is non-null, because bind throws rather than build an
 * instance with a view unset.
 */
public final class LayoutSimpleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImg;

  @NonNull
  public final TextView titleTv;

  private LayoutSimpleHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrowImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's XML layout params are not applied, and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sought first, so if both views are missing the error names backArrowImg.
      id = R.id.backArrowImg;
      ImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null; the cast requires a ConstraintLayout root.
      return new LayoutSimpleHeaderBinding((ConstraintLayout) rootView, backArrowImg, titleTv);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
