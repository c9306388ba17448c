/*
 * Binds the views of the activity_web_wapp layout to typed fields along the same path: inflate
 * builds the tree, bind looks up fifteen ids in a fixed order, and the private constructor stores
 * them. Several layout ids use underscores, so field names differ from their ids; for example,
 * btnTryAgain is found through R.id.btn_try_again.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivityWebWappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final AppCompatImageView backArrowImg;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageView imgNoInternet;

  @NonNull
  public final RelativeLayout layoutNoInternet;

  @NonNull
  public final RelativeLayout layoutSplash;

  @NonNull
  public final RelativeLayout layoutWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so bind accepts a view of any class under R.id.view_splash. Every
   * other field requires its declared class, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final View viewSplash;

  @NonNull
  public final WebView webview;

  /**
   * Argument order must match the call in bind. Several arguments share a type (three
   * RelativeLayout, three TextView), so a swap would compile and silently store the wrong view.
   */
  private ActivityWebWappBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull AppCompatImageView backArrowImg, @NonNull AppCompatButton btnTryAgain,
      @NonNull Guideline guideline19, @NonNull TextView h1Tv,
      @NonNull ConstraintLayout headerView, @NonNull AppCompatImageView imgNoInternet,
      @NonNull RelativeLayout layoutNoInternet, @NonNull RelativeLayout layoutSplash,
      @NonNull RelativeLayout layoutWebview, @NonNull ProgressBar progressBar,
      @NonNull TextView txtDetail, @NonNull TextView txtTitle, @NonNull View viewSplash,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.backArrowImg = backArrowImg;
    this.btnTryAgain = btnTryAgain;
    this.guideline19 = guideline19;
    this.h1Tv = h1Tv;
    this.headerView = headerView;
    this.imgNoInternet = imgNoInternet;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutSplash = layoutSplash;
    this.layoutWebview = layoutWebview;
    this.progressBar = progressBar;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
    this.viewSplash = viewSplash;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebWappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebWappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so root is the layout's own top view
    // rather than the parent. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_web_wapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebWappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup to return null breaks out of this block, leaving id set to the missing
    // view's id. Only the earliest missing view in the order app_logo through webview is reported.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.backArrowImg;
      AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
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

      id = R.id.img_no_internet;
      AppCompatImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      RelativeLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.layout_splash;
      RelativeLayout layoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplash == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      RelativeLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_splash;
      View viewSplash = ViewBindings.findChildViewById(rootView, id);
      if (viewSplash == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found. The cast then requires the layout's top view
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityWebWappBinding((ConstraintLayout) rootView, appLogo, backArrowImg,
          btnTryAgain, guideline19, h1Tv, headerView, imgNoInternet, layoutNoInternet, layoutSplash,
          layoutWebview, progressBar, txtDetail, txtTitle, viewSplash, webview);
    }
    // The resource name identifies which id failed, for example the full name of
    // R.id.layout_splash. The NullPointerException keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
