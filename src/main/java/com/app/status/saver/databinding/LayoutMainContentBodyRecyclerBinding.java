/*
 * Binds the layout_main_content_body_recycler layout, whose only required child is the
 * RecyclerView mainMenuRecycler under a ConstraintLayout root. bind looks up that one id and
 * either returns the binding or throws naming it. LayoutMainContentBinding calls bind on its
 * featuresView child, so its own binding fails here when this id is absent.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class LayoutMainContentBodyRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainMenuRecycler;

  private LayoutMainContentBodyRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainMenuRecycler) {
    this.rootView = rootView;
    this.mainMenuRecycler = mainMenuRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBodyRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentBodyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation through addView, never by the inflater; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_main_content_body_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentBodyRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainMenuRecycler;
      RecyclerView mainMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRecycler == null) {
        break missingId;
      }

      // With a single lookup, any failure message always names mainMenuRecycler; the cast to
      // ConstraintLayout is reached only after that view is found.
      return new LayoutMainContentBodyRecyclerBinding((ConstraintLayout) rootView,
          mainMenuRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
