/*
 * Gives typed access to native_ad_exit_new_shimmer, whose only bound view is its
 * ShimmerFrameLayout root. With no children to look up, bind only checks for null and casts, and
 * both inflate overloads end in bind.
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
 * Holds the root view of native_ad_exit_new_shimmer.
 */
public final class NativeAdExitNewShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private NativeAdExitNewShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdExitNewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdExitNewShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the call returns the shimmer root itself rather than the parent.
    View root = inflater.inflate(R.layout.native_ad_exit_new_shimmer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdExitNewShimmerBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
    return new NativeAdExitNewShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
