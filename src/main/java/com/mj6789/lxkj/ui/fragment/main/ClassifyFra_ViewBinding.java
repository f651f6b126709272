/*
 * Fills ClassifyFra's six view fields from a source view and clears them again. The constructor
 * looks up each id in source and assigns the typed view to the matching field on target. unbind
 * nulls the same fields and drops the target reference.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class ClassifyFra_ViewBinding implements Unbinder {
    private ClassifyFra target;

    public ClassifyFra_ViewBinding(ClassifyFra target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and have the stated class. The quoted field text
        // names the field in the error raised if it does not.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.RecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.RecyclerViewRight, "field 'RecyclerViewRight'", RecyclerView.class);
        target.RecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.RecyclerViewLeft, "field 'RecyclerViewLeft'", RecyclerView.class);
        target.imShopCar = Utils.findRequiredViewAsType(source, R.id.imShopCar, "field 'imShopCar'", ImageView.class);
        target.llSeach = Utils.findRequiredViewAsType(source, R.id.llSeach, "field 'llSeach'", LinearLayout.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassifyFra target = this.target;
        // Because target is nulled on the first call, calling unbind a second time throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.RecyclerViewRight = null;
        target.RecyclerViewLeft = null;
        target.imShopCar = null;
        target.llSeach = null;
        target.tvCartCount = null;
    }
}
