/*
 * Wraps the sticker_image layout, whose root is itself an ImageView with no children to look up.
 * The binding exposes that same view both through getRoot and as stickerPreviewIma. Both inflate
 * overloads route through bind.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.status.saver.R;

public final class StickerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView stickerPreviewIma;

  private StickerImageBinding(@NonNull ImageView rootView, @NonNull ImageView stickerPreviewIma) {
    this.rootView = rootView;
    this.stickerPreviewIma = stickerPreviewIma;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the ImageView root. A true flag is honoured by
    // the addView call just below.
    View root = inflater.inflate(R.layout.sticker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerImageBinding bind(@NonNull View rootView) {
    // Checked by hand because no child lookup exists that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The preview image is the root itself; a root of any other type throws ClassCastException
    // here.
    ImageView stickerPreviewIma = (ImageView) rootView;

    return new StickerImageBinding((ImageView) rootView, stickerPreviewIma);
  }
}
