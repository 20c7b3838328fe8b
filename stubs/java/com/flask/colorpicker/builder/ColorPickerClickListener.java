// Small replacement in stubs/ for the colour picker library's dialog ok listener,
// with only the members the app calls.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    // Called by the positive button with the selected colour and all swatch colours.
    void onClick(DialogInterface dialog, int selectedColour, Integer[] allColours);
}
