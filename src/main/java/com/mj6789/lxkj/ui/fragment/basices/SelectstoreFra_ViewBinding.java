/*
 * Looks up the four views SelectstoreFra uses in its inflated layout and stores them on the
 * fragment's fields: a name input, a list, an AMap MapView and a search label. unbind then clears
 * those fields again.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.mj6789.lxkj.R;

public class SelectstoreFra_ViewBinding implements Unbinder {
  private SelectstoreFra target;

  /**
   * Each lookup throws IllegalStateException, naming the field from the description string, if the
   * id is absent or the view has another type. The layout must therefore keep all four ids.
   */
  public SelectstoreFra_ViewBinding(SelectstoreFra target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvSousuo = Utils.findRequiredViewAsType(source, R.id.tvSousuo, "field 'tvSousuo'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectstoreFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.recyclerView = null;
    target.mapView = null;
    target.tvSousuo = null;
  }
}
