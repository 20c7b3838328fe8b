package utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeResourcesTest {

    @Test
    public void encodedBackgroundDecodesToTheSameImage() {
        Bitmap image = Bitmap.createBitmap(33, 17, Bitmap.Config.ARGB_8888);
        image.setPixel(3, 4, 0xFF123456);
        Bitmap back = ThemeResources.decodeBackground(ThemeResources.encodeBackground(image));
        assertEquals(33, back.getWidth());
        assertEquals(17, back.getHeight());
        assertEquals(0xFF123456, back.getPixel(3, 4));
    }
}
