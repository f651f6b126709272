/*
 * Binds the item_sc_hot_city_gridview layout, a RelativeLayout root with one TextView, to a small
 * holder object. Both inflate overloads end in bind, which can also take a view that is already
 * inflated. bind finds the TextView by id and, if it is absent, throws a NullPointerException that
 * names the id.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class ItemScHotCityGridviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvHotCityName;

    /**
     * The constructor is private, so an instance exists only once bind has found every required
     * view.
     */
    private ItemScHotCityGridviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvHotCityName) {
        this.rootView = rootView;
        this.tvHotCityName = tvHotCityName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here lets the inflater build layout params for the root without attaching
        // it. The view returned is therefore the inflated root rather than parent, and attaching
        // happens as a separate step below.
        View root = inflater.inflate(R.layout.item_sc_hot_city_gridview, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScHotCityGridviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_hot_city_name;
            TextView tvHotCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvHotCityName == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ItemScHotCityGridviewBinding((RelativeLayout) rootView, tvHotCityName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
