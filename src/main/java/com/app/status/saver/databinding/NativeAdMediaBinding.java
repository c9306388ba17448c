/*
 * Gives typed access to native_ad_media, a NativeAdView root holding an app icon, body text,
 * call-to-action button, headline, and MediaView. inflate creates the tree unattached, optionally
 * adds it to a parent, and calls bind. bind finds the five children by id in a fixed order and
 * builds the instance only if each one exists; otherwise it reports the first missing id through a
 * NullPointerException.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the views of native_ad_media. Every field is non-null, because bind throws rather than build an
 * instance with a view unset.
 */
public final class NativeAdMediaBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot hands callers the ad container without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  private NativeAdMediaBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's XML layout params are not applied, and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_media, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ids are snake case, for example ad_app_icon, and each maps to the camel-case field
      // made of the same words.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // Typed as Button, so a view with this id of another class fails with ClassCastException,
      // not the missing-id error.
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // Last lookup, so MediaView is reported missing only when the four views before it were all
      // found.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NativeAdView.
      return new NativeAdMediaBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction, adHeadline, adMedia);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
