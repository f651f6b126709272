/*
 * Holds the item_sc_search_city layout's LinearLayout root and its single ClearEditText child. The
 * inflate overloads build the view tree and then call bind. bind finds the edit text by id and
 * throws a NullPointerException naming that id if the layout lacks it.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.ClearEditText;

public final class ItemScSearchCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's ClearEditText, so the view under R.id.words must be of that class.
     * Assigning the generic lookup result inserts a cast that would otherwise fail.
     */
    @NonNull
    public final ClearEditText words;

    private ItemScSearchCityBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditText words) {
        this.rootView = rootView;
        this.words = words;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScSearchCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root itself, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_sc_search_city, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScSearchCityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.words;
            ClearEditText words = ViewBindings.findChildViewById(rootView, id);
            if (words == null) {
                break missingId;
            }

            return new ItemScSearchCityBinding((LinearLayout) rootView, words);
        }
        // getResourceName turns the numeric id into its full "package:id/name" form for the
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
