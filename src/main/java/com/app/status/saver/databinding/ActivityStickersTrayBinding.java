/*
 * Binds the views of the activity_stickers_tray layout into typed final fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or hands an already inflated root straight to
 * bind. bind looks up each required child by id and wraps the header child in its own
 * LayoutSimpleHeaderBinding. If a child cannot be found, it throws a NullPointerException naming
 * the first missing id.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivityStickersTrayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addStickerView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LayoutSimpleHeaderBinding headerLayout;

  private ActivityStickersTrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addStickerView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LayoutSimpleHeaderBinding headerLayout) {
    this.rootView = rootView;
    this.addStickerView = addStickerView;
    this.fragmentContainer = fragmentContainer;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // layout's own root rather than the parent. This means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_stickers_tray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersTrayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addStickerView;
      ConstraintLayout addStickerView = ViewBindings.findChildViewById(rootView, id);
      if (addStickerView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound through its own binding class, which applies its own checks for
      // missing views.
      LayoutSimpleHeaderBinding binding_headerLayout = LayoutSimpleHeaderBinding.bind(headerLayout);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // a ClassCastException here.
      return new ActivityStickersTrayBinding((ConstraintLayout) rootView, addStickerView,
          fragmentContainer, binding_headerLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
