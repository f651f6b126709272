// Replacement for ymex banner's Banner: a ViewPager of pages made and filled through the callbacks, advancing by itself every 3 s.
package cn.ymex.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.ymex.widget.banner.callback.BindViewCallBack;
import cn.ymex.widget.banner.callback.CreateViewCallBack;
import cn.ymex.widget.banner.callback.OnClickBannerListener;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Banner extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager pager;
    private CreateViewCallBack create;
    private BindViewCallBack bind;
    private OnClickBannerListener click;
    private List data = new ArrayList();
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int next = (pager.getCurrentItem() + 1) % Math.max(1, data.size());
            pager.setCurrentItem(next, next != 0);
            schedule();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner createView(CreateViewCallBack callBack) {
        create = callBack;
        return this;
    }

    public Banner bindView(BindViewCallBack callBack) {
        bind = callBack;
        return this;
    }

    public Banner setOnClickBannerListener(OnClickBannerListener listener) {
        click = listener;
        return this;
    }

    /** Shows one page per item (a copy of the list is kept) and starts playing. */
    public Banner execute(List<?> items) {
        data = new ArrayList(items);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = create.createView(getContext(), container, 0);
                Object item = data.get(position);
                if (bind != null) bind.bindView(v, item, position);
                if (click != null) v.setOnClickListener(x -> click.onClickBanner(v, item, position));
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        schedule();
        return this;
    }

    private void schedule() {
        removeCallbacks(advance);
        if (data.size() > 1 && isAttachedToWindow()) postDelayed(advance, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(advance);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) schedule();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
