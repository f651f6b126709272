/*
 * Binds the item_searchresultproduct layout to a holder with one final field per view. The layout
 * is a LinearLayout root holding a TagFlowLayout, an ImageView, a RoundedImageView and three
 * TextViews. The inflate overloads inflate the layout without attaching it, optionally add it to
 * parent, then call bind. bind resolves the six ids in a fixed order and stops at the first
 * missing one with a NullPointerException that names it.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemSearchresultproductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout flow;

    @NonNull
    public final ImageView imShop;

    @NonNull
    public final RoundedImageView riIcon;

    @NonNull
    public final TextView tvNamg;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTotalSales;

    /**
     * Reached only from bind once all six lookups have succeeded, so no field can be null.
     */
    private ItemSearchresultproductBinding(@NonNull LinearLayout rootView,
            @NonNull TagFlowLayout flow, @NonNull ImageView imShop,
            @NonNull RoundedImageView riIcon, @NonNull TextView tvNamg, @NonNull TextView tvPrice,
            @NonNull TextView tvTotalSales) {
        this.rootView = rootView;
        this.flow = flow;
        this.imShop = imShop;
        this.riIcon = riIcon;
        this.tvNamg = tvNamg;
        this.tvPrice = tvPrice;
        this.tvTotalSales = tvTotalSales;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchresultproductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached; the caller must add getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchresultproductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root its layout params while keeping
        // root as the returned view.
        View root = inflater.inflate(R.layout.item_searchresultproduct, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchresultproductBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // flow is checked first. If flow is absent the method breaks out here and reports
            // flow, even when later views such as tvPrice are also missing.
            id = R.id.flow;
            // The TagFlowLayout type is enforced by the cast that the assignment inserts; a
            // different view class under R.id.flow throws ClassCastException.
            TagFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.imShop;
            ImageView imShop = ViewBindings.findChildViewById(rootView, id);
            if (imShop == null) {
                break missingId;
            }

            id = R.id.riIcon;
            RoundedImageView riIcon = ViewBindings.findChildViewById(rootView, id);
            if (riIcon == null) {
                break missingId;
            }

            id = R.id.tvNamg;
            TextView tvNamg = ViewBindings.findChildViewById(rootView, id);
            if (tvNamg == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTotalSales;
            TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSales == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; another root type throws ClassCastException
            // after all lookups have passed.
            return new ItemSearchresultproductBinding((LinearLayout) rootView, flow, imShop, riIcon,
                    tvNamg, tvPrice, tvTotalSales);
        }
        // Converts the failing numeric id to its full resource name so the exception text shows
        // which view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
