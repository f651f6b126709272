/*
 * Puts the views of MyZiTiOrderInfoDetailFragment's layout into the fragment's fields, in the form
 * ButterKnife bindings take. It routes clicks on twelve of those views to the fragment's single
 * onClick method. The constructor looks up each view in the source view by id and casts it to the
 * field's type. It also keeps a private reference to every clickable view. unbind reverses this:
 * it clears the fragment's view fields, detaches each click listener and drops the stored
 * references. unbind may succeed only once for each binding.
 */
package com.mj6789.lxkj.zitifragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class MyZiTiOrderInfoDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it and unbind nulls it, and unbind uses the
     * null state to reject a second call.
     */
    private MyZiTiOrderInfoDetailFragment target;

    /**
     * These fields hold the views that got click listeners, so that unbind can detach them later.
     * Each one is the same View object that is cast into the matching fragment field. They are
     * kept here because unbind nulls the fragment's fields before it removes the listeners.
     */
    private View tv2Click;
    private View tvFuZhiClick;
    private View tvFuZhi2Click;
    private View tvButton1Click;
    private View tvButton2Click;
    private View tvButton3Click;
    private View tvButton4Click;
    private View tvButton5Click;
    private View tvButton6Click;
    private View tvButton7Click;
    private View tvButton8Click;
    private View tvCallClick;

    /**
     * Every listed id must exist in source with the declared view type. The required lookups throw
     * an exception that names the quoted field when a view is missing or is the wrong class. That
     * failure leaves the binding only partly done.
     */
    public MyZiTiOrderInfoDetailFragment_ViewBinding(final MyZiTiOrderInfoDetailFragment target,
            View source) {
        this.target = target;

        // A reused holder for each clickable view, between its lookup and its listener
        // registration.
        View view;
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.imageShopLogo = Utils.findRequiredViewAsType(source, R.id.imageShopLogo, "field 'imageShopLogo'", ImageView.class);
        // A clickable view is first looked up as a plain View. The same object can then be cast
        // into the fragment field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2Click = view;
        // The debouncing listener forwards to doClick but suppresses rapid repeated clicks. Every
        // listener here calls the same fragment onClick, so that method must tell the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A view with no click handler is found and cast in one call and needs no stored
        // reference.
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvFuZhi, "field 'tvFuZhi' and method 'onClick'");
        target.tvFuZhi = Utils.castView(view, R.id.tvFuZhi, "field 'tvFuZhi'", TextView.class);
        tvFuZhiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
        // xinXiView2 is bound before xinXiView1. The order of lookups does not affect the result,
        // because each lookup is independent.
        target.xinXiView2 = Utils.findRequiredViewAsType(source, R.id.xinXiView2, "field 'xinXiView2'", LinearLayout.class);
        target.xinXiView1 = Utils.findRequiredViewAsType(source, R.id.xinXiView1, "field 'xinXiView1'", LinearLayout.class);
        target.tvKuaiDi = Utils.findRequiredViewAsType(source, R.id.tvKuaiDi, "field 'tvKuaiDi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvFuZhi2, "field 'tvFuZhi2' and method 'onClick'");
        target.tvFuZhi2 = Utils.castView(view, R.id.tvFuZhi2, "field 'tvFuZhi2'", TextView.class);
        tvFuZhi2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topYiChang = Utils.findRequiredViewAsType(source, R.id.topYiChang, "field 'topYiChang'", LinearLayout.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
        target.xinXiView3 = Utils.findRequiredViewAsType(source, R.id.xinXiView3, "field 'xinXiView3'", LinearLayout.class);
        target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
        target.fuKuanView = Utils.findRequiredViewAsType(source, R.id.fuKuanView, "field 'fuKuanView'", LinearLayout.class);
        // tvButton1 through tvButton8 follow the same three-step pattern: cast into the field,
        // remember for unbind, attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tvButton1, "field 'tvButton1' and method 'onClick'");
        target.tvButton1 = Utils.castView(view, R.id.tvButton1, "field 'tvButton1'", TextView.class);
        tvButton1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvButton2, "field 'tvButton2' and method 'onClick'");
        target.tvButton2 = Utils.castView(view, R.id.tvButton2, "field 'tvButton2'", TextView.class);
        tvButton2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvButton3, "field 'tvButton3' and method 'onClick'");
        target.tvButton3 = Utils.castView(view, R.id.tvButton3, "field 'tvButton3'", TextView.class);
        tvButton3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvButton4, "field 'tvButton4' and method 'onClick'");
        target.tvButton4 = Utils.castView(view, R.id.tvButton4, "field 'tvButton4'", TextView.class);
        tvButton4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvButton5, "field 'tvButton5' and method 'onClick'");
        target.tvButton5 = Utils.castView(view, R.id.tvButton5, "field 'tvButton5'", TextView.class);
        tvButton5Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvButton6, "field 'tvButton6' and method 'onClick'");
        target.tvButton6 = Utils.castView(view, R.id.tvButton6, "field 'tvButton6'", TextView.class);
        tvButton6Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvButton7, "field 'tvButton7' and method 'onClick'");
        target.tvButton7 = Utils.castView(view, R.id.tvButton7, "field 'tvButton7'", TextView.class);
        tvButton7Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvButton8, "field 'tvButton8' and method 'onClick'");
        target.tvButton8 = Utils.castView(view, R.id.tvButton8, "field 'tvButton8'", TextView.class);
        tvButton8Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // allButtonView is bound as a RelativeLayout. Changing the layout's container type for
        // this id makes the cast fail at bind time.
        target.allButtonView = Utils.findRequiredViewAsType(source, R.id.allButtonView, "field 'allButtonView'", RelativeLayout.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        // tvCall is the last clickable view registered. It needs the same listener removal in
        // unbind as the others.
        view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onClick'");
        target.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", TextView.class);
        tvCallClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field into a local, so the fragment's fields can still be cleared after
        // this.target is nulled.
        MyZiTiOrderInfoDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as cleared before any field is touched.
        this.target = null;

        // Clears every bound field on the fragment, so that the fragment stops holding references
        // to views from this layout.
        target.tv1 = null;
        target.imageShopLogo = null;
        target.tv2 = null;
        target.tv3 = null;
        target.recyclerView = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tvFuZhi = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv13 = null;
        target.xinXiView2 = null;
        target.xinXiView1 = null;
        target.tvKuaiDi = null;
        target.tvFuZhi2 = null;
        target.topYiChang = null;
        target.tv14 = null;
        target.xinXiView3 = null;
        target.tv15 = null;
        target.fuKuanView = null;
        target.tvButton1 = null;
        target.tvButton2 = null;
        target.tvButton3 = null;
        target.tvButton4 = null;
        target.tvButton5 = null;
        target.tvButton6 = null;
        target.tvButton7 = null;
        target.tvButton8 = null;
        target.allButtonView = null;
        target.tvRemarks = null;
        target.tvCall = null;

        // Each anonymous listener holds the fragment and this binding. Removing the listeners
        // breaks the link from the views back to them, and this step is the only reason the click
        // views are stored.
        tv2Click.setOnClickListener(null);
        tv2Click = null;
        tvFuZhiClick.setOnClickListener(null);
        tvFuZhiClick = null;
        tvFuZhi2Click.setOnClickListener(null);
        tvFuZhi2Click = null;
        tvButton1Click.setOnClickListener(null);
        tvButton1Click = null;
        tvButton2Click.setOnClickListener(null);
        tvButton2Click = null;
        tvButton3Click.setOnClickListener(null);
        tvButton3Click = null;
        tvButton4Click.setOnClickListener(null);
        tvButton4Click = null;
        tvButton5Click.setOnClickListener(null);
        tvButton5Click = null;
        tvButton6Click.setOnClickListener(null);
        tvButton6Click = null;
        tvButton7Click.setOnClickListener(null);
        tvButton7Click = null;
        tvButton8Click.setOnClickListener(null);
        tvButton8Click = null;
        tvCallClick.setOnClickListener(null);
        // The last stored reference is dropped, which leaves this binding holding no views.
        tvCallClick = null;
    }
}
