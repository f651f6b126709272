/*
 * Binds the item_second layout to a holder with one final field per view. The layout is a
 * LinearLayout root containing an ImageView, a RoundedImageView, a nested LinearLayout, the
 * project's MyRecyclerView and a TextView. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the five ids in order and throws a NullPointerException naming the
 * first id it cannot find.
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
import com.mj6789.lxkj.view.MyRecyclerView;

public final class ItemSecondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imTitle;

    @NonNull
    public final RoundedImageView image1;

    /**
     * Found by id in bind, unlike rootView, which is the root passed in.
     */
    @NonNull
    public final LinearLayout llView;

    /**
     * Typed as the project's MyRecyclerView, so the view under R.id.recycle must be of that class
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MyRecyclerView recycle;

    @NonNull
    public final TextView tv1;

    private ItemSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView imTitle,
            @NonNull RoundedImageView image1, @NonNull LinearLayout llView,
            @NonNull MyRecyclerView recycle, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.imTitle = imTitle;
        this.image1 = image1;
        this.llView = llView;
        this.recycle = recycle;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; root is always the inflated view, and
        // attaching happens below when requested.
        View root = inflater.inflate(R.layout.item_second, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecondBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Order matters for error reporting. If imTitle and tv1 are both absent, the break
            // happens here with id equal to R.id.imTitle, so imTitle is named.
            id = R.id.imTitle;
            ImageView imTitle = ViewBindings.findChildViewById(rootView, id);
            if (imTitle == null) {
                break missingId;
            }

            id = R.id.image1;
            RoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.recycle;
            MyRecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout whose root has another type throws
            // ClassCastException here.
            return new ItemSecondBinding((LinearLayout) rootView, imTitle, image1, llView, recycle,
                    tv1);
        }
        // id still holds whichever lookup failed, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
