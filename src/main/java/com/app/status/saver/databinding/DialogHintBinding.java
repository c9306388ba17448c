/*
 * Holds a typed reference to the single TextView of R.layout.dialog_hint under its
 * ConstraintLayout root, built by inflate and then bind.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView h1Tv;

  private DialogHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView h1Tv) {
    this.rootView = rootView;
    this.h1Tv = h1Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // With a single view to find, no labeled block is needed: a missing h1Tv throws at once with
    // its package:id/name resource name.
    int id = R.id.h1Tv;
    TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
    if (h1Tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws a ClassCastException.
    return new DialogHintBinding((ConstraintLayout) rootView, h1Tv);
  }
}
