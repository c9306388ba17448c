/*
 * Gives typed access to layout_no_record_recent: three text views, a ConstraintLayout named
 * wAppButton, and an image. inflate always inflates without attaching, adds the root to the parent
 * by hand only when asked, and then calls bind. bind looks up the five children in declaration
 * order and builds the instance only when each is present. Otherwise it reports the first missing
 * id through a NullPointerException.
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
 * Holds the views of layout_no_record_recent. Every field is non-null, because bind throws rather than build an
 * instance with a view unset.
 */
public final class LayoutNoRecordRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView openWaBtnTv;

  @NonNull
  public final TextView openWhatsappTv;

  /**
   * A layout container rather than a Button, so clicks are whatever a caller sets on this view.
   */
  @NonNull
  public final ConstraintLayout wAppButton;

  @NonNull
  public final ImageView wAppImg;

  private LayoutNoRecordRecentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headingTv, @NonNull TextView openWaBtnTv, @NonNull TextView openWhatsappTv, @NonNull ConstraintLayout wAppButton, @NonNull ImageView wAppImg) {
    this.rootView = rootView;
    this.headingTv = headingTv;
    this.openWaBtnTv = openWaBtnTv;
    this.openWhatsappTv = openWhatsappTv;
    this.wAppButton = wAppButton;
    this.wAppImg = wAppImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoRecordRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's XML layout params are not applied, and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoRecordRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_record_recent, parent, false);
    // Added by hand after inflating so the returned root stays the layout's own view; parent must
    // be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoRecordRecentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name it.
    int id;
    missingId: {
      // First lookup, so if every child is missing the error names headingTv.
      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.openWaBtnTv;
      TextView openWaBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (openWaBtnTv == null) {
        break missingId;
      }

      id = R.id.openWhatsappTv;
      TextView openWhatsappTv = ViewBindings.findChildViewById(rootView, id);
      if (openWhatsappTv == null) {
        break missingId;
      }

      id = R.id.wAppButton;
      // The generic findChildViewById takes its type from this assignment, so a view with this id
      // of another class fails with ClassCastException, not the missing-id error.
      ConstraintLayout wAppButton = ViewBindings.findChildViewById(rootView, id);
      if (wAppButton == null) {
        break missingId;
      }

      id = R.id.wAppImg;
      ImageView wAppImg = ViewBindings.findChildViewById(rootView, id);
      if (wAppImg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new LayoutNoRecordRecentBinding((ConstraintLayout) rootView, headingTv, openWaBtnTv, openWhatsappTv, wAppButton, wAppImg);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
