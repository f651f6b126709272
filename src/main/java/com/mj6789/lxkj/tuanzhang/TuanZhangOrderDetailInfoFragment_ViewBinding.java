/*
 * Connects the views of an inflated layout to the fields of a TuanZhangOrderDetailInfoFragment,
 * then routes clicks on eight of them to its onClick. The constructor looks up each view by id in
 * source, casts it to the field's type and assigns it. For each clickable view it also keeps the
 * raw View in a private field and attaches a listener that forwards to target.onClick. unbind
 * clears the fragment's fields, detaches those listeners and drops the kept Views. A second unbind
 * throws, so each instance supports exactly one bind followed by at most one unbind.
 */
package com.mj6789.lxkj.tuanzhang;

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

public class TuanZhangOrderDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind then uses null here as its marker that
   * the bindings are already cleared.
   */
  private TuanZhangOrderDetailInfoFragment target;

  /**
   * Each of these View fields holds a clickable view so unbind can still reach it after the
   * matching fragment field has been set to null.
   */
  private View tv2View;

  private View tv3View;

  private View tiShiView;

  private View tvFuZhiView;

  private View tvButton1View;

  private View tvButton2View;

  private View tvButton3View;

  private View tvButton4View;

  /**
   * Every id referenced below must exist in source with a compatible type; otherwise the lookup or
   * cast fails with an exception whose message includes the quoted field description.
   */
  public TuanZhangOrderDetailInfoFragment_ViewBinding(final TuanZhangOrderDetailInfoFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, since that view is needed three times: for
    // the cast, for the kept field and for the listener.
    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", ImageView.class);
    // Unlike plain fields, clickable views are found untyped first and cast separately, so the
    // same untyped View can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    // The debouncing listener keeps a fast repeated tap from reaching onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the fragment must tell the source apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a click handler need only the typed lookup and leave nothing for unbind
    // to detach.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiShi, "field 'tiShi' and method 'onClick'");
    target.tiShi = Utils.castView(view, R.id.tiShi, "field 'tiShi'", TextView.class);
    tiShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFuZhi, "field 'tvFuZhi' and method 'onClick'");
    target.tvFuZhi = Utils.castView(view, R.id.tvFuZhi, "field 'tvFuZhi'", TextView.class);
    tvFuZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    // The three containers must be LinearLayouts in the layout, or the typed lookup fails when the
    // screen opens.
    target.xinXiView1 = Utils.findRequiredViewAsType(source, R.id.xinXiView1, "field 'xinXiView1'", LinearLayout.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.xinXiView2 = Utils.findRequiredViewAsType(source, R.id.xinXiView2, "field 'xinXiView2'", LinearLayout.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.xinXiView3 = Utils.findRequiredViewAsType(source, R.id.xinXiView3, "field 'xinXiView3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvButton1, "field 'tvButton1' and method 'onClick'");
    target.tvButton1 = Utils.castView(view, R.id.tvButton1, "field 'tvButton1'", TextView.class);
    tvButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton2, "field 'tvButton2' and method 'onClick'");
    target.tvButton2 = Utils.castView(view, R.id.tvButton2, "field 'tvButton2'", TextView.class);
    tvButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton3, "field 'tvButton3' and method 'onClick'");
    target.tvButton3 = Utils.castView(view, R.id.tvButton3, "field 'tvButton3'", TextView.class);
    tvButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton4, "field 'tvButton4' and method 'onClick'");
    target.tvButton4 = Utils.castView(view, R.id.tvButton4, "field 'tvButton4'", TextView.class);
    tvButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    // The last binding; unbind must clear the same set of fields, so any binding added here needs
    // a matching line there.
    target.allButtonView = Utils.findRequiredViewAsType(source, R.id.allButtonView, "field 'allButtonView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the remaining lines can still null the
    // fragment's view fields.
    TuanZhangOrderDetailInfoFragment target = this.target;
    // Guards against double unbind: the first call leaves this.target null, so a second call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding a view tree that has been torn
    // down.
    target.tv1 = null;
    target.tvDay = null;
    target.imageLogo = null;
    target.tv2 = null;
    target.tv3 = null;
    target.recyclerView = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tiShi = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tvFuZhi = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.xinXiView1 = null;
    target.tv13 = null;
    target.xinXiView2 = null;
    target.tv14 = null;
    target.xinXiView3 = null;
    target.tvButton1 = null;
    target.tvButton2 = null;
    target.tvButton3 = null;
    target.tvButton4 = null;
    target.tvRemarks = null;
    target.allButtonView = null;

    // Listeners are detached through the kept Views because the fragment's fields are already
    // null; each anonymous listener captures target, so leaving one attached would keep the
    // fragment reachable.
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tiShiView.setOnClickListener(null);
    tiShiView = null;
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
  }
}
