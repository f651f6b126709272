/*
 * Binds the item_shop layout to a holder with one final field per view. The layout is a
 * LinearLayout root holding a RoundedImageView and five TextViews. The inflate overloads inflate
 * without attaching, optionally add the root to parent, then call bind. bind resolves the six ids
 * in a fixed order and throws a NullPointerException naming the first id absent from the view
 * tree.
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

public final class ItemShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView riIcon;

    @NonNull
    public final TextView tvShopDistance;

    @NonNull
    public final TextView tvShopIntro;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopSite;

    @NonNull
    public final TextView tvTotalSales;

    private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView riIcon,
            @NonNull TextView tvShopDistance, @NonNull TextView tvShopIntro,
            @NonNull TextView tvShopName, @NonNull TextView tvShopSite,
            @NonNull TextView tvTotalSales) {
        this.rootView = rootView;
        this.riIcon = riIcon;
        this.tvShopDistance = tvShopDistance;
        this.tvShopIntro = tvShopIntro;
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
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params and keeps root, not
        // parent, as the value bound below.
        View root = inflater.inflate(R.layout.item_shop, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order. If riIcon is present but tvShopIntro and tvTotalSales are
            // both missing, the break happens after id is set to R.id.tvShopIntro, so that name is
            // reported.
            id = R.id.riIcon;
            // The assignment casts the result to RoundedImageView; a view of another class under
            // R.id.riIcon throws ClassCastException instead of the missing-view error.
            RoundedImageView riIcon = ViewBindings.findChildViewById(rootView, id);
            if (riIcon == null) {
                break missingId;
            }

            id = R.id.tvShopDistance;
            TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDistance == null) {
                break missingId;
            }

            id = R.id.tvShopIntro;
            TextView tvShopIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvShopIntro == null) {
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

            // The cast requires the root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new ItemShopBinding((LinearLayout) rootView, riIcon, tvShopDistance, tvShopIntro,
                    tvShopName, tvShopSite, tvTotalSales);
        }
        // getResourceName gives the full "package:id/name" form for the message and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
