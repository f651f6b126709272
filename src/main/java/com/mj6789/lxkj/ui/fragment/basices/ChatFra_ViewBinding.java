/*
 * Connects ChatFra to its layout: the constructor finds six views in source by id and stores them
 * in the fragment's fields, and Utils.findRequiredViewAsType throws with the quoted field name if
 * a view is missing or has another type. unbind sets those fields back to null.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatFra_ViewBinding implements Unbinder {
    private ChatFra target;

    @UiThread
    public ChatFra_ViewBinding(ChatFra target, View source) {
        // The target is kept only so unbind can reach it.
        this.target = target;

        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", LinearLayoutCompat.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvFasong = Utils.findRequiredViewAsType(source, R.id.tv_fasong, "field 'tvFasong'", TextView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.imTianjia = Utils.findRequiredViewAsType(source, R.id.imTianjia, "field 'imTianjia'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatFra target = this.target;
        // A binder can be released once, since a second unbind throws; ChatFra calls it once per
        // onCreateView, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContainer = null;
        target.recycle = null;
        target.etContent = null;
        target.tvFasong = null;
        target.smart = null;
        target.imTianjia = null;
    }
}
