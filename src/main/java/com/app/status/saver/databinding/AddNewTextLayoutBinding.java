/*
 * Holds typed references to the views of R.layout.add_new_text_layout, including the ColorSeekBar,
 * the TextInputEditText and two ImageViews. inflate builds the tree and passes its root to bind.
 * bind treats the root itself as addTextLayout and looks up six required children in a fixed
 * order. The holder is built only when every child is found; the first missing one ends bind with
 * a NullPointerException naming its id.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.material.textfield.TextInputEditText;

public final class AddNewTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView: bind gets it by casting the root rather than by searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout addTextLayout;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ConstraintLayout doneImageBtn;

  @NonNull
  public final ColorSeekBar drawingColorSeekbar;

  @NonNull
  public final TextInputEditText editAddText;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final View view3;

  private AddNewTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addTextLayout, @NonNull ImageView btnCancel,
      @NonNull ConstraintLayout doneImageBtn, @NonNull ColorSeekBar drawingColorSeekbar,
      @NonNull TextInputEditText editAddText, @NonNull ImageView showImage, @NonNull View view3) {
    this.rootView = rootView;
    this.addTextLayout = addTextLayout;
    this.btnCancel = btnCancel;
    this.doneImageBtn = doneImageBtn;
    this.drawingColorSeekbar = drawingColorSeekbar;
    this.editAddText = editAddText;
    this.showImage = showImage;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, so bind always
    // receives the layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.add_new_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookup order decides what is reported: with drawingColorSeekbar and view3 both absent, the
    // message names drawingColorSeekbar.
    missingId: {
      // Unlike the other bindings, this cast runs before any child is checked, so a root that is
      // not a ConstraintLayout throws a ClassCastException even when views are also missing.
      ConstraintLayout addTextLayout = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.doneImageBtn;
      ConstraintLayout doneImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneImageBtn == null) {
        break missingId;
      }

      id = R.id.drawingColorSeekbar;
      ColorSeekBar drawingColorSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (drawingColorSeekbar == null) {
        break missingId;
      }

      id = R.id.editAddText;
      TextInputEditText editAddText = ViewBindings.findChildViewById(rootView, id);
      if (editAddText == null) {
        break missingId;
      }

      id = R.id.showImage;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 is looked up as a plain View, so a view of any type with this id satisfies the
      // check.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new AddNewTextLayoutBinding((ConstraintLayout) rootView, addTextLayout, btnCancel,
          doneImageBtn, drawingColorSeekbar, editAddText, showImage, view3);
    }
    // Reached only by break; id still holds the failed lookup's id, and getResourceName gives its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
