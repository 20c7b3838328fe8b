package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The dialer's look and sound settings, kept in SharedPreferences. Progress and opacity are stored
 * as strings; the defaults agree (opacity = 0.1 x progress).
 */
public class ThemePrefs {

    private final SharedPreferences prefs;

    private ThemePrefs(Context context) {
        // The application context keeps the wrapper from holding an activity. MODE_PRIVATE limits
        // the file to this app.
        prefs = context.getApplicationContext().getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper; every wrapper reads and writes the same preferences file.
     */
    public static ThemePrefs getInstance(Context context) {
        // A new wrapper on every call. All wrappers share one SharedPreferences object per file
        // name in the process, so a write through one is seen by the others.
        return new ThemePrefs(context);
    }

    public boolean isSoundOn() {
        return prefs.getBoolean("sound", true);
    }

    public void setSound(boolean on) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        prefs.edit().putBoolean("sound", on).apply();
    }

    public String getProgressValue() {
        // The default "5" matches the opacity default "0.5", since opacity = 0.1 x 5.
        return prefs.getString("progress", "5");
    }

    public void setProgressValue(String progress) {
        prefs.edit().putString("progress", progress).apply();
    }

    public String getOpacity() {
        // The dialpad parses this with Float.parseFloat, so it must be a number string.
        return prefs.getString("opacity", "0.5");
    }

    public void setOpacity(String opacity) {
        prefs.edit().putString("opacity", opacity).apply();
    }

    public int getBackgroundColor() {
        return prefs.getInt("bg_color", Color.BLACK);
    }

    public void saveBgColor(int color) {
        prefs.edit().putInt("bg_color", color).apply();
    }

    /**
     * The saved background image as ThemeResources.encodeBackground wrote it; empty when none.
     */
    public String getBackgroundData() {
        return prefs.getString("background", "");
    }

    public void saveBackgroundData(String data) {
        prefs.edit().putString("background", data).apply();
    }

    public int getThemeIndex() {
        return prefs.getInt("theme", 0);
    }

    public void setThemeIndex(int index) {
        prefs.edit().putInt("theme", index).apply();
    }
}
