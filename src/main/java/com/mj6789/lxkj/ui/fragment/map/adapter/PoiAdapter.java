/*
 * Builds list rows in code, with no layout file, for a list of PoiItem places. Each row is a
 * vertical LinearLayout with two TextViews: the title above and the snippet below. Rows are built
 * on first use and reused afterwards, and a null list gives no rows.
 */
package com.mj6789.lxkj.ui.fragment.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Places around the map centre: the name of each, with its address below.
 */
public class PoiAdapter extends BaseAdapter {
    private Context context;
    private List<PoiItem> list;

    public PoiAdapter(Context context, List<PoiItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is taken to be a row this adapter built, since only such rows come back for
        // reuse, so children 0 and 1 are the two text lines.
        LinearLayout ll = (LinearLayout) convertView;
        if (ll == null) {
            ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            // Puts 12 dp of padding on each side, turned into pixels by the screen density; at
            // density 2 that is 24 px.
            int p = Util.dip2px(context, 12);
            ll.setPadding(p, p, p, p);
            for (int i = 0; i < 2; i++) {
                TextView tv = new TextView(context);
                // The first pass makes the name line (15 sp, colour txt_33) and the second the
                // address line (12 sp, colour txt_66).
                tv.setTextSize(i == 0 ? 15 : 12);
                tv.setTextColor(context.getResources().getColor(i == 0 ? R.color.txt_33 : R.color.txt_66));
                ll.addView(tv);
            }
        }
        ((TextView) ll.getChildAt(0)).setText(list.get(position).getTitle());
        ((TextView) ll.getChildAt(1)).setText(list.get(position).getSnippet());
        return ll;
    }
}
