// Small replacement in stubs/ for the colour picker library's selection listener,
// with only the members the app calls.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    // Called with the colour (ARGB) each time a swatch is picked.
    void onColorSelected(int colour);
}
