/*
 * Connects a fragment's layout to its fields and click handler. The constructor looks up each view
 * by resource id in the given root and stores it on the target. It also attaches a debounced
 * listener to eight clickable views, and all of them forward to the target's single onClick.
 * unbind() reverses this once by nulling the target's fields and detaching those listeners, so the
 * fragment must call it after its views are gone and must not call it twice.
 */
package com.mj6789.lxkj.zitifragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.mj6789.lxkj.R;

public class TuiKuanDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value marks the bindings as already cleared.
   */
  private TuiKuanDetailFragment target;

  /**
   * Each of these kept view references exists only so unbind() can remove the listener set on it
   * in the constructor.
   */
  private View tvFuZhiView;

  private View tvButton1View;

  private View tvButton2View;

  private View tvButton3View;

  private View tvButton4View;

  private View tvButton5View;

  private View tvButton6View;

  private View tvButton0View;

  /**
   * The target's fields must be non-private for these direct assignments. Every lookup is
   * required, so a layout lacking any listed id makes construction throw instead of leaving a null
   * field.
   */
  public TuiKuanDetailFragment_ViewBinding(final TuiKuanDetailFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message when the id is missing or the view
    // has another type.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.llViewBig = Utils.findRequiredViewAsType(source, R.id.llViewBig, "field 'llViewBig'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    // Views that also get a click handler are fetched untyped first and then cast, so the same
    // View can be kept for unbind().
    view = Utils.findRequiredView(source, R.id.tvFuZhi, "field 'tvFuZhi' and method 'onClick'");
    target.tvFuZhi = Utils.castView(view, R.id.tvFuZhi, "field 'tvFuZhi'", TextView.class);
    tvFuZhiView = view;
    // The debouncing wrapper ignores clicks that follow too quickly after one already accepted, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight handlers call the same onClick, which must tell the buttons apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.llViewTuiTime = Utils.findRequiredViewAsType(source, R.id.llViewTuiTime, "field 'llViewTuiTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvButton1, "field 'tvButton1' and method 'onClick'");
    target.tvButton1 = Utils.castView(view, R.id.tvButton1, "field 'tvButton1'", TextView.class);
    tvButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton2, "field 'tvButton2' and method 'onClick'");
    target.tvButton2 = Utils.castView(view, R.id.tvButton2, "field 'tvButton2'", TextView.class);
    tvButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton3, "field 'tvButton3' and method 'onClick'");
    target.tvButton3 = Utils.castView(view, R.id.tvButton3, "field 'tvButton3'", TextView.class);
    tvButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton4, "field 'tvButton4' and method 'onClick'");
    target.tvButton4 = Utils.castView(view, R.id.tvButton4, "field 'tvButton4'", TextView.class);
    tvButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton5, "field 'tvButton5' and method 'onClick'");
    target.tvButton5 = Utils.castView(view, R.id.tvButton5, "field 'tvButton5'", TextView.class);
    tvButton5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton6, "field 'tvButton6' and method 'onClick'");
    target.tvButton6 = Utils.castView(view, R.id.tvButton6, "field 'tvButton6'", TextView.class);
    tvButton6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton0, "field 'tvButton0' and method 'onClick'");
    target.tvButton0 = Utils.castView(view, R.id.tvButton0, "field 'tvButton0'", TextView.class);
    tvButton0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These plain fields are bound after the buttons; the order only decides which missing id is
    // reported first.
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerViewPhoto, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.allButtonView = Utils.findRequiredViewAsType(source, R.id.allButtonView, "field 'allButtonView'", RelativeLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuiKuanDetailFragment target = this.target;
    // Fails fast on a second unbind() rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind() call hits the check above.
    this.target = null;

    // Dropping the target's references lets its views be collected after the fragment's view is
    // destroyed while the fragment itself lives on.
    target.tv1 = null;
    target.tv2 = null;
    target.llViewBig = null;
    target.tv3 = null;
    target.recyclerView = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tvFuZhi = null;
    target.tv8 = null;
    target.tv9 = null;
    target.llViewTuiTime = null;
    target.tvButton1 = null;
    target.tvButton2 = null;
    target.tvButton3 = null;
    target.tvButton4 = null;
    target.tvButton5 = null;
    target.tvButton6 = null;
    target.tvButton0 = null;
    target.recyclerViewPhoto = null;
    target.allButtonView = null;
    target.countdownView = null;
    target.topView = null;

    // Listeners are detached because each one captures the target; leaving them would keep the
    // fragment reachable from the views.
    tvFuZhiView.setOnClickListener(null);
    tvFuZhiView = null;
    tvButton1View.setOnClickListener(null);
    tvButton1View = null;
    tvButton2View.setOnClickListener(null);
    tvButton2View = null;
    tvButton3View.setOnClickListener(null);
    tvButton3View = null;
    tvButton4View.setOnClickListener(null);
    tvButton4View = null;
    tvButton5View.setOnClickListener(null);
    tvButton5View = null;
    tvButton6View.setOnClickListener(null);
    tvButton6View = null;
    // tvButton0 is handled last here, as in the constructor; any new clickable view needs the same
    // field, set and clear steps.
    tvButton0View.setOnClickListener(null);
    tvButton0View = null;
  }
}
