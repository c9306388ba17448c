/*
 * Wraps the edit screen's layout, a ConstraintLayout that holds a back arrow and an edit image, so
 * callers can reach both as fields. inflate builds the tree and passes it to bind, which finds
 * both views by id and throws if either one is absent.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

/**
 * Holds the views of activity_edit. Every field is non-null, because bind throws rather than build an
 * instance with a view unset.
 */
public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImg;

  @NonNull
  public final ImageView editImg;

  private ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrowImg, @NonNull ImageView editImg) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.editImg = editImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the view is added to it after
    // inflation, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the view that was not found;
    // backArrowImg is checked first, so it is reported if both views are absent.
    int id;
    missingId: {
      id = R.id.backArrowImg;
      ImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      // The cast requires the root of activity_edit to be a ConstraintLayout.
      return new ActivityEditBinding((ConstraintLayout) rootView, backArrowImg, editImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
