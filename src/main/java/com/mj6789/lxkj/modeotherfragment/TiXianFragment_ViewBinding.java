/*
 * Connects TiXianFragment to its layout. Eight views are looked up and assigned to the fragment's
 * fields. Four of them, quanBuTv, btn1, btn2 and okID, forward their clicks to the fragment's
 * onClick(View), which branches on the clicked view. unbind nulls the eight fields, removes the
 * four listeners through saved references, and throws if run twice.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class TiXianFragment_ViewBinding implements Unbinder {
  private TiXianFragment target;

  /**
   * Saved clickable views, one each for quanBuTv, btn1, btn2 and okID, kept so unbind can still
   * reach them after the fragment's fields are cleared.
   */
  private View view2131297357;

  private View view2131297355;

  private View view2131297356;

  private View view2131296791;

  public TiXianFragment_ViewBinding(final TiXianFragment target, View source) {
    this.target = target;

    View view;
    // quanBuTv is both stored and clickable, so it is found as a View, cast to TextView, saved,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.quanBuTv, "field 'quanBuTv' and method 'onClick'");
    target.quanBuTv = Utils.castView(view, R.id.quanBuTv, "field 'quanBuTv'", TextView.class);
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAllMoney, tvYuJiTime and edit1 are display or input views only, so each is fetched and
    // cast in one call.
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.tvYuJiTime = Utils.findRequiredViewAsType(source, R.id.tvYuJiTime, "field 'tvYuJiTime'", TextView.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    view2131297355 = view;
    // btn1 and btn2 share onClick with the other clickable views, so the fragment has to check
    // which button's view arrived.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ViewPager class here is the androidx one, so the layout must use that class for this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // okID is bound last, but binding order does not affect clicks, because every listener calls
    // the same target method.
    view = Utils.findRequiredView(source, R.id.okID, "field 'okID' and method 'onClick'");
    target.okID = Utils.castView(view, R.id.okID, "field 'okID'", TextView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiXianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quanBuTv = null;
    target.tvAllMoney = null;
    target.tvYuJiTime = null;
    target.edit1 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.viewPager = null;
    target.okID = null;

    // Each listener is cleared through its saved view, because the fragment fields were nulled in
    // the lines above.
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
