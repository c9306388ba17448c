/*
 * Wraps the view tree of the send-chat layout so callers reach each named child through a typed
 * field instead of repeated lookups. A caller gets an instance from inflate, which builds the tree
 * from R.layout.activity_send_chat and hands its root to bind, or from bind alone for a tree that
 * already exists. bind finds every required child by ID and wraps the two included sub-layouts in
 * their own binding objects. Only then does it run the private constructor, so a returned object
 * has every field set. A lookup that finds nothing ends the process with an exception naming the
 * absent ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.hbb20.CountryCodePicker;

/**
 * Holds references, not copies: the constructor stores the very view objects found under the root,
 * so changing a field's text, visibility or listeners changes what is on screen. All fields are
 * final and no method reassigns them, so one instance always points at the same tree.
 */
public final class ActivitySendChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout; bind casts the incoming view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImg;

  @NonNull
  public final AppCompatImageView bwappImg;

  /**
   * Picker widget from the CountryCodePicker library, found by ID and type like the other
   * children; this class only requires that it is present under the root and sets nothing on it.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout contactView;

  @NonNull
  public final ConstraintLayout countryView;

  @NonNull
  public final AppCompatImageView diamondImg;

  @NonNull
  public final AppCompatTextView findFriendTv;

  @NonNull
  public final ConstraintLayout findFriendsButton;

  /**
   * Not a view but the binding of an included sub-layout. bind wraps the view found under
   * R.id.formatsView with LayoutFormatsDirectChatBinding.bind, so that layout's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutFormatsDirectChatBinding formatsView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The Guideline fields are ConstraintLayout positioning helpers, but they are required like
   * every other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageView historyButton;

  @NonNull
  public final AppCompatImageView infoImgButton;

  @NonNull
  public final AppCompatEditText messageEt;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final TextView msgDescTv;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final AppCompatEditText phoneNumberEt;

  /**
   * Binding of a second included sub-layout, made by ShimmerNativeWithoutMediaChatBinding.bind
   * from the view under R.id.shimmerLayout and stored in place of that raw view.
   */
  @NonNull
  public final ShimmerNativeWithoutMediaChatBinding shimmerLayout;

  @NonNull
  public final AppCompatTextView txtBusinessWhatsApp;

  @NonNull
  public final AppCompatTextView txtWhatsApp;

  @NonNull
  public final ConstraintLayout wAppBusButton;

  @NonNull
  public final ConstraintLayout wAppButton;

  @NonNull
  public final AppCompatImageView wAppRadioImg;

  /**
   * Private, so the only way to get an instance is through bind, which first confirms that all
   * children exist. The parameter order matches the call in bind one for one, so adding a field
   * means changing both places in step. The body only assigns and performs no checks of its own.
   */
  private ActivitySendChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImg, @NonNull AppCompatImageView bwappImg,
      @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout contactView,
      @NonNull ConstraintLayout countryView, @NonNull AppCompatImageView diamondImg,
      @NonNull AppCompatTextView findFriendTv, @NonNull ConstraintLayout findFriendsButton,
      @NonNull LayoutFormatsDirectChatBinding formatsView, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline16,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline9, @NonNull TextView h1Tv, @NonNull ConstraintLayout headerView,
      @NonNull AppCompatImageView historyButton, @NonNull AppCompatImageView infoImgButton,
      @NonNull AppCompatEditText messageEt, @NonNull TextView messageTv,
      @NonNull ConstraintLayout messageView, @NonNull TextView msgDescTv,
      @NonNull TextView numberLabel, @NonNull AppCompatEditText phoneNumberEt,
      @NonNull ShimmerNativeWithoutMediaChatBinding shimmerLayout,
      @NonNull AppCompatTextView txtBusinessWhatsApp, @NonNull AppCompatTextView txtWhatsApp,
      @NonNull ConstraintLayout wAppBusButton, @NonNull ConstraintLayout wAppButton,
      @NonNull AppCompatImageView wAppRadioImg) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.bwappImg = bwappImg;
    this.ccp = ccp;
    this.contactView = contactView;
    this.countryView = countryView;
    this.diamondImg = diamondImg;
    this.findFriendTv = findFriendTv;
    this.findFriendsButton = findFriendsButton;
    this.formatsView = formatsView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline16 = guideline16;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline9 = guideline9;
    this.h1Tv = h1Tv;
    this.headerView = headerView;
    this.historyButton = historyButton;
    this.infoImgButton = infoImgButton;
    this.messageEt = messageEt;
    this.messageTv = messageTv;
    this.messageView = messageView;
    this.msgDescTv = msgDescTv;
    this.numberLabel = numberLabel;
    this.phoneNumberEt = phoneNumberEt;
    this.shimmerLayout = shimmerLayout;
    this.txtBusinessWhatsApp = txtBusinessWhatsApp;
    this.txtWhatsApp = txtWhatsApp;
    this.wAppBusButton = wAppBusButton;
    this.wAppButton = wAppButton;
    this.wAppRadioImg = wAppRadioImg;
  }

  /**
   * Returns the outermost view of the layout, the one to pass to setContentView or to attach to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters from the XML are then
   * not applied, because the inflater has no container type to build them for.
   */
  @NonNull
  public static ActivitySendChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. In both cases of attachToParent the result's getRoot is
   * the newly created layout root, never the parent.
   */
  @NonNull
  public static ActivitySendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater would return the parent rather
    // than the new layout's root, and bind would search from the wrong view. Passing parent still
    // lets the root's layout parameters be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_send_chat, parent, false);
    // Attachment is done by hand after inflation. A caller that asks for it must supply a non-null
    // parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding does not change the result, because every lookup searches only
    // below the root.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree. rootView must be a ConstraintLayout with a
   * descendant for each ID checked below; otherwise the call throws rather than returning a partly
   * filled object.
   */
  @NonNull
  public static ActivitySendChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after it. id is
    // reassigned before each lookup, so when a break happens it still holds the ID that came back
    // null.
    missingId: {
      id = R.id.backArrowImg;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the ID. The result type is inferred from the variable, so a
      // view of an unrelated class under this ID fails with ClassCastException here instead of
      // producing null.
      AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.bwappImg;
      AppCompatImageView bwappImg = ViewBindings.findChildViewById(rootView, id);
      if (bwappImg == null) {
        // Checks run in declaration order and stop at the first miss, so only one ID is ever
        // reported. Example: backArrowImg is found but bwappImg is absent; id equals R.id.bwappImg
        // when this break runs, and the message names bwappImg even if later views are missing
        // too.
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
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

      id = R.id.diamondImg;
      AppCompatImageView diamondImg = ViewBindings.findChildViewById(rootView, id);
      if (diamondImg == null) {
        break missingId;
      }

      id = R.id.findFriendTv;
      AppCompatTextView findFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (findFriendTv == null) {
        break missingId;
      }

      id = R.id.findFriendsButton;
      ConstraintLayout findFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (findFriendsButton == null) {
        break missingId;
      }

      id = R.id.formatsView;
      // Looked up as a plain View because it is the root of an included layout; typed access comes
      // from the binding made from it.
      View formatsView = ViewBindings.findChildViewById(rootView, id);
      if (formatsView == null) {
        break missingId;
      }
      // Built straight after the null check and before the remaining lookups, so this nested bind
      // runs even when a later lookup in this method fails.
      LayoutFormatsDirectChatBinding binding_formatsView = LayoutFormatsDirectChatBinding.bind(formatsView);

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

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.historyButton;
      AppCompatImageView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.infoImgButton;
      AppCompatImageView infoImgButton = ViewBindings.findChildViewById(rootView, id);
      if (infoImgButton == null) {
        break missingId;
      }

      id = R.id.messageEt;
      AppCompatEditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.messageView;
      ConstraintLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.msgDescTv;
      TextView msgDescTv = ViewBindings.findChildViewById(rootView, id);
      if (msgDescTv == null) {
        break missingId;
      }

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

      id = R.id.shimmerLayout;
      // Same pattern as formatsView: found as a plain View, then wrapped in its own binding on the
      // next line.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerNativeWithoutMediaChatBinding binding_shimmerLayout = ShimmerNativeWithoutMediaChatBinding.bind(shimmerLayout);

      id = R.id.txtBusinessWhatsApp;
      AppCompatTextView txtBusinessWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessWhatsApp == null) {
        break missingId;
      }

      id = R.id.txtWhatsApp;
      AppCompatTextView txtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsApp == null) {
        break missingId;
      }

      id = R.id.wAppBusButton;
      ConstraintLayout wAppBusButton = ViewBindings.findChildViewById(rootView, id);
      if (wAppBusButton == null) {
        break missingId;
      }

      id = R.id.wAppButton;
      ConstraintLayout wAppButton = ViewBindings.findChildViewById(rootView, id);
      if (wAppButton == null) {
        break missingId;
      }

      id = R.id.wAppRadioImg;
      AppCompatImageView wAppRadioImg = ViewBindings.findChildViewById(rootView, id);
      if (wAppRadioImg == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the tree's root element to
      // be a ConstraintLayout. The two nested bindings are passed in place of the raw views found
      // for formatsView and shimmerLayout.
      return new ActivitySendChatBinding((ConstraintLayout) rootView, backArrowImg, bwappImg, ccp,
          contactView, countryView, diamondImg, findFriendTv, findFriendsButton,
          binding_formatsView, frameLayout, guideline, guideline1, guideline16, guideline2,
          guideline3, guideline4, guideline5, guideline6, guideline7, guideline9, h1Tv, headerView,
          historyButton, infoImgButton, messageEt, messageTv, messageView, msgDescTv, numberLabel,
          phoneNumberEt, binding_shimmerLayout, txtBusinessWhatsApp, txtWhatsApp, wAppBusButton,
          wAppButton, wAppRadioImg);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so the message ends in id/bwappImg in the example above instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind, and out of inflate when called from there; nothing in
    // this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
