/*
 * Binds the seven view fields of CommodityListFra from an inflated root view and clears them
 * again. The constructor looks up each view by id and casts it, failing if a view is missing or
 * has another type. unbind nulls the same fields so the fragment holds no views after its view is
 * gone.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommodityListFra_ViewBinding implements Unbinder {
  private CommodityListFra target;

  public CommodityListFra_ViewBinding(CommodityListFra target, View source) {
    this.target = target;

    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imShopCar = Utils.findRequiredViewAsType(source, R.id.imShopCar, "field 'imShopCar'", ImageView.class);
    target.fr = Utils.findRequiredViewAsType(source, R.id.fr, "field 'fr'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CommodityListFra target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.xRecyclerView = null;
    target.refreshLayout = null;
    target.imShopCar = null;
    target.fr = null;
  }
}
