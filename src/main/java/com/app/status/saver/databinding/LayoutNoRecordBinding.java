/*
 * Gives typed access to layout_no_record, whose ConstraintLayout root holds one required image.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes it to bind. bind
 * finds noRecordImg by id and, if it is absent, throws a NullPointerException naming that id.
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
 * Holds the views of layout_no_record. Every field is non-null, because bind throws rather than build an
 * instance with a view unset.
 */
public final class LayoutNoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noRecordImg;

  /**
   * Same object as rootView, since bind assigns the root itself, so this field and getRoot return
   * one view.
   */
  @NonNull
  public final ConstraintLayout noRecordView;

  private LayoutNoRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noRecordImg, @NonNull ConstraintLayout noRecordView) {
    this.rootView = rootView;
    this.noRecordImg = noRecordImg;
    this.noRecordView = noRecordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any missing-view error from this binding names noRecordImg.
      id = R.id.noRecordImg;
      ImageView noRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (noRecordImg == null) {
        break missingId;
      }

      // No lookup needed because the root itself fills this field; this cast and the next fail
      // only if the top element is not a ConstraintLayout.
      ConstraintLayout noRecordView = (ConstraintLayout) rootView;

      return new LayoutNoRecordBinding((ConstraintLayout) rootView, noRecordImg, noRecordView);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
