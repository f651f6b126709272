/*
 * Binds twelve views of the SetFra screen to the fragment's fields and releases them on unbind; no
 * click listeners are attached here.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class SetFra_ViewBinding implements Unbinder {
  private SetFra target;

  public SetFra_ViewBinding(SetFra target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // llView5 is bound as a RelativeLayout, not a LinearLayout. If the element type in the layout
    // changes, this cast fails at bind time.
    target.llView5 = Utils.findRequiredViewAsType(source, R.id.llView5, "field 'llView5'", RelativeLayout.class);
    // Field and id names differ here and for llClear (tv_contact_custom_service, ll_clear), so
    // renaming an id in the XML means editing this line too.
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    target.tvBangzhu = Utils.findRequiredViewAsType(source, R.id.tvBangzhu, "field 'tvBangzhu'", TextView.class);
    target.tvCacheData = Utils.findRequiredViewAsType(source, R.id.tvCacheData, "field 'tvCacheData'", TextView.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    target.tvverson = Utils.findRequiredViewAsType(source, R.id.tvverson, "field 'tvverson'", TextView.class);
    target.llupdate = Utils.findRequiredViewAsType(source, R.id.llupdate, "field 'llupdate'", LinearLayout.class);
    target.llZhuxiao = Utils.findRequiredViewAsType(source, R.id.llZhuxiao, "field 'llZhuxiao'", LinearLayout.class);
    target.tvHuangbang = Utils.findRequiredViewAsType(source, R.id.tvHuangbang, "field 'tvHuangbang'", TextView.class);
  }

  @Override
  public void unbind() {
    SetFra target = this.target;
    // Calling unbind twice throws. The target is cleared before the fields, so a repeat call is
    // caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view without holding on to the old view
    // tree.
    target.tv1 = null;
    target.tv2 = null;
    target.llView5 = null;
    target.tvContactCustomService = null;
    target.tvLogout = null;
    target.tvBangzhu = null;
    target.tvCacheData = null;
    target.llClear = null;
    target.tvverson = null;
    target.llupdate = null;
    target.llZhuxiao = null;
    target.tvHuangbang = null;
  }
}
