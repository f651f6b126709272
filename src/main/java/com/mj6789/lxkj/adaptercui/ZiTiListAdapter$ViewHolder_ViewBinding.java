/*
 * Fills a ZiTiListAdapter.ViewHolder's eighteen view fields from a row view, and later clears
 * them, by implementing ButterKnife's Unbinder. ButterKnife.bind in the ViewHolder constructor
 * creates this binding. The constructor does every lookup at once, and unbind undoes them exactly
 * once.
 */
package com.mj6789.lxkj.adaptercui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;

public class ZiTiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZiTiListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * has another type. The row layout must therefore hold all eighteen ids with these types. target
   * is stored first so that unbind can reach it.
   */
  public ZiTiListAdapter$ViewHolder_ViewBinding(ZiTiListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", RoundedImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv30Min = Utils.findRequiredViewAsType(source, R.id.tv30Min, "field 'tv30Min'", TextView.class);
    target.tvButton1 = Utils.findRequiredViewAsType(source, R.id.tvButton1, "field 'tvButton1'", TextView.class);
    target.tvButton2 = Utils.findRequiredViewAsType(source, R.id.tvButton2, "field 'tvButton2'", TextView.class);
    target.tvButton3 = Utils.findRequiredViewAsType(source, R.id.tvButton3, "field 'tvButton3'", TextView.class);
    target.tvButton4 = Utils.findRequiredViewAsType(source, R.id.tvButton4, "field 'tvButton4'", TextView.class);
    target.tvButton5 = Utils.findRequiredViewAsType(source, R.id.tvButton5, "field 'tvButton5'", TextView.class);
    target.tvButton6 = Utils.findRequiredViewAsType(source, R.id.tvButton6, "field 'tvButton6'", TextView.class);
    target.tvButton7 = Utils.findRequiredViewAsType(source, R.id.tvButton7, "field 'tvButton7'", TextView.class);
    target.tvButton8 = Utils.findRequiredViewAsType(source, R.id.tvButton8, "field 'tvButton8'", TextView.class);
    target.allButtonView = Utils.findRequiredViewAsType(source, R.id.allButtonView, "field 'allButtonView'", RelativeLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local and nulled before the fields are cleared. A second call then
    // hits the null check and throws instead of clearing again. Clearing drops the holder's
    // references to the row's views.
    ZiTiListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.imageLogo = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv30Min = null;
    target.tvButton1 = null;
    target.tvButton2 = null;
    target.tvButton3 = null;
    target.tvButton4 = null;
    target.tvButton5 = null;
    target.tvButton6 = null;
    target.tvButton7 = null;
    target.tvButton8 = null;
    target.allButtonView = null;
    target.llView = null;
  }
}
