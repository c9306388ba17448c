/* Stand-in for the JitPack colour picker com.flask.colorpicker (not served here): a small working picker. */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** A hue wheel: the touched angle picks the hue; the sliders set lightness and alpha. */
public class ColorPickerView extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private float hue;
    private float lightness = 0.5f;
    private int alpha = 255;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedColor() {
        float[] hsv = {hue, lightness <= 0.5f ? 1f : 2f * (1f - lightness), Math.min(1f, 2f * lightness)};
        return Color.HSVToColor(alpha, hsv);
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        notifySelected();
    }

    public void setAlphaValue(int alpha) {
        this.alpha = alpha;
        notifySelected();
    }

    private void notifySelected() {
        int color = getSelectedColor();
        for (OnColorSelectedListener listener : listeners) listener.onColorSelected(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setShader(new SweepGradient(cx, cy, HUES, null));
        canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            notifySelected();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
