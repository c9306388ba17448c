/*
 * Binds the direct-chat formats layout: inflate creates it from its layout resource and hands the
 * root to bind. bind resolves eleven required children by id, including four Guideline views and
 * several ConstraintLayout buttons, and passes them to the private constructor. The binding only
 * holds these references and sets no listeners or text itself. A missing child makes bind throw
 * with the name of the first absent id in its lookup order.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class LayoutFormatsDirectChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boldTextButton;

  @NonNull
  public final ConstraintLayout buttonWrapper;

  @NonNull
  public final TextView formatTv;

  /**
   * Guidelines are layout helpers that draw nothing, yet bind still requires each one; removing a
   * guideline from the layout while keeping its field makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ConstraintLayout italicTextButton;

  @NonNull
  public final ConstraintLayout monoSpaceButton;

  @NonNull
  public final ConstraintLayout strikeThroughBtn;

  @NonNull
  public final AppCompatTextView strikeThroughTv;

  /**
   * Argument order must mirror bind's call. The four Guideline parameters share a type and are
   * listed 10, 11, 8, 9, so a reorder would compile and silently swap them.
   */
  private LayoutFormatsDirectChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boldTextButton, @NonNull ConstraintLayout buttonWrapper,
      @NonNull TextView formatTv, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ConstraintLayout italicTextButton, @NonNull ConstraintLayout monoSpaceButton,
      @NonNull ConstraintLayout strikeThroughBtn, @NonNull AppCompatTextView strikeThroughTv) {
    this.rootView = rootView;
    this.boldTextButton = boldTextButton;
    this.buttonWrapper = buttonWrapper;
    this.formatTv = formatTv;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.italicTextButton = italicTextButton;
    this.monoSpaceButton = monoSpaceButton;
    this.strikeThroughBtn = strikeThroughBtn;
    this.strikeThroughTv = strikeThroughTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormatsDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormatsDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to the
    // parent, while keeping the root, not parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.layout_formats_direct_chat, parent, false);
    // A true attachToParent with a null parent fails at addView before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormatsDirectChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.boldTextButton;
      ConstraintLayout boldTextButton = ViewBindings.findChildViewById(rootView, id);
      if (boldTextButton == null) {
        break missingId;
      }

      id = R.id.buttonWrapper;
      ConstraintLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.formatTv;
      TextView formatTv = ViewBindings.findChildViewById(rootView, id);
      if (formatTv == null) {
        break missingId;
      }

      id = R.id.guideline10;
      // The result is cast to the declared type on assignment, so an id used on a view that is not
      // a Guideline throws ClassCastException instead of reaching the null check.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.italicTextButton;
      ConstraintLayout italicTextButton = ViewBindings.findChildViewById(rootView, id);
      if (italicTextButton == null) {
        break missingId;
      }

      id = R.id.monoSpaceButton;
      ConstraintLayout monoSpaceButton = ViewBindings.findChildViewById(rootView, id);
      if (monoSpaceButton == null) {
        break missingId;
      }

      id = R.id.strikeThroughBtn;
      ConstraintLayout strikeThroughBtn = ViewBindings.findChildViewById(rootView, id);
      if (strikeThroughBtn == null) {
        break missingId;
      }

      id = R.id.strikeThroughTv;
      AppCompatTextView strikeThroughTv = ViewBindings.findChildViewById(rootView, id);
      if (strikeThroughTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, even though only its
      // children were checked above.
      return new LayoutFormatsDirectChatBinding((ConstraintLayout) rootView, boldTextButton,
          buttonWrapper, formatTv, guideline10, guideline11, guideline8, guideline9,
          italicTextButton, monoSpaceButton, strikeThroughBtn, strikeThroughTv);
    }
    // The message uses the package-qualified resource name of the id that broke out of the block,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
