/*
 * Wires MyShouYiFragment to its layout. tv1 and three clickable rows are looked up and stored in
 * the fragment. Clicks on all three rows go to the fragment's single onClick with the clicked
 * view, so that method must tell the rows apart by their ids. unbind clears the fields and removes
 * the listeners, and it may run only once.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class MyShouYiFragment_ViewBinding implements Unbinder {
  private MyShouYiFragment target;

  /**
   * Each row is also kept here so unbind can detach its listener after the fragment's own fields
   * have been nulled.
   */
  private View view2131297007;

  private View view2131297008;

  private View view2131297009;

  public MyShouYiFragment_ViewBinding(final MyShouYiFragment target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The row is fetched as a plain View first, so the same reference can take the listener after
    // being cast into the fragment field.
    view = Utils.findRequiredView(source, R.id.relView1, "field 'relView1' and method 'onClick'");
    target.relView1 = Utils.castView(view, R.id.relView1, "field 'relView1'", RelativeLayout.class);
    view2131297007 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relView2, "field 'relView2' and method 'onClick'");
    target.relView2 = Utils.castView(view, R.id.relView2, "field 'relView2'", RelativeLayout.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relView3, "field 'relView3' and method 'onClick'");
    target.relView3 = Utils.castView(view, R.id.relView3, "field 'relView3'", RelativeLayout.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyShouYiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.relView1 = null;
    target.relView2 = null;
    target.relView3 = null;

    // Listeners are removed through the saved views, because the fragment fields were cleared just
    // above.
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
  }
}
