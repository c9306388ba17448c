/* Stand-in for the JitPack colour picker com.flask.colorpicker (not served here): a small working picker. */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
