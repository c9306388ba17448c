/*
 * Gives typed access to shimmer_native_media, whose only bound view is its ShimmerFrameLayout
 * root. Both inflate overloads end in bind, which rejects a null root and otherwise casts it, with
 * no child lookups.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.status.saver.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the root view of shimmer_native_media.
 */
public final class ShimmerNativeMediaBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerNativeMediaBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the shimmer root itself; attaching is done by
    // hand below when requested.
    View root = inflater.inflate(R.layout.shimmer_native_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeMediaBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
    return new ShimmerNativeMediaBinding((ShimmerFrameLayout) rootView);
  }
}
