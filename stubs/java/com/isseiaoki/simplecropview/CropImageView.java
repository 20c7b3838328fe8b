// Small replacement in stubs/ for the SimpleCropView library's CropImageView,
// with only the members the app calls.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode { FREE, FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9 }

    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private CropMode mode = CropMode.FREE;
    // Custom ratio set by a(x, y); 0 when a CropMode is in use.
    private int customX;
    private int customY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode == null ? CropMode.FREE : mode;
        customX = 0;
        customY = 0;
        invalidate();
    }

    // Custom frame ratio x:y (width:height).
    public void setCustomRatio(int x, int y) {
        if (x <= 0 || y <= 0) {
            setCropMode(CropMode.FREE);
            return;
        }
        customX = x;
        customY = y;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null || degrees == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees == RotateDegrees.ROTATE_90D ? 90f : -90f);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        Rect r = frameRect(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // Frame in bitmap pixels, mapped to view space like the image itself.
        RectF f = new RectF(frameRect(bitmap.getWidth(), bitmap.getHeight()));
        getImageMatrix().mapRect(f);
        f.offset(getPaddingLeft(), getPaddingTop());
        // Only a white outline is drawn here, whereas the library also shades the area outside the
        // frame and draws handles and guide lines.
        canvas.drawRect(f, framePaint);
    }

    // Largest centred rect of the current ratio inside a w x h image.
    private Rect frameRect(int w, int h) {
        // Unlike the SimpleCropView library, this stub has no touch handling, so the user can
        // never move or resize the frame. It is always this computed centred rectangle, and
        // getCroppedBitmap always cuts that same region.
        int rx;
        int ry;
        if (customX > 0 && customY > 0) {
            rx = customX;
            ry = customY;
        } else {
            switch (mode) {
                case SQUARE: rx = 1; ry = 1; break;
                case RATIO_3_4: rx = 3; ry = 4; break;
                case RATIO_4_3: rx = 4; ry = 3; break;
                case RATIO_9_16: rx = 9; ry = 16; break;
                case RATIO_16_9: rx = 16; ry = 9; break;
                default: return new Rect(0, 0, w, h);
            }
        }
        int cw;
        int ch;
        if ((long) w * ry > (long) h * rx) {
            // Image is wider than the ratio: full height.
            ch = h;
            cw = (int) ((long) h * rx / ry);
        } else {
            cw = w;
            ch = (int) ((long) w * ry / rx);
        }
        cw = Math.max(1, cw);
        ch = Math.max(1, ch);
        int left = (w - cw) / 2;
        int top = (h - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }
}
