// Replacement for NineGridView's image preview: a full-screen ViewPager over the ImageInfo list, loaded with Glide.
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    /** boolean extra: show a button saving the current image to the gallery (used by ImagePreview). */
    public static final String SHOW_DOWN = "SHOW_DOWN";

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageInfo> got = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        final List<ImageInfo> images = got != null ? got : new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        TextView index = new TextView(this);
        index.setTextColor(Color.WHITE);
        index.setPadding(0, 48, 0, 0);
        index.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return images.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(ImagePreviewActivity.this);
                // A tap finishes at once, where NineGridView's preview first animates the image
                // back to its thumbnail.
                iv.setOnClickListener(v -> finish());
                // Loads through Glide directly, where NineGridView's preview uses the loader set
                // with NineGridView.setImageLoader and zoomable PhotoViews.
                Glide.with(ImagePreviewActivity.this).load(url(images.get(position))).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { index.setText((position + 1) + "/" + images.size()); }
        });
        int current = Math.max(0, Math.min(getIntent().getIntExtra(CURRENT_ITEM, 0), images.size() - 1));
        pager.setCurrentItem(current);
        index.setText((current + 1) + "/" + images.size());
        root.addView(pager);
        root.addView(index, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (getIntent().getBooleanExtra(SHOW_DOWN, false) && !images.isEmpty()) {
            ImageView down = new ImageView(this);
            down.setImageResource(android.R.drawable.stat_sys_download);
            down.setPadding(48, 48, 48, 48);
            down.setOnClickListener(v -> save(url(images.get(pager.getCurrentItem()))));
            root.addView(down, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    private static String url(ImageInfo info) {
        return info.bigImageUrl != null ? info.bigImageUrl : info.thumbnailUrl;
    }

    private void save(String url) {
        new Thread(() -> {
            String saved;
            try {
                Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(url).submit().get();
                saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
            } catch (Exception e) {
                saved = null;
            }
            final boolean ok = saved != null;
            runOnUiThread(() -> Toast.makeText(this, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
