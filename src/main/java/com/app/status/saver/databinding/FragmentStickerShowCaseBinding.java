/*
 * Binds the fragment_sticker_show_case layout: an add image, an add-sticker container and a
 * sticker-packs recycler under a ConstraintLayout root. Callers either inflate, which may attach
 * the root to a parent and then binds it, or bind an existing view directly. bind looks up each
 * child by id in a fixed order and throws on the first one it cannot find. All references are
 * final and non-null once an instance exists.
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
public final class FragmentStickerShowCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImg;

  @NonNull
  public final ConstraintLayout addStickerView;

  @NonNull
  public final RecyclerView stickerPacksRecycler;

  /**
   * Private, so only bind creates instances, after confirming all three children are present.
   */
  private FragmentStickerShowCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImg, @NonNull ConstraintLayout addStickerView,
      @NonNull RecyclerView stickerPacksRecycler) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addStickerView = addStickerView;
    this.stickerPacksRecycler = stickerPacksRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, because it would then return the parent instead of the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_sticker_show_case, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerShowCaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // On the first null lookup control breaks out with id naming that view; lookup order decides
    // which missing view gets reported when several are absent.
    missingId: {
      id = R.id.addImg;
      AppCompatImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.addStickerView;
      ConstraintLayout addStickerView = ViewBindings.findChildViewById(rootView, id);
      if (addStickerView == null) {
        break missingId;
      }

      id = R.id.stickerPacksRecycler;
      RecyclerView stickerPacksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stickerPacksRecycler == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new FragmentStickerShowCaseBinding((ConstraintLayout) rootView, addImg, addStickerView,
          stickerPacksRecycler);
    }
    // Converts the failing id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
