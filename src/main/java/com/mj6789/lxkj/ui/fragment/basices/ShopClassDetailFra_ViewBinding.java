/*
 * Copies views from an inflated layout into the matching fields of a ShopClassDetailFra, and later
 * clears them again. The constructor looks up each id under the given source view and casts it to
 * the field's class, failing at once if a view is absent or of the wrong class. unbind then sets
 * the same eighteen fields to null so the fragment no longer holds the views. The only shared
 * state is the target reference, set by the constructor and emptied by unbind, so unbind must come
 * after construction and may run just once.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopClassDetailFra_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private ShopClassDetailFra target;

  /**
   * source must be a view whose subtree contains every id below. The quoted field name in each
   * call is used only in the error message raised when a lookup or cast fails.
   */
  public ShopClassDetailFra_ViewBinding(ShopClassDetailFra target, View source) {
    this.target = target;

    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tvJuli, "field 'tvJuli'", TextView.class);
    target.imJuli = Utils.findRequiredViewAsType(source, R.id.imJuli, "field 'imJuli'", ImageView.class);
    target.llJuli = Utils.findRequiredViewAsType(source, R.id.llJuli, "field 'llJuli'", LinearLayout.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tvXiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.imXiaoliang = Utils.findRequiredViewAsType(source, R.id.imXiaoliang, "field 'imXiaoliang'", ImageView.class);
    target.llXiaoliang = Utils.findRequiredViewAsType(source, R.id.llXiaoliang, "field 'llXiaoliang'", LinearLayout.class);
    target.tvHaoping = Utils.findRequiredViewAsType(source, R.id.tvHaoping, "field 'tvHaoping'", TextView.class);
    target.imHaoping = Utils.findRequiredViewAsType(source, R.id.imHaoping, "field 'imHaoping'", ImageView.class);
    target.llHaoping = Utils.findRequiredViewAsType(source, R.id.llHaoping, "field 'llHaoping'", LinearLayout.class);
    target.tvTall = Utils.findRequiredViewAsType(source, R.id.tvTall, "field 'tvTall'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tvLow, "field 'tvLow'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.ShopRecycle = Utils.findRequiredViewAsType(source, R.id.ShopRecycle, "field 'ShopRecycle'", RecyclerView.class);
    // Bound with findRequiredView and no class argument, so no cast is checked and the field
    // receives a plain View.
    target.viewyinying = Utils.findRequiredView(source, R.id.viewyinying, "field 'viewyinying'");
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopClassDetailFra target = this.target;
    // A repeated call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field by field. A field added to only one of the two lists would
    // stay set after unbind.
    target.tvJuli = null;
    target.imJuli = null;
    target.llJuli = null;
    target.tvXiaoliang = null;
    target.imXiaoliang = null;
    target.llXiaoliang = null;
    target.tvHaoping = null;
    target.imHaoping = null;
    target.llHaoping = null;
    target.tvTall = null;
    target.tvLow = null;
    target.llSort = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.ShopRecycle = null;
    target.viewyinying = null;
    target.smart = null;
  }
}
