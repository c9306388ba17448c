/*
 * Wraps the layout_main_content_body_chest layout, giving typed access to its two image views and
 * one text view under a ConstraintLayout root. inflate builds the view tree and passes its root to
 * bind. bind looks up the three ids in order and returns the binding, or throws naming the first
 * missing id. LayoutMainContentBinding obtains its instance by calling bind on its newStatusesView
 * child.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class LayoutMainContentBodyChestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animImg;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView newWhatsappStatusText;

  private LayoutMainContentBodyChestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animImg, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView newWhatsappStatusText) {
    this.rootView = rootView;
    this.animImg = animImg;
    this.icon = icon;
    this.newWhatsappStatusText = newWhatsappStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBodyChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentBodyChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater give the root layout
    // parameters suited to that parent; the view is added only on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_main_content_body_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentBodyChestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run animImg, icon, then the text view; id always holds the one being tried, so a
    // break reports exactly that view and skips the remaining checks.
    missingId: {
      id = R.id.animImg;
      AppCompatImageView animImg = ViewBindings.findChildViewById(rootView, id);
      if (animImg == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.newWhatsappStatusText;
      AppCompatTextView newWhatsappStatusText = ViewBindings.findChildViewById(rootView, id);
      if (newWhatsappStatusText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type
      // surfaces as a ClassCastException, not as a missing-id message.
      return new LayoutMainContentBodyChestBinding((ConstraintLayout) rootView, animImg, icon,
          newWhatsappStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
