/*
 * Passes the width spec as the height spec too, so an exact width of 100 px also fixes the height
 * at 100 px.
 */
package com.mj6789.lxkj.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** ImageView as high as it is wide. */
public class SquareImage extends AppCompatImageView {
    public SquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
