/* Stand-in for the JitPack colour picker com.flask.colorpicker (not served here): a small working picker. */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.flask.colorpicker.ColorPickerView;

/** A horizontal bar: the touched position, from 0 to 1, is the slider's value. */
public abstract class AbsCustomSlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ColorPickerView colorPicker;

    public AbsCustomSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    protected abstract void onValueChanged(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            performClick();
            onValueChanged(Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
