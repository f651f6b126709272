/*
 * Binds each of ChoiceFra's view fields to the view with the matching id under the inflated root.
 * A required view that is missing or of the wrong type makes the lookup fail. unbind nulls those
 * fields and the stored target, so the fragment's code sees null views after it runs.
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

public class ChoiceFra_ViewBinding implements Unbinder {
  private ChoiceFra target;

  public ChoiceFra_ViewBinding(ChoiceFra target, View source) {
    this.target = target;

    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tvSite, "field 'tvSite'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChoiceFra target = this.target;
    // A second unbind call fails, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSite = null;
    target.tvSelect = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.xRecyclerView = null;
    target.refreshLayout = null;
  }
}
