/*
 * Binds the item_second_item layout, a LinearLayout root with a RoundedImageView, a nested
 * LinearLayout and a TextView, to a holder with one final field per view. The inflate overloads
 * inflate without attaching, optionally add the root to parent, and call bind. bind looks up the
 * three children in a fixed order and throws a NullPointerException naming the first one missing.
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

public final class ItemSecondItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView image1;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tv1;

    /**
     * Private, so every instance comes from bind after all three lookups returned non-null.
     */
    private ItemSecondItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView image1, @NonNull LinearLayout llView, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.image1 = image1;
        this.llView = llView;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecondItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes root the inflated view itself, while parent
        // still provides layout params.
        View root = inflater.inflate(R.layout.item_second_item, parent, false);
        // When attachToParent is true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecondItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // With several views missing, only the first in this order is reported. For example,
            // with image1 and tv1 both gone, the message names image1.
            id = R.id.image1;
            RoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.llView;
            // llView is found by id as a child; it is a separate object from the root
            // LinearLayout.
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here.
            return new ItemSecondItemBinding((LinearLayout) rootView, image1, llView, tv1);
        }
        // Gives the full "package:id/name" form of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
