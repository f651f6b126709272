/*
 * Binds the item_selectstore layout, a LinearLayout root with a RoundedImageView and three
 * TextViews, to a holder with one final field per view. Callers inflate through either inflate
 * overload or pass an existing view to bind. bind looks up the four ids in a fixed order and
 * throws a NullPointerException naming the first missing one.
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

public final class ItemSelectstoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RoundedImageView, so the view under R.id.circleImageView must be of that class
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView circleImageView;

    @NonNull
    public final TextView tvShopDistance;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopSite;

    /**
     * Only bind calls this, after all four lookups succeeded, so every field is non-null.
     */
    private ItemSelectstoreBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView circleImageView, @NonNull TextView tvShopDistance,
            @NonNull TextView tvShopName, @NonNull TextView tvShopSite) {
        this.rootView = rootView;
        this.circleImageView = circleImageView;
        this.tvShopDistance = tvShopDistance;
        this.tvShopName = tvShopName;
        this.tvShopSite = tvShopSite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectstoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is left unattached, and the root's XML layout_ attributes
        // get no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectstoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the inflated view rather than parent, because attaching is done separately on
        // the next lines.
        View root = inflater.inflate(R.layout.item_selectstore, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectstoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // circleImageView is checked first. If it is missing, the break leaves id at
            // R.id.circleImageView, whatever else is missing.
            id = R.id.circleImageView;
            RoundedImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.tvShopDistance;
            TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDistance == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // This is the last lookup. id equals R.id.tvShopSite in the message only when the
            // three earlier views were all found.
            id = R.id.tvShopSite;
            TextView tvShopSite = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSite == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; another root type throws ClassCastException.
            return new ItemSelectstoreBinding((LinearLayout) rootView, circleImageView,
                    tvShopDistance, tvShopName, tvShopSite);
        }
        // Resolves the failing id to its resource name so the exception states which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
