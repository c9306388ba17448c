/*
 * Binds the sticker_pack_details layout, exposing its ConstraintLayout root and ten required
 * children as final fields. One of them, headerLayout, is an included layout wrapped in its own
 * LayoutSimpleHeaderBinding rather than held as a View. Both inflate overloads end in bind. bind
 * looks up each child in field order, builds the nested header binding once its view is found, and
 * constructs this binding only when every lookup has succeeded.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class StickerPackDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container view, typed ConstraintLayout, that holds the addToWhatsappTv label.
   */
  @NonNull
  public final ConstraintLayout addToWhatsApp;

  @NonNull
  public final AppCompatTextView addToWhatsappTv;

  @NonNull
  public final TextView dashTv;

  /**
   * Holds a nested binding, not a View. The header's own children are reached through this
   * object's fields, and its view through its getRoot.
   */
  @NonNull
  public final LayoutSimpleHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView rvSelectStickerPackDetail;

  @NonNull
  public final TextView tvPackSize;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvStickerPackName;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  private StickerPackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToWhatsApp, @NonNull AppCompatTextView addToWhatsappTv,
      @NonNull TextView dashTv, @NonNull LayoutSimpleHeaderBinding headerLayout,
      @NonNull RecyclerView rvSelectStickerPackDetail, @NonNull TextView tvPackSize,
      @NonNull TextView tvPublisher, @NonNull TextView tvStickerPackName, @NonNull View view,
      @NonNull View view3) {
    this.rootView = rootView;
    this.addToWhatsApp = addToWhatsApp;
    this.addToWhatsappTv = addToWhatsappTv;
    this.dashTv = dashTv;
    this.headerLayout = headerLayout;
    this.rvSelectStickerPackDetail = rvSelectStickerPackDetail;
    this.tvPackSize = tvPackSize;
    this.tvPublisher = tvPublisher;
    this.tvStickerPackName = tvStickerPackName;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.sticker_pack_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPackDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // The id is updated before each lookup, so a break leaves it naming the first absent child.
    // For example, if the first three children exist but the header is absent, id equals
    // R.id.headerLayout, and the later seven are never checked.
    missingId: {
      id = R.id.addToWhatsApp;
      ConstraintLayout addToWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsApp == null) {
        break missingId;
      }

      id = R.id.addToWhatsappTv;
      AppCompatTextView addToWhatsappTv = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappTv == null) {
        break missingId;
      }

      id = R.id.dashTv;
      TextView dashTv = ViewBindings.findChildViewById(rootView, id);
      if (dashTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Looked up as a plain View so that an absent header takes the same missing-id path as every
      // other child.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Delegates checking of the header's own children to the nested bind. Any exception it
      // throws propagates straight out, not through this block's missing-id message.
      LayoutSimpleHeaderBinding binding_headerLayout = LayoutSimpleHeaderBinding.bind(headerLayout);

      id = R.id.rvSelectStickerPackDetail;
      RecyclerView rvSelectStickerPackDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectStickerPackDetail == null) {
        break missingId;
      }

      id = R.id.tvPackSize;
      TextView tvPackSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPackSize == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tvStickerPackName;
      TextView tvStickerPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerPackName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new StickerPackDetailsBinding((ConstraintLayout) rootView, addToWhatsApp,
          addToWhatsappTv, dashTv, binding_headerLayout, rvSelectStickerPackDetail, tvPackSize,
          tvPublisher, tvStickerPackName, view, view3);
    }
    // Converts the numeric id into its resource name so the exception identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
