/*
 * Binds the font_style_layout layout, whose ConstraintLayout root is also exposed as
 * fontMainLayout, together with one required TextView, fontText. Inflation goes through bind,
 * which throws a NullPointerException naming fontText's id if that view is missing.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class FontStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; the public field gives callers that root without
   * calling getRoot.
   */
  @NonNull
  public final ConstraintLayout fontMainLayout;

  @NonNull
  public final TextView fontText;

  private FontStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fontMainLayout, @NonNull TextView fontText) {
    this.rootView = rootView;
    this.fontMainLayout = fontMainLayout;
    this.fontText = fontText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontStyleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      // Taken from the root itself rather than by id lookup, so it has no null check and can never
      // be the id reported missing; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException before fontText is searched.
      ConstraintLayout fontMainLayout = (ConstraintLayout) rootView;

      id = R.id.fontText;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      // fontText is therefore the only id this method can report.
      if (fontText == null) {
        break missingId;
      }

      return new FontStyleLayoutBinding((ConstraintLayout) rootView, fontMainLayout, fontText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
