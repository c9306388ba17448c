/*
 * Holds typed references to the views of R.layout.color_picker_dialog: two MaterialButtons, a
 * ColorPickerView and its alpha and lightness sliders under a LinearLayoutCompat root. inflate
 * builds the tree and passes the root to bind, which finds the five children in a fixed order and
 * builds the immutable holder only when all exist. The first missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.google.android.material.button.MaterialButton;

public final class ColorPickerDialogBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayoutCompat, unlike the ConstraintLayout roots of the
   * other bindings here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final AlphaSlider vAlphaSlider;

  @NonNull
  public final LightnessSlider vLightnessSlider;

  private ColorPickerDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancelBtn, @NonNull ColorPickerView colorPickerView,
      @NonNull MaterialButton okBtn, @NonNull AlphaSlider vAlphaSlider,
      @NonNull LightnessSlider vLightnessSlider) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.colorPickerView = colorPickerView;
    this.okBtn = okBtn;
    this.vAlphaSlider = vAlphaSlider;
    this.vLightnessSlider = vLightnessSlider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, so bind always
    // gets the layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.color_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Three ids here use underscores (color_picker_view, v_alpha_slider, v_lightness_slider) while
    // the fields use camel case, and the message reports the resource name, not the field name.
    // With cancelBtn and okBtn both absent, cancelBtn is reported.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.v_alpha_slider;
      AlphaSlider vAlphaSlider = ViewBindings.findChildViewById(rootView, id);
      if (vAlphaSlider == null) {
        break missingId;
      }

      id = R.id.v_lightness_slider;
      LightnessSlider vLightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (vLightnessSlider == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws a
      // ClassCastException after all lookups pass.
      return new ColorPickerDialogBinding((LinearLayoutCompat) rootView, cancelBtn, colorPickerView,
          okBtn, vAlphaSlider, vLightnessSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
