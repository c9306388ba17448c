/* Stand-in for the JitPack colour picker com.flask.colorpicker (not served here): a small working picker. */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;

public class AlphaSlider extends AbsCustomSlider {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) colorPicker.setAlphaValue(Math.round(value * 255));
    }
}
