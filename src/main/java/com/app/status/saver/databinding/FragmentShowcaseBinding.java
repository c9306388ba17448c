/*
 * Binds the fragment_showcase layout: an add image, an add-sticker container and a sticker list
 * recycler, all under a ConstraintLayout root. Inflation goes through inflate, which optionally
 * attaches the root to a parent and then calls bind. bind finds each child by id in turn and
 * returns a complete instance, or throws naming the first absent one. The references are final and
 * stay fixed for the binding's lifetime.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

@SuppressWarnings("unused")
public final class FragmentShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImg;

  @NonNull
  public final ConstraintLayout addStickerView;

  @NonNull
  public final RecyclerView rvOfflineStickerList;

  /**
   * Private, so the non-null references are guaranteed by bind's checks rather than by callers.
   */
  private FragmentShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImg, @NonNull ConstraintLayout addStickerView,
      @NonNull RecyclerView rvOfflineStickerList) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addStickerView = addStickerView;
    this.rvOfflineStickerList = rvOfflineStickerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root, which bind
    // requires; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_showcase, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowcaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Each null result breaks out with id holding that view's id; falling through all three
    // lookups reaches the return.
    missingId: {
      id = R.id.addImg;
      AppCompatImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.addStickerView;
      // addStickerView is a nested ConstraintLayout, separate from the root, looked up like any
      // other child.
      ConstraintLayout addStickerView = ViewBindings.findChildViewById(rootView, id);
      if (addStickerView == null) {
        break missingId;
      }

      id = R.id.rvOfflineStickerList;
      RecyclerView rvOfflineStickerList = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineStickerList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new FragmentShowcaseBinding((ConstraintLayout) rootView, addImg, addStickerView,
          rvOfflineStickerList);
    }
    // The id that failed is converted to its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
