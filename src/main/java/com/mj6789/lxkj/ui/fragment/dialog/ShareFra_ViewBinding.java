/*
 * Binds a ShareFra's three LinearLayout fields and one TextView field to views looked up by id
 * under a source view, failing if any is missing or of another class. unbind clears all four
 * fields and the stored target, and a second unbind throws.
 */
package com.mj6789.lxkj.ui.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class ShareFra_ViewBinding implements Unbinder {
  private ShareFra target;

  public ShareFra_ViewBinding(ShareFra target, View source) {
    this.target = target;

    target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", LinearLayout.class);
    target.llPyq = Utils.findRequiredViewAsType(source, R.id.llPyq, "field 'llPyq'", LinearLayout.class);
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareFra target = this.target;
    // Checks that bindings still exist before clearing; the target is nulled first, so any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWx = null;
    target.llPyq = null;
    target.llQQ = null;
    target.tvCancel = null;
  }
}
