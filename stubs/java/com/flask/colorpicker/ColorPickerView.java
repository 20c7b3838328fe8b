// Small replacement in stubs/ for the colour picker library's picker view,
// with only the members the app calls (plus what the dialog builder needs).
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerView extends LinearLayout {

    public enum WHEEL_TYPE { FLOWER }

    private final int[] colours;
    private final View[] swatches;
    private final OnColorSelectedListener listener;
    private int selected;

    // One swatch per step around the hue wheel; the selection starts at initialColour.
    public ColorPickerView(Context context, WHEEL_TYPE type, int density, int initialColour, OnColorSelectedListener listener) {
        super(context);
        setOrientation(HORIZONTAL);
        this.listener = listener;
        this.selected = initialColour;
        int n = Math.max(1, density);
        colours = new int[n];
        swatches = new View[n];
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * dp);
        setPadding(pad, pad, pad, pad);
        for (int i = 0; i < n; i++) {
            colours[i] = Color.HSVToColor(new float[] {i * 360f / n, 1f, 1f});
            View v = new View(context);
            v.setBackgroundColor(colours[i]);
            v.setClickable(true);
            final int index = i;
            v.setOnClickListener(view -> select(index));
            LayoutParams lp = new LayoutParams(0, (int) (32 * dp), 1f);
            lp.setMargins((int) (2 * dp), 0, (int) (2 * dp), 0);
            addView(v, lp);
            swatches[i] = v;
        }
        mark(indexOf(initialColour));
    }

    public int getSelectedColour() {
        return selected;
    }

    public Integer[] getAllColours() {
        Integer[] out = new Integer[colours.length];
        for (int i = 0; i < colours.length; i++) {
            out[i] = colours[i];
        }
        return out;
    }

    private void select(int index) {
        selected = colours[index];
        mark(index);
        if (listener != null) {
            listener.onColorSelected(selected);
        }
    }

    // Selected swatch full size; the others smaller and faded (none marked when index < 0).
    private void mark(int index) {
        for (int i = 0; i < swatches.length; i++) {
            boolean on = i == index || index < 0;
            swatches[i].setSelected(i == index);
            swatches[i].setAlpha(on ? 1f : 0.5f);
            swatches[i].setScaleX(on ? 1f : 0.8f);
            swatches[i].setScaleY(on ? 1f : 0.8f);
        }
    }

    private int indexOf(int colour) {
        for (int i = 0; i < colours.length; i++) {
            if (colours[i] == colour) {
                return i;
            }
        }
        return -1;
    }
}
