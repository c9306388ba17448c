/*
 * Gives typed access to the views of the activity_find_friend layout: a country code picker, an
 * editable text field, two guidelines and several containers. inflate builds the tree and passes
 * its root to bind, which checks thirteen ids in a fixed order and constructs the immutable
 * instance only when all are found. The header and the shimmer area are included layouts, so they
 * are exposed as nested bindings and their children are reached through headerWrapper and
 * shimmerLayout. A missing view stops binding with an exception that names it.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.hbb20.CountryCodePicker;

public final class ActivityFindFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Picker widget from the com.hbb20 library; the view under this id must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contactView;

  @NonNull
  public final ConstraintLayout countryView;

  @NonNull
  public final ConstraintLayout findFriendsButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * Nested binding wrapping the included header layout, built in bind from the view found under
   * the headerWrapper id.
   */
  @NonNull
  public final LayoutSimpleHeaderBinding headerWrapper;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final AppCompatEditText phoneNumberEt;

  @NonNull
  public final AppCompatTextView searchTv;

  /**
   * Nested binding over the shimmer placeholder; its class differs from the one the get-started
   * screen uses, so the two layouts are not interchangeable.
   */
  @NonNull
  public final ShimmerNativeMediaFindFriendsBinding shimmerLayout;

  /**
   * Private so instances only come from bind, which has already rejected every null argument.
   */
  private ActivityFindFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout contactView, @NonNull ConstraintLayout countryView,
      @NonNull ConstraintLayout findFriendsButton, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull LayoutSimpleHeaderBinding headerWrapper, @NonNull TextView numberLabel,
      @NonNull AppCompatEditText phoneNumberEt, @NonNull AppCompatTextView searchTv,
      @NonNull ShimmerNativeMediaFindFriendsBinding shimmerLayout) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.constraintLayout = constraintLayout;
    this.contactView = contactView;
    this.countryView = countryView;
    this.findFriendsButton = findFriendsButton;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.headerWrapper = headerWrapper;
    this.numberLabel = numberLabel;
    this.phoneNumberEt = phoneNumberEt;
    this.searchTv = searchTv;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the return value is always the layout root
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_find_friend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    // The block ends in a return, so the statements after it run only after a break, with id
    // naming the view that failed.
    missingId: {
      id = R.id.ccp;
      // findChildViewById returns its result as whatever type the variable declares, so a view of
      // the wrong class here throws ClassCastException instead of yielding null.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contactView;
      ConstraintLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.countryView;
      ConstraintLayout countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.findFriendsButton;
      ConstraintLayout findFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (findFriendsButton == null) {
        break missingId;
      }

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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.headerWrapper;
      View headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }
      // The raw included view becomes the root of its own binding, giving typed access to the
      // header's children.
      LayoutSimpleHeaderBinding binding_headerWrapper = LayoutSimpleHeaderBinding.bind(headerWrapper);

      id = R.id.numberLabel;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberEt;
      AppCompatEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.searchTv;
      AppCompatTextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Bound only after searchTv has been found, so a missing searchTv is reported before
      // anything inside the shimmer layout is touched.
      ShimmerNativeMediaFindFriendsBinding binding_shimmerLayout = ShimmerNativeMediaFindFriendsBinding.bind(shimmerLayout);

      // Casting the incoming view requires the layout's top element to be a ConstraintLayout;
      // nested bindings are passed in place of their raw views.
      return new ActivityFindFriendBinding((ConstraintLayout) rootView, ccp, constraintLayout,
          contactView, countryView, findFriendsButton, frameLayout, guideline, guideline1,
          binding_headerWrapper, numberLabel, phoneNumberEt, searchTv, binding_shimmerLayout);
    }
    // Builds the message from the full resource name of the first failed id; with both contactView
    // and numberLabel absent, contactView is named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
