package net.sellevex.appbase.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.appbase.R;

/**
 * A custom ImageView that only scales its image as much as it needs
 * to match the size of the parent.
 */
public class ImageScaleView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Used when no matrixType attribute is set, and also for any unknown attribute value.
     */
    private MatrixCropType mMatrixType = MatrixCropType.TOP_CENTER;

    private enum MatrixCropType {

        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        private final int mValue;

        MatrixCropType(int value) {
            mValue = value;
        }

        public static MatrixCropType fromValue(int value) {
            // A value with no matching constant falls back to TOP_CENTER instead of failing.
            for (MatrixCropType type : MatrixCropType.values()) if (type.mValue == value) return type;
            return TOP_CENTER;
        }
    }

    public ImageScaleView(Context context) {
        this(context, null);
    }

    public ImageScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageScaleView, 0, 0);
            try {
                mMatrixType = MatrixCropType.fromValue(t.getInteger(R.styleable.ImageScaleView_matrixType, 0));
            }
            finally {
                // Recycled in finally so the TypedArray is returned even if reading the attribute
                // throws.
                t.recycle();
            }
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // We need to be able to work with the view's width and height,
        // UNLESS we have nothing to do
        if (getDrawable() != null) {
            float scale;
            // Get the width and height
            float viewWidth = r - l;
            // Sizes come from the arguments because getWidth and getHeight still report the old
            // bounds until super.setFrame runs below.
            float viewHeight = b - t;
            float intrinsicDrawableWidth = getDrawable().getIntrinsicWidth();
            float intrinsicDrawableHeight = getDrawable().getIntrinsicHeight();

            // If the width or height of the view is bigger than the image
            // we have to do work this will also catch width and height
            // that have been set "fill_parent" or to a specific size
            if (viewWidth > intrinsicDrawableWidth || viewHeight > intrinsicDrawableHeight) {
                // The larger ratio makes the image cover both sides, so the other side overflows
                // and is cropped. For a 1080x1920 view and a 540x1200 image the ratios are 2.0 and
                // 1.6, so the scale is 2.0 and the image becomes 1080x2400.
                scale = Math.max(viewWidth / intrinsicDrawableWidth, viewHeight / intrinsicDrawableHeight);
            }
            else {
                // The image is never shrunk. If it is larger than the view on both sides, it keeps
                // its natural size.
                scale = 1f;
            }

            //Calculate the new width and height given the scale
            float newIntrinsicDrawableWidth = intrinsicDrawableWidth * scale;
            float newIntrinsicDrawableHeight = intrinsicDrawableHeight * scale;

            // Now set the scale so we can shift the image accordingly
            Matrix imageMatrix = getImageMatrix();
            imageMatrix.setScale(scale, scale, 0f, 0f);

            switch (mMatrixType) {
                case TOP_CENTER:
                    //Then shift the image left so it is centered
                    imageMatrix.postTranslate((viewWidth - newIntrinsicDrawableWidth) / 2.0f, 0f);
                    break;
                case BOTTOM_CENTER:
                    //Then shift the image left and down so it is centered
                    imageMatrix.postTranslate((viewWidth - newIntrinsicDrawableWidth) / 2.0f, viewHeight - newIntrinsicDrawableHeight);
                    break;
            }

            // We finally just apply this matrix to the view
            setImageMatrix(imageMatrix);
        }

        return super.setFrame(l, t, r, b);
    }
}
