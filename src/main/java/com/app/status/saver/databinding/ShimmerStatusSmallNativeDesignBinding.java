/*
 * Binds the shimmer_status_small_native_design layout and exposes its ConstraintLayout root plus
 * six required children: five ShimmerFrameLayout fields and one plain View named separator. Both
 * inflate overloads end in bind. bind looks up every child by id and calls the private constructor
 * only after all of them are found. A binding therefore either holds every view or is never
 * created, and a missing child surfaces as a NullPointerException naming its resource.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerStatusSmallNativeDesignBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, because it is typed as ConstraintLayout by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout ad;

  @NonNull
  public final ShimmerFrameLayout adAppIcon;

  @NonNull
  public final ShimmerFrameLayout adBody;

  @NonNull
  public final ShimmerFrameLayout adHeadline;

  @NonNull
  public final View separator;

  @NonNull
  public final ShimmerFrameLayout shimmerBtn;

  private ShimmerStatusSmallNativeDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout ad, @NonNull ShimmerFrameLayout adAppIcon,
      @NonNull ShimmerFrameLayout adBody, @NonNull ShimmerFrameLayout adHeadline,
      @NonNull View separator, @NonNull ShimmerFrameLayout shimmerBtn) {
    this.rootView = rootView;
    this.ad = ad;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.separator = separator;
    this.shimmerBtn = shimmerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerStatusSmallNativeDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and the
    // false flag keeps the null parent from being dereferenced below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerStatusSmallNativeDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root itself, not the parent.
    // The parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.shimmer_status_small_native_design, parent, false);
    // Passing true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerStatusSmallNativeDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Lookups run in field order and stop at the first gap. For example, if ad and adAppIcon are
    // found but ad_body is absent, control leaves with id equal to R.id.ad_body, and headline,
    // separator and shimmerBtn are never checked.
    missingId: {
      id = R.id.ad;
      // Searches the views under rootView by id; a null result means the layout has no such child.
      ShimmerFrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ShimmerFrameLayout adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      ShimmerFrameLayout adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      ShimmerFrameLayout adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shimmerBtn;
      ShimmerFrameLayout shimmerBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ShimmerStatusSmallNativeDesignBinding((ConstraintLayout) rootView, ad, adAppIcon,
          adBody, adHeadline, separator, shimmerBtn);
    }
    // Turns the numeric id into its package:type/name form for the message, so the exception names
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
