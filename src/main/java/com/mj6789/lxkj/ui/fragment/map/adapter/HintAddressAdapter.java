/*
 * Feeds a list view with map search tips, one row per Tip in the list given to the constructor.
 * The list is held by reference, so changes to it show once the view refreshes. A null list gives
 * zero rows.
 */
package com.mj6789.lxkj.ui.fragment.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.amap.api.services.help.Tip;
import com.mj6789.lxkj.databinding.ItemAddressHintBinding;

import java.util.List;

/**
 * Input tips under the map search box: the place name, then its district and address.
 */
public class HintAddressAdapter extends BaseAdapter {
    private Context context;
    private List<Tip> list;

    public HintAddressAdapter(Context context, List<Tip> list) {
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
        // A recycled row is rebound rather than inflated again, so each row's views are created
        // once.
        ItemAddressHintBinding b = convertView == null
                ? ItemAddressHintBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemAddressHintBinding.bind(convertView);
        Tip tip = list.get(position);
        b.tvName.setText(tip.getName());
        // District and address are joined with no separator, e.g. district "X" and address "Y"
        // show as "XY".
        b.tvAddress.setText(tip.getDistrict() + tip.getAddress());
        return b.getRoot();
    }
}
