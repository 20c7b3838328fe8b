// Small replacement in stubs/ for the colour picker library's dialog builder,
// with only the members the app calls.
package Ha;

import Ga.e_2;
import Ga.g_2;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class c_2 {

    private final Context context;
    private String title;
    private int initialColour = 0xFFFFFFFF;
    private e_2.a_2 type = e_2.a_2.FLOWER;
    private int density = 8;
    private g_2 selectListener;
    private String okText;
    private a_2 okListener;
    private String cancelText;
    private DialogInterface.OnClickListener cancelListener;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    // Title.
    public c_2 a(String title) {
        this.title = title;
        return this;
    }

    // Initial colour (ARGB).
    public c_2 b(int colour) {
        this.initialColour = colour;
        return this;
    }

    // Wheel type.
    public c_2 a(e_2.a_2 type) {
        this.type = type;
        return this;
    }

    // Density: number of swatches.
    public c_2 a(int density) {
        this.density = density;
        return this;
    }

    public c_2 a(g_2 listener) {
        this.selectListener = listener;
        return this;
    }

    // Positive button.
    public c_2 a(String text, a_2 listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    // Negative button.
    public c_2 a(String text, DialogInterface.OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    public AlertDialog a() {
        final e_2 picker = new e_2(context, type, density, initialColour, selectListener);
        AlertDialog.Builder b = new AlertDialog.Builder(context).setView(picker);
        if (title != null) {
            b.setTitle(title);
        }
        if (okText != null) {
            b.setPositiveButton(okText, (dialog, which) -> {
                if (okListener != null) {
                    okListener.a(dialog, picker.getSelectedColour(), picker.getAllColours());
                }
            });
        }
        if (cancelText != null) {
            b.setNegativeButton(cancelText, cancelListener);
        }
        return b.create();
    }
}
