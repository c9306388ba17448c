/*
 * Gives typed access to item_view_language: an icon, a title text and the root layout, which is
 * exposed both as the root and as mainView. bind finds the icon, then the title, and throws a
 * NullPointerException naming the first one missing. inflate inflates without attaching,
 * optionally adds the root to the parent, and then binds.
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

public final class ItemViewLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView languageTitle;

  /**
   * The same object as rootView, assigned in bind, so changes made through mainView affect the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainView;

  private ItemViewLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView languageTitle,
      @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.icon = icon;
    this.languageTitle = languageTitle;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params; addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first, so if both views are absent the exception names the icon.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // id is reset before this lookup, so a break here reports the title, not the icon.
      id = R.id.languageTitle;
      AppCompatTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      // The root layout doubles as the main view.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      // The root is cast twice, for rootView and for mainView; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemViewLanguageBinding((ConstraintLayout) rootView, icon, languageTitle,
          mainView);
    }
    // Reached only by a break; id holds the view that was not found, given in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
