/*
 * Connects MapSelectedAddressFra's six view fields to the views with matching ids in source, and
 * unbind clears them again.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.mj6789.lxkj.R;

public class MapSelectedAddressFra_ViewBinding implements Unbinder {
  private MapSelectedAddressFra target;

  /**
   * Each lookup fails at once, with a message naming the field, if the id is missing from source
   * or the view has another type.
   */
  public MapSelectedAddressFra_ViewBinding(MapSelectedAddressFra target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.etKeywords, "field 'etKeywords'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.lvPoi = Utils.findRequiredViewAsType(source, R.id.lvPoi, "field 'lvPoi'", ListView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapSelectedAddressFra target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.lv = null;
    target.etKeywords = null;
    target.btnSearch = null;
    target.lvPoi = null;
    target.mapView = null;
    target.ivCenter = null;
  }
}
