/*
 * ButterKnife view binding for OrderFra. The constructor looks up each view in the given root and
 * assigns it to the matching fragment field, and unbind clears those fields again.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has the wrong type, so the
 * layout must hold all thirteen ids with matching types. The binding keeps its target until
 * unbind, which may run only once; a second call throws IllegalStateException.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;

/**
 * Provides direct access to all the {@link OrderFra} injected fields and methods.
 */
public class OrderFra_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the binding as released.
     */
    private com.mj6789.lxkj.ui.fragment.basices.OrderFra target;

    public OrderFra_ViewBinding(com.mj6789.lxkj.ui.fragment.basices.OrderFra target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing from source.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.imgRiderDelivery = Utils.findRequiredViewAsType(source, R.id.img_rider_delivery, "field 'imgRiderDelivery'", ImageView.class);
        target.imKuaidi = Utils.findRequiredViewAsType(source, R.id.imKuaidi, "field 'imKuaidi'", ImageView.class);
        target.imShequ = Utils.findRequiredViewAsType(source, R.id.imShequ, "field 'imShequ'", ImageView.class);
        target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tvDistrict, "field 'tvDistrict'", TextView.class);
        target.tvSettleDirection = Utils.findRequiredViewAsType(source, R.id.tvSettleDirection, "field 'tvSettleDirection'", TextView.class);
        // imIcon must be a RoundedImageView from the makeramen library, not a plain ImageView.
        target.imIcon = Utils.findRequiredViewAsType(source, R.id.imIcon, "field 'imIcon'", RoundedImageView.class);
        target.tvPaymentAcount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAcount, "field 'tvPaymentAcount'", TextView.class);
        target.llSite = Utils.findRequiredViewAsType(source, R.id.llSite, "field 'llSite'", LinearLayout.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
        target.tvNull = Utils.findRequiredViewAsType(source, R.id.tvNull, "field 'tvNull'", TextView.class);
    }

    @Override
    public void unbind() {
        com.mj6789.lxkj.ui.fragment.basices.OrderFra target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding no longer refers to the fragment.
        this.target = null;

        // Nulling the views lets the fragment instance outlive its view hierarchy without keeping
        // the views alive.
        target.recycle = null;
        target.imgRiderDelivery = null;
        target.imKuaidi = null;
        target.imShequ = null;
        target.tvCommunityName = null;
        target.tvMobile = null;
        target.tvDistrict = null;
        target.tvSettleDirection = null;
        target.imIcon = null;
        target.tvPaymentAcount = null;
        target.llSite = null;
        target.tvPayment = null;
        target.tvNull = null;
    }
}
