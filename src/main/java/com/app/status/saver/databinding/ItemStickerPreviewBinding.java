/*
 * Gives typed access to item_sticker_preview: a ConstraintLayout root and one sticker image. bind
 * looks up that image by id and throws a NullPointerException with its resource name if it is
 * absent; inflate inflates without attaching, optionally adds the root to the parent, and then
 * binds.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ItemStickerPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sticker1;

  private ItemStickerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sticker1) {
    this.rootView = rootView;
    this.sticker1 = sticker1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by inflate, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after the break it names the missing view.
    missingId: {
      id = R.id.sticker1;
      AppCompatImageView sticker1 = ViewBindings.findChildViewById(rootView, id);
      if (sticker1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemStickerPreviewBinding((ConstraintLayout) rootView, sticker1);
    }
    // Turns the id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
