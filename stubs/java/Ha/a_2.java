// Small replacement in stubs/ for the colour picker library's dialog ok listener,
// with only the members the app calls.
package Ha;

import android.content.DialogInterface;

public interface a_2 {
    // Called by the positive button with the selected colour and all swatch colours.
    void a(DialogInterface dialog, int selectedColour, Integer[] allColours);
}
