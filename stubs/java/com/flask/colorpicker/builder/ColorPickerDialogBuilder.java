// Small replacement in stubs/ for the colour picker library's dialog builder,
// with only the members the app calls.
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ColorPickerDialogBuilder {

    private final Context context;
    private String title;
    private int initialColour = 0xFFFFFFFF;
    private ColorPickerView.WHEEL_TYPE type = ColorPickerView.WHEEL_TYPE.FLOWER;
    private int density = 8;
    private OnColorSelectedListener selectListener;
    private String okText;
    private ColorPickerClickListener okListener;
    private String cancelText;
    private DialogInterface.OnClickListener cancelListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    // Title.
    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    // Initial colour (ARGB).
    public ColorPickerDialogBuilder initialColor(int colour) {
        this.initialColour = colour;
        return this;
    }

    // Wheel type.
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        this.type = type;
        return this;
    }

    // Density: number of swatches.
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.selectListener = listener;
        return this;
    }

    // Positive button.
    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    // Negative button.
    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    public AlertDialog build() {
        final ColorPickerView picker = new ColorPickerView(context, type, density, initialColour, selectListener);
        AlertDialog.Builder b = new AlertDialog.Builder(context).setView(picker);
        if (title != null) {
            b.setTitle(title);
        }
        if (okText != null) {
            b.setPositiveButton(okText, (dialog, which) -> {
                if (okListener != null) {
                    okListener.onClick(dialog, picker.getSelectedColour(), picker.getAllColours());
                }
            });
        }
        if (cancelText != null) {
            b.setNegativeButton(cancelText, cancelListener);
        }
        return b.create();
    }
}
