/*
 * ButterKnife view binding for PaymentFra that assigns four views from the root to the fragment's
 * fields when it is constructed and nulls them on unbind. A missing id or a mismatched type makes
 * the constructor fail, and calling unbind twice throws IllegalStateException.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

/**
 * Provides direct access to all the {@link PaymentFra} injected fields and methods.
 */
public class PaymentFra_ViewBinding implements Unbinder {
    private com.mj6789.lxkj.ui.fragment.basices.PaymentFra target;

    public PaymentFra_ViewBinding(com.mj6789.lxkj.ui.fragment.basices.PaymentFra target, View source) {
        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        // The Alipay and WeChat checkboxes come from the ids cb_Alipay and cb_WeChat, which are
        // spelled differently from their field names.
        target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_Alipay, "field 'cbAlipay'", CheckBox.class);
        target.cbWeChat = Utils.findRequiredViewAsType(source, R.id.cb_WeChat, "field 'cbWeChat'", CheckBox.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        com.mj6789.lxkj.ui.fragment.basices.PaymentFra target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.tvMoney = null;
        target.cbAlipay = null;
        target.cbWeChat = null;
        target.tvPay = null;
    }
}
