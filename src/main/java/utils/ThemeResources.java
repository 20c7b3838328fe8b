package utils;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * The keypad themes and the background images shared between screens.
 */
public class ThemeResources {

    /** Key icon of each theme; themeTextColors holds the label colour of the same theme. */
    public static int[] themeIcons = {R.drawable.theme_key_1, R.drawable.theme_key_2,
            R.drawable.theme_key_3, R.drawable.theme_key_4};

    /**
     * Must keep the same length and order as themeIcons, because one stored theme index selects
     * from both arrays.
     */
    public static int[] themeTextColors = {R.color.theme_text_1, R.color.theme_text_2,
            R.color.theme_text_3, R.color.theme_text_4};

    /** The photo picked on the change background screen, which the crop screen opens. */
    public static Bitmap defaultBitmap;

    /** The last crop, fitted to the screen before it is saved. */
    public static Bitmap croppedBitmap;

    /**
     * Encodes an image as Base64 of its PNG bytes, the form the background is stored in.
     */
    public static String encodeBackground(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // DEFAULT inserts line breaks; decodeBackground also uses DEFAULT, which accepts them.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap decodeBackground(String data) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image. Base64.decode throws
        // IllegalArgumentException on malformed text.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
