// Small replacement in stubs/ for the colour picker library's selection listener,
// with only the members the app calls.
package Ga;

public interface g_2 {
    // Called with the colour (ARGB) each time a swatch is picked.
    void a(int colour);
}
