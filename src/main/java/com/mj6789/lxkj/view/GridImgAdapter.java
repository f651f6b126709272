/*
 * A grid adapter over a list of picked images, with an extra add cell at the end while fewer than
 * maxSize (9 by default) are picked. Rows below list.size() show a thumbnail and a delete button
 * wired to the delete listener. The last row, when present, shows the add picture and calls the
 * add listener. The adapter holds the caller's list by reference, so after adding or removing
 * images the caller must call notifyDataSetChanged to update the count.
 */
package com.mj6789.lxkj.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.databinding.InserBookItemBinding;
import com.mj6789.lxkj.utils.GlideUtil;

import java.util.ArrayList;

/**
 * Picked images in a grid, each with a delete button, followed by an "add" cell while fewer than
 * maxSize images are picked. number is the value given at construction, handed back by getNumber.
 */
public class GridImgAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<ImageItem> list;
    private int number;
    /**
     * The cap on picked images; the add cell disappears once the list reaches it.
     */
    private int maxSize = 9;
    private AddImageListencer addImageListencer;
    private DelImageListencer delImageListencer;

    public GridImgAdapter(Activity activity, ArrayList<ImageItem> list, int number) {
        this.activity = activity;
        this.list = list;
        this.number = number;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        notifyDataSetChanged();
    }

    public int getNumber() {
        return number;
    }

    @Override
    public int getCount() {
        // E.g. with maxSize 9, three images give four cells and nine images give nine cells.
        return list.size() < maxSize ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it returns null.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InserBookItemBinding b = convertView == null
                ? InserBookItemBinding.inflate(LayoutInflater.from(activity), parent, false)
                : InserBookItemBinding.bind(convertView);
        if (position < list.size()) {
            GlideUtil.setImag(activity, list.get(position).getThumbnailPath(), b.image);
            b.del.setVisibility(View.VISIBLE);
            // position is captured on each bind, so a recycled cell's delete button reports the
            // cell's current position.
            b.del.setOnClickListener(v -> {
                if (delImageListencer != null) delImageListencer.delImageAtPostion(position, this);
            });
            b.image.setBackgroundColor(Color.TRANSPARENT);
            // A recycled add cell would keep its old click listener, so it is cleared here.
            b.image.setOnClickListener(null);
        } else {
            b.image.setImageResource(R.drawable.tianjia_tupian);
            b.image.setBackgroundColor(Color.LTGRAY);
            b.del.setVisibility(View.GONE);
            b.image.setOnClickListener(v -> {
                if (addImageListencer != null) addImageListencer.addImageClicked(this);
            });
        }
        return b.getRoot();
    }

    public interface AddImageListencer {
        void addImageClicked(GridImgAdapter gridImgAdapter);
    }

    public interface DelImageListencer {
        void delImageAtPostion(int postion, GridImgAdapter gridImgAdapter);
    }

    public void setAddImageListencer(AddImageListencer addImageListencer) {
        this.addImageListencer = addImageListencer;
    }

    public void setDelImageListencer(DelImageListencer delImageListencer) {
        this.delImageListencer = delImageListencer;
    }
}
