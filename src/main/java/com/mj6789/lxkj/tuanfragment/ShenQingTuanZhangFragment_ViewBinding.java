/*
 * Wires ShenQingTuanZhangFragment to its layout: it looks up each annotated view, assigns it to
 * the matching fragment field and checks its type. The four clickable views (imageLogo, tv1,
 * llViewLocation, okID) get debouncing listeners that forward to the fragment's onClick. It keeps
 * its own references to those four views, so unbind can detach their listeners after the fragment
 * fields are cleared. The binding serves a single target, and unbind may run only once.
 */
package com.mj6789.lxkj.tuanfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class ShenQingTuanZhangFragment_ViewBinding implements Unbinder {
  private ShenQingTuanZhangFragment target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners.
   */
  private View view2131362412;

  private View view2131363132;

  private View view2131362586;

  private View view2131362746;

  public ShenQingTuanZhangFragment_ViewBinding(final ShenQingTuanZhangFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so a missing view shows up
    // right away instead of as a later null.
    view = Utils.findRequiredView(source, R.id.imageLogo, "field 'imageLogo' and method 'onClick'");
    target.imageLogo = Utils.castView(view, R.id.imageLogo, "field 'imageLogo'", ImageView.class);
    view2131362412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
    target.edit3 = Utils.findRequiredViewAsType(source, R.id.edit3, "field 'edit3'", EditText.class);
    target.edit4 = Utils.findRequiredViewAsType(source, R.id.edit4, "field 'edit4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131363132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llViewLocation, "field 'llViewLocation' and method 'onClick'");
    target.llViewLocation = Utils.castView(view, R.id.llViewLocation, "field 'llViewLocation'", LinearLayout.class);
    view2131362586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edit5 = Utils.findRequiredViewAsType(source, R.id.edit5, "field 'edit5'", EditText.class);
    target.edit6 = Utils.findRequiredViewAsType(source, R.id.edit6, "field 'edit6'", EditText.class);
    target.edit7 = Utils.findRequiredViewAsType(source, R.id.edit7, "field 'edit7'", EditText.class);
    view = Utils.findRequiredView(source, R.id.okID, "field 'okID' and method 'onClick'");
    target.okID = Utils.castView(view, R.id.okID, "field 'okID'", TextView.class);
    view2131362746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShenQingTuanZhangFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.edit1 = null;
    target.edit2 = null;
    target.edit3 = null;
    target.edit4 = null;
    target.tv1 = null;
    target.llViewLocation = null;
    target.edit5 = null;
    target.edit6 = null;
    target.edit7 = null;
    target.okID = null;
    target.rcvImg = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through the
    // click handler.
    view2131362412.setOnClickListener(null);
    view2131362412 = null;
    view2131363132.setOnClickListener(null);
    view2131363132 = null;
    view2131362586.setOnClickListener(null);
    view2131362586 = null;
    view2131362746.setOnClickListener(null);
    view2131362746 = null;
  }
}
