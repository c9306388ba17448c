/*
 * Binds the view tree of R.layout.activity_sent_number to typed fields. inflate builds the tree
 * and passes its root to bind. bind finds each required child below that root and wraps the header
 * and shimmer includes in their own bindings. It constructs the object only when all seven
 * children are present, and any absent one ends bind with a NullPointerException naming its
 * resource ID.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivitySentNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of the included header layout rather than a view; its children are reached through
   * LayoutSimpleHeaderBinding's own fields.
   */
  @NonNull
  public final LayoutSimpleHeaderBinding headerWrapper;

  @NonNull
  public final AppCompatImageView noRecordImg;

  @NonNull
  public final ConstraintLayout noRecordView;

  /**
   * This class only finds the list and sets no adapter or layout manager on it; that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView sentHistoryRecycler;

  /**
   * Binding of a second included layout, made from the view found under R.id.shimmerLayout.
   */
  @NonNull
  public final ShimmerNativeMediaFindFriendsBinding shimmerLayout;

  private ActivitySentNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline,
      @NonNull LayoutSimpleHeaderBinding headerWrapper, @NonNull AppCompatImageView noRecordImg,
      @NonNull ConstraintLayout noRecordView, @NonNull RecyclerView sentHistoryRecycler,
      @NonNull ShimmerNativeMediaFindFriendsBinding shimmerLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.headerWrapper = headerWrapper;
    this.noRecordImg = noRecordImg;
    this.noRecordView = noRecordView;
    this.sentHistoryRecycler = sentHistoryRecycler;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, the inflater would return parent instead of the
    // layout's root. parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_sent_number, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID of the lookup in progress, so a break leaves it naming the first child not
    // found. Example: if frameLayout through noRecordImg are found but noRecordView is not, the
    // break happens with id equal to R.id.noRecordView.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerWrapper;
      View headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups in this block are checked.
      LayoutSimpleHeaderBinding binding_headerWrapper = LayoutSimpleHeaderBinding.bind(headerWrapper);

      id = R.id.noRecordImg;
      AppCompatImageView noRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (noRecordImg == null) {
        break missingId;
      }

      id = R.id.noRecordView;
      ConstraintLayout noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }

      id = R.id.sentHistoryRecycler;
      RecyclerView sentHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sentHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerNativeMediaFindFriendsBinding binding_shimmerLayout = ShimmerNativeMediaFindFriendsBinding.bind(shimmerLayout);

      // Reached only when all lookups succeed; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new ActivitySentNumberBinding((ConstraintLayout) rootView, frameLayout, guideline,
          binding_headerWrapper, noRecordImg, noRecordView, sentHistoryRecycler,
          binding_shimmerLayout);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing child readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
