/*
 * Attaches the views of one team-order row to its holder fields. The constructor looks up each id
 * in the row view and stores it, and unbind clears the same fields so the holder no longer refers
 * to them; unbind may run only once per instance.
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

public class MyTuanOrderAllListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets this to null, which marks this binding as used up.
   */
  private MyTuanOrderAllListAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is missing from the row view or the view is not of the named
   * type, so the row layout must contain all thirteen ids.
   */
  public MyTuanOrderAllListAdapter$ViewHolder_ViewBinding(MyTuanOrderAllListAdapter.ViewHolder target, View source) {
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
    target.allButtonView = Utils.findRequiredViewAsType(source, R.id.allButtonView, "field 'allButtonView'", RelativeLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTuanOrderAllListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added to one list must
    // also be added to the other.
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
    target.allButtonView = null;
    target.llView = null;
  }
}
