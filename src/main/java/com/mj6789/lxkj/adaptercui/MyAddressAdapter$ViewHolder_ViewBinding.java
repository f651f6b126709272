/*
 * Connects each annotated view field of a MyAddressAdapter.ViewHolder to its view inside the
 * inflated row layout, and clears those links on unbind. The constructor looks up all ten fields
 * by resource id under the given root view, and each lookup fails if the view is missing or has
 * another type. unbind nulls the same fields and can succeed only once.
 */
package com.mj6789.lxkj.adaptercui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class MyAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyAddressAdapter.ViewHolder target;

    @UiThread
    public MyAddressAdapter$ViewHolder_ViewBinding(MyAddressAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used in the error message if the id is missing or the view has
        // the wrong type.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.moRenTv = Utils.findRequiredViewAsType(source, R.id.moRenTv, "field 'moRenTv'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
        target.tvDing = Utils.findRequiredViewAsType(source, R.id.tvDing, "field 'tvDing'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
        target.moRenView = Utils.findRequiredViewAsType(source, R.id.moRenView, "field 'moRenView'", LinearLayout.class);
        target.moRenImage = Utils.findRequiredViewAsType(source, R.id.moRenImage, "field 'moRenImage'", ImageView.class);

    }

    @Override
    public void unbind() {
        MyAddressAdapter.ViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a repeated call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is dropped first, so this binding keeps no hold on it once the
        // fields are cleared.
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.moRenTv = null;
        target.tvEdit = null;
        target.tvDel = null;
        target.tvDing = null;
        target.llView = null;
        target.moRenView = null;
        target.moRenImage = null;
    }
}
