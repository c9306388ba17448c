/*
 * Wraps the inflated drawer-body layout so callers reach each named child view through a public
 * final field instead of repeated lookups. Both inflate overloads inflate the layout resource and
 * hand its root to bind, which can also be called directly on a root that already exists. bind
 * looks up every required child by id and passes them all to the private constructor. The object
 * keeps no state beyond these view references. A missing child stops binding with an exception
 * naming the first absent id, so any returned instance has every field set.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

/**
 * Instances come only from bind, since the constructor is private, and each one holds references
 * to the views of a single inflated tree.
 */
public final class LayoutDrawerBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appearanceView;

  @NonNull
  public final ConstraintLayout editedStatusView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ConstraintLayout helpView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView icon1;

  /**
   * Declared as LinearLayoutCompat rather than an image view, so the view under this id must be a
   * LinearLayoutCompat or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayoutCompat icon10;

  @NonNull
  public final AppCompatImageView icon11;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  @NonNull
  public final AppCompatImageView icon8;

  @NonNull
  public final AppCompatImageView icon9;

  @NonNull
  public final ConstraintLayout languageView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final ConstraintLayout policyView;

  @NonNull
  public final ConstraintLayout rateUsView;

  @NonNull
  public final ConstraintLayout shareAppView;

  @NonNull
  public final AppCompatTextView storeTv;

  @NonNull
  public final ConstraintLayout textRepeaterView;

  @NonNull
  public final AppCompatImageView themeImgButton;

  @NonNull
  public final AppCompatTextView versionNameTv;

  @NonNull
  public final ConstraintLayout visitStoreView;

  @NonNull
  public final ConstraintLayout webView;

  /**
   * Stores each argument with no checks of its own, because bind has already proved every one
   * non-null. The parameter order must match the argument order in bind's final call: many
   * neighbours share a type, so a swap would still compile.
   */
  private LayoutDrawerBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appearanceView, @NonNull ConstraintLayout editedStatusView,
      @NonNull ConstraintLayout emptyView, @NonNull ConstraintLayout helpView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView icon1,
      @NonNull LinearLayoutCompat icon10, @NonNull AppCompatImageView icon11,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5,
      @NonNull AppCompatImageView icon6, @NonNull AppCompatImageView icon7,
      @NonNull AppCompatImageView icon8, @NonNull AppCompatImageView icon9,
      @NonNull ConstraintLayout languageView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull ConstraintLayout paymentView,
      @NonNull ConstraintLayout policyView, @NonNull ConstraintLayout rateUsView,
      @NonNull ConstraintLayout shareAppView, @NonNull AppCompatTextView storeTv,
      @NonNull ConstraintLayout textRepeaterView, @NonNull AppCompatImageView themeImgButton,
      @NonNull AppCompatTextView versionNameTv, @NonNull ConstraintLayout visitStoreView,
      @NonNull ConstraintLayout webView) {
    this.rootView = rootView;
    this.appearanceView = appearanceView;
    this.editedStatusView = editedStatusView;
    this.emptyView = emptyView;
    this.helpView = helpView;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.languageView = languageView;
    this.line1 = line1;
    this.line2 = line2;
    this.paymentView = paymentView;
    this.policyView = policyView;
    this.rateUsView = rateUsView;
    this.shareAppView = shareAppView;
    this.storeTv = storeTv;
    this.textRepeaterView = textRepeaterView;
    this.themeImgButton = themeImgButton;
    this.versionNameTv = versionNameTv;
    this.visitStoreView = visitStoreView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type, and always
    // giving false keeps the layout's own root as the return value; with true, inflate would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_drawer_body, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appearanceView;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // to the declared type on assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout appearanceView = ViewBindings.findChildViewById(rootView, id);
      if (appearanceView == null) {
        break missingId;
      }

      id = R.id.editedStatusView;
      ConstraintLayout editedStatusView = ViewBindings.findChildViewById(rootView, id);
      if (editedStatusView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.helpView;
      ConstraintLayout helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon10;
      LinearLayoutCompat icon10 = ViewBindings.findChildViewById(rootView, id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.icon11;
      AppCompatImageView icon11 = ViewBindings.findChildViewById(rootView, id);
      if (icon11 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      AppCompatImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      AppCompatImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.languageView;
      ConstraintLayout languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.paymentView;
      ConstraintLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.policyView;
      ConstraintLayout policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      id = R.id.rateUsView;
      ConstraintLayout rateUsView = ViewBindings.findChildViewById(rootView, id);
      if (rateUsView == null) {
        break missingId;
      }

      id = R.id.shareAppView;
      ConstraintLayout shareAppView = ViewBindings.findChildViewById(rootView, id);
      if (shareAppView == null) {
        break missingId;
      }

      id = R.id.storeTv;
      AppCompatTextView storeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTv == null) {
        break missingId;
      }

      id = R.id.textRepeaterView;
      ConstraintLayout textRepeaterView = ViewBindings.findChildViewById(rootView, id);
      if (textRepeaterView == null) {
        break missingId;
      }

      id = R.id.themeImgButton;
      AppCompatImageView themeImgButton = ViewBindings.findChildViewById(rootView, id);
      if (themeImgButton == null) {
        break missingId;
      }

      id = R.id.versionNameTv;
      AppCompatTextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.visitStoreView;
      ConstraintLayout visitStoreView = ViewBindings.findChildViewById(rootView, id);
      if (visitStoreView == null) {
        break missingId;
      }

      id = R.id.webView;
      ConstraintLayout webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the null tests do not check rootView's type, so
      // a root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutDrawerBodyBinding((ConstraintLayout) rootView, appearanceView,
          editedStatusView, emptyView, helpView, icon, icon1, icon10, icon11, icon2, icon3, icon4,
          icon5, icon6, icon7, icon8, icon9, languageView, line1, line2, paymentView, policyView,
          rateUsView, shareAppView, storeTv, textRepeaterView, themeImgButton, versionNameTv,
          visitStoreView, webView);
    }
    // id still holds the value set just before the break, which is the id whose lookup returned
    // null; getResourceName turns it into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing outright, instead of returning a partly filled binding, keeps nulls out of the
    // @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
