/*
 * Wraps the item_sc_locate_city layout, a LinearLayout root with two TextViews, in a holder with
 * one final field per view. The inflate overloads inflate the layout without attaching it,
 * optionally add it to parent, then pass the root to bind. bind checks each required child in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class ItemScLocateCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView character;

    /**
     * This is the same LinearLayout object as rootView, not a separate child view.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvLocatedCity;

    private ItemScLocateCityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView character, @NonNull LinearLayout llParent,
            @NonNull TextView tvLocatedCity) {
        this.rootView = rootView;
        this.character = character;
        this.llParent = llParent;
        this.tvLocatedCity = tvLocatedCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScLocateCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params; attaching is done separately
        // below, so root is the inflated view itself.
        View root = inflater.inflate(R.layout.item_sc_locate_city, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScLocateCityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.character;
            TextView character = ViewBindings.findChildViewById(rootView, id);
            if (character == null) {
                break missingId;
            }

            // llParent needs no id lookup because it is the root itself. A root that is not a
            // LinearLayout throws ClassCastException here, before tv_located_city is checked.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.tv_located_city;
            TextView tvLocatedCity = ViewBindings.findChildViewById(rootView, id);
            if (tvLocatedCity == null) {
                break missingId;
            }

            return new ItemScLocateCityBinding((LinearLayout) rootView, character, llParent,
                    tvLocatedCity);
        }
        // id holds the last value assigned before the break. If character is missing,
        // R.id.character is reported; if only tv_located_city is missing, id was overwritten above
        // and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
