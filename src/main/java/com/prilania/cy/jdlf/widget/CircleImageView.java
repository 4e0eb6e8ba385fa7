/*
 * Shows an image clipped to a circle with a ring border drawn over its rim. Every image setter
 * reduces its input to a Bitmap and passes it to updateBitmap. updateConfig then rebuilds the
 * shader, both paints and both radii from that bitmap and the current view size, and onDraw only
 * paints two circles from that cached state. updateConfig runs again on each size change, so
 * geometry worked out before layout is replaced once the view has its real size.
 */
package com.prilania.cy.jdlf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.prilania.cy.jdlf.R;

public final class CircleImageView extends AppCompatImageView {
    /**
     * Stays false until the constructor has read the border attributes, and updateConfig returns
     * early while it is false. An image set before then is only stored, and is configured at the
     * next size change.
     */
    private boolean mReady = false;

    private BitmapShader mBitmapShader;
    private Bitmap mBitmap;

    private Paint mBitmapPaint = new Paint();
    private Paint mBorderPaint = new Paint();

    private RectF mBorderRect = new RectF();
    private RectF mBitmapRect = new RectF();

    private Matrix mBitmapMatrix = new Matrix();

    private int mBorderColor;
    private int mBorderWidth;

    private float mBorderRadius;
    private float mBitmapRadius;

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.CENTER_CROP);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        // When the attributes are absent, the border is 2 pixels wide and its colour is 0, which
        // is fully transparent.
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 2);
        mBorderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, 0);
        a.recycle();
        mReady = true;
    }

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateConfig();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        updateBitmap(getDrawableBitmap(getDrawable()));
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBitmap(getDrawableBitmap(drawable));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateBitmap(bm);
    }

    @Override
    public ScaleType getScaleType() {
        return ScaleType.CENTER_CROP;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    private void updateBitmap(Bitmap bitmap) {
        // Only a different bitmap triggers a rebuild. Setting null stores null, after which
        // updateConfig and onDraw both do nothing.
        if (mBitmap == null || !mBitmap.equals(bitmap)) {
            mBitmap = bitmap;
            updateConfig();
        }
    }

    private void updateConfig() {
        if (mBitmap == null || !mReady) {
            return;
        }

        mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // 初始化bitmap画笔
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setShader(mBitmapShader);
        // 初始化border画笔
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(mBorderColor);

        mBorderRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centred on its circle, so subtracting the border width keeps its outer
        // edge inside the view: a 100x100 view with border 2 gives radius 49, and the stroke spans
        // 48 to 50.
        mBorderRadius = Math.min((mBorderRect.width() - mBorderWidth) / 2, (mBorderRect.height() - mBorderWidth) / 2);

        // The bitmap area is inset by the border on every side: 2 to 98 in that example, 96 wide,
        // so mBitmapRadius is 48 and meets the stroke's inner edge.
        mBitmapRect.set(mBorderWidth, mBorderWidth, mBorderRect.width() - mBorderWidth, mBorderRect.height() - mBorderWidth);
        mBitmapRadius = Math.min(mBitmapRect.width() / 2, mBitmapRect.height() / 2);

        // 缩放位图为填充类型
        float dx = 0;
        float dy = 0;
        float scale;
        int bitmapWidth = mBitmap.getWidth();
        int bitmapHeight = mBitmap.getHeight();

        // Compares aspect ratios and scales by the side that makes the bitmap cover the whole
        // inset area, then centres the overflow. A 200x100 bitmap in the 96x96 area is wider, so
        // scale = 96/100 = 0.96 and it becomes 192x96. dx = (96 - 192) / 2 = -48 crops equally on
        // the left and right.
        if (((float) bitmapWidth / bitmapHeight) > mBitmapRect.width() / mBitmapRect.height()) {
            scale = mBitmapRect.height() / bitmapHeight;
            dx = (mBitmapRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = mBitmapRect.width() / bitmapWidth;
            dy = (mBitmapRect.height() - bitmapHeight * scale) * 0.5f;
        }

        mBitmapMatrix.set(null);
        mBitmapMatrix.setScale(scale, scale);
        // postTranslate applies after the scale, so the offset is in view pixels: the border width
        // moves the image into the inset area, plus half a pixel. In the example the translation
        // is (-45.5, 2.5).
        mBitmapMatrix.postTranslate(dx + 0.5f + mBorderWidth, dy + 0.5f + mBorderWidth);
        mBitmapShader.setLocalMatrix(mBitmapMatrix);

        invalidate();
    }

    private Bitmap getDrawableBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap;

        if (drawable instanceof ColorDrawable) {
            // A ColorDrawable becomes a single pixel, which the shader's scale then stretches
            // across the whole circle.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            // createBitmap rejects zero or negative sizes, so a missing intrinsic width or height
            // falls back to one pixel.
            bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }

        int x = getWidth() / 2;
        int y = getHeight() / 2;

        // The image circle is drawn first so the border stroke paints over its edge.
        canvas.drawCircle(x, y, mBitmapRadius, mBitmapPaint);
        canvas.drawCircle(x, y, mBorderRadius, mBorderPaint);
    }
}
