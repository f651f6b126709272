/*
 * Gives typed, non-null access to the four children of the fra_map_select_address layout under its
 * LinearLayout root: two image views, a ListView and a map view. Either inflate overload builds
 * the tree and passes it to bind. bind finds each child by id and throws rather than return a
 * partial binding.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mj6789.lxkj.R;

public final class FraMapSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivToLocation;

  @NonNull
  public final ListView lvPoi;

  @NonNull
  public final MapView mapView;

  private FraMapSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivToLocation, @NonNull ListView lvPoi, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivToLocation = ivToLocation;
    this.lvPoi = lvPoi;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build matching layout params. Attaching happens through
   * addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FraMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_map_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMapSelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the throw below names the first absent view. Views are
    // checked in the order iv_center, ivToLocation, lvPoi, mapView, and the map view is searched
    // only after the other three are found.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivToLocation;
      ImageView ivToLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivToLocation == null) {
        break missingId;
      }

      id = R.id.lvPoi;
      ListView lvPoi = ViewBindings.findChildViewById(rootView, id);
      if (lvPoi == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires a LinearLayout root.
      return new FraMapSelectAddressBinding((LinearLayout) rootView, ivCenter, ivToLocation, lvPoi,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
