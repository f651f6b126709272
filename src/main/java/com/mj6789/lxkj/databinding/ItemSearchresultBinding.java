/*
 * Binds the item_searchresult layout to one object with a final field per view. The layout is a
 * LinearLayout root holding a MaterialRatingBar, a RoundedImageView and five TextViews. Views are
 * looked up once, in bind, and callers then reach them through the fields instead of repeated id
 * lookups. The inflate overloads inflate without attaching, optionally add the root to parent,
 * then delegate to bind. bind checks the seven ids in a fixed order and throws a
 * NullPointerException naming the first one missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field is
 * fixed at bind time.
 */
public final class ItemSearchresultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialRatingBar mrRating;

    @NonNull
    public final RoundedImageView riIcon;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvShopBrief;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopSite;

    @NonNull
    public final TextView tvTotalSales;

    private ItemSearchresultBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialRatingBar mrRating, @NonNull RoundedImageView riIcon,
            @NonNull TextView tvDistance, @NonNull TextView tvShopBrief,
            @NonNull TextView tvShopName, @NonNull TextView tvShopSite,
            @NonNull TextView tvTotalSales) {
        this.rootView = rootView;
        this.mrRating = mrRating;
        this.riIcon = riIcon;
        this.tvDistance = tvDistance;
        this.tvShopBrief = tvShopBrief;
        this.tvShopName = tvShopName;
        this.tvShopSite = tvShopSite;
        this.tvTotalSales = tvTotalSales;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have no container to build
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so root is always the inflated view; when requested,
        // attaching is done on the next lines.
        View root = inflater.inflate(R.layout.item_searchresult, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchresultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order. If both tvShopBrief and tvTotalSales are missing, id
            // still equals R.id.tvShopBrief when the block is left, so tvShopBrief is the name
            // reported.
            id = R.id.mrRating;
            // Assigning to MaterialRatingBar inserts a cast. A view of another class under this id
            // throws ClassCastException instead of the missing-view error.
            MaterialRatingBar mrRating = ViewBindings.findChildViewById(rootView, id);
            if (mrRating == null) {
                break missingId;
            }

            id = R.id.riIcon;
            RoundedImageView riIcon = ViewBindings.findChildViewById(rootView, id);
            if (riIcon == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvShopBrief;
            TextView tvShopBrief = ViewBindings.findChildViewById(rootView, id);
            if (tvShopBrief == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvShopSite;
            TextView tvShopSite = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSite == null) {
                break missingId;
            }

            id = R.id.tvTotalSales;
            TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSales == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new ItemSearchresultBinding((LinearLayout) rootView, mrRating, riIcon,
                    tvDistance, tvShopBrief, tvShopName, tvShopSite, tvTotalSales);
        }
        // The message reads "Missing required view with ID: " followed by the full resource name
        // of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
