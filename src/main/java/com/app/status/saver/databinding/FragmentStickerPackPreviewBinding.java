/*
 * Binds the fragment_sticker_pack_preview layout, exposing a select-image container and a
 * sticker-packs recycler under a ConstraintLayout root. inflate creates the view tree, attaches it
 * to a parent only when asked, and passes the root to bind. bind checks both children by id and
 * returns a filled instance or throws naming the absent view.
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

@SuppressWarnings("unused")
public final class FragmentStickerPackPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectImageView;

  @NonNull
  public final RecyclerView stickerPacksRecycler;

  /**
   * Private constructor; bind is the only path in, so both child references are known to be
   * non-null.
   */
  private FragmentStickerPackPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectImageView, @NonNull RecyclerView stickerPacksRecycler) {
    this.rootView = rootView;
    this.selectImageView = selectImageView;
    this.stickerPacksRecycler = stickerPacksRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerPackPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerPackPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sticker_pack_preview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerPackPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Breaking out leaves id on the lookup that failed; reaching the return means both views
    // exist.
    missingId: {
      id = R.id.selectImageView;
      ConstraintLayout selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.stickerPacksRecycler;
      RecyclerView stickerPacksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stickerPacksRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentStickerPackPreviewBinding((ConstraintLayout) rootView, selectImageView,
          stickerPacksRecycler);
    }
    // Resolves the failing id to its resource name so the message reads as package:id/entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
