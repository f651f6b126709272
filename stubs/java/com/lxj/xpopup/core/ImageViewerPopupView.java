// Replacement for XPopup's ImageViewerPopupView: a full-screen dialog paging through images loaded by the given loader; a tap closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * A Dialog here, while XPopup's viewer is a BasePopupView; show() and dismiss() come from Dialog.
 */
public class ImageViewerPopupView extends Dialog {
    private ImageView srcView;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.srcView = srcView;
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setAdjustViewBounds(true);
                iv.setOnClickListener(v -> dismiss());
                container.addView(iv, new ViewGroup.LayoutParams(-1, -1));
                loader.loadImage(pos, urls.get(pos), iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                counter.setText((pos + 1) + "/" + urls.size());
                if (listener != null) listener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        pager.setCurrentItem(position, false);
        counter.setText((pager.getCurrentItem() + 1) + "/" + urls.size());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.addView(counter, lp);
        setContentView(root);
    }

    /** Sets the view the shown image stands for on the page that opened the viewer. */
    public void updateSrcView(ImageView srcView) {
        // Only stored: this viewer has no zoom from or back to the source view, which XPopup's
        // viewer uses it for.
        this.srcView = srcView;
    }
}
