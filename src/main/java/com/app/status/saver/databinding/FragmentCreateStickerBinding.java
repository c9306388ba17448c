/*
 * Binds the fragment_create_sticker layout and exposes ten required views under a ConstraintLayout
 * root: a RecyclerView, a ProgressBar, three AppCompatTextViews, a nested ConstraintLayout and two
 * TextInputLayout and TextInputEditText pairs. Both inflate overloads produce a detached root and
 * pass it to bind. bind resolves the ids in field order and constructs the object only when all
 * ten are present; the first missing one raises a NullPointerException naming it. The fields are
 * final, so the binding never swaps views after construction.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateStickerBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot is the only way to reach it, and it keeps that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView createStickerRecycler;

  @NonNull
  public final AppCompatTextView imagesLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView selectCreateTv;

  /**
   * A ConstraintLayout child distinct from the root; bind checks it by id like any other view.
   */
  @NonNull
  public final ConstraintLayout selectImageView;

  @NonNull
  public final AppCompatTextView selectedStickerTv;

  /**
   * The TextInputLayout and TextInputEditText fields are each looked up by id from the root, so
   * bind does not check that an edit text sits inside a particular layout.
   */
  @NonNull
  public final TextInputLayout stickerAuthorNameView;

  @NonNull
  public final TextInputEditText stickerPackAuthorEt;

  @NonNull
  public final TextInputEditText stickerPackNameEt;

  @NonNull
  public final TextInputLayout stickerPackNameView;

  /**
   * Private so every instance comes from bind with all ten references non-null.
   */
  private FragmentCreateStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView createStickerRecycler, @NonNull AppCompatTextView imagesLabel,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView selectCreateTv,
      @NonNull ConstraintLayout selectImageView, @NonNull AppCompatTextView selectedStickerTv,
      @NonNull TextInputLayout stickerAuthorNameView,
      @NonNull TextInputEditText stickerPackAuthorEt, @NonNull TextInputEditText stickerPackNameEt,
      @NonNull TextInputLayout stickerPackNameView) {
    this.rootView = rootView;
    this.createStickerRecycler = createStickerRecycler;
    this.imagesLabel = imagesLabel;
    this.progressBar = progressBar;
    this.selectCreateTv = selectCreateTv;
    this.selectImageView = selectImageView;
    this.selectedStickerTv = selectedStickerTv;
    this.stickerAuthorNameView = stickerAuthorNameView;
    this.stickerPackAuthorEt = stickerPackAuthorEt;
    this.stickerPackNameEt = stickerPackNameEt;
    this.stickerPackNameView = stickerPackNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params are not applied, so callers that add
    // the view later may see different sizing than with the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_sticker, parent, false);
    // Attaching after inflating keeps the returned binding rooted at the fragment view; a null
    // parent with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.createStickerRecycler;
      RecyclerView createStickerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createStickerRecycler == null) {
        break missingId;
      }

      id = R.id.imagesLabel;
      AppCompatTextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectCreateTv;
      AppCompatTextView selectCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCreateTv == null) {
        break missingId;
      }

      id = R.id.selectImageView;
      ConstraintLayout selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.selectedStickerTv;
      AppCompatTextView selectedStickerTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedStickerTv == null) {
        break missingId;
      }

      // Ids are checked in field order, so if both stickerAuthorNameView and stickerPackNameEt are
      // missing, the message names only stickerAuthorNameView.
      id = R.id.stickerAuthorNameView;
      TextInputLayout stickerAuthorNameView = ViewBindings.findChildViewById(rootView, id);
      if (stickerAuthorNameView == null) {
        break missingId;
      }

      id = R.id.stickerPackAuthorEt;
      TextInputEditText stickerPackAuthorEt = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackAuthorEt == null) {
        break missingId;
      }

      id = R.id.stickerPackNameEt;
      TextInputEditText stickerPackNameEt = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackNameEt == null) {
        break missingId;
      }

      id = R.id.stickerPackNameView;
      TextInputLayout stickerPackNameView = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackNameView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step; if the layout root is another type, it fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentCreateStickerBinding((ConstraintLayout) rootView, createStickerRecycler,
          imagesLabel, progressBar, selectCreateTv, selectImageView, selectedStickerTv,
          stickerAuthorNameView, stickerPackAuthorEt, stickerPackNameEt, stickerPackNameView);
    }
    // Runs only after a break and uses the id assigned just before the failed lookup, which
    // getResourceName renders as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
