/*
 * Shrinks ViewPager pages vertically by their offset from the centre. The centred page keeps full
 * height, a neighbour scales linearly down to 0.8, and pages one or more positions away stay at
 * 0.8.
 */
package com.mj6789.lxkj.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyPageTransformer implements ViewPager.PageTransformer {

    // 0.8-1.0的缩放大小
    private static final float MIN_SCALE_Y = 0.8f;
    @Override
    public void transformPage(View page, float position) {

        // 对应缩放比例Y
        if(position >= 1 || position <= -1){
            page.setScaleY(MIN_SCALE_Y);
        }
        else if(position < 0){
            // Left side: at position -0.5 this gives 0.8 + 0.5 * 0.2 = 0.9.
            float scaleY = (MIN_SCALE_Y) + (position+1) * (1-MIN_SCALE_Y);
            page.setScaleY(scaleY);
        }
        else {
            // 右：1.0 -> MIN_SCALE_Y
            float scaleY = (MIN_SCALE_Y) + (1-position) * (1-MIN_SCALE_Y);
            page.setScaleY(scaleY);
        }
    }
}
