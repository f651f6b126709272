/*
 * Holds the views of the mapselectedaddress_activity layout: a LinearLayout root whose six
 * children (a button, a text field, an image, two lists and a map view) are exposed as final
 * fields. inflate builds the tree from the layout resource and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. An instance is created only after all six IDs
 * resolve, so every field is non-null.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mj6789.lxkj.R;

/**
 * Bindings and handles to the views inside the {@code mapselectedaddress_activity} view layout
 * file.
 */
public final class MapselectedaddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ListView lv;

  @NonNull
  public final ListView lvPoi;

  @NonNull
  public final MapView mapView;

  private MapselectedaddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etKeywords, @NonNull ImageView ivCenter,
      @NonNull ListView lv, @NonNull ListView lvPoi, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etKeywords = etKeywords;
    this.ivCenter = ivCenter;
    this.lv = lv;
    this.lvPoi = lvPoi;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapselectedaddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so no parent supplies layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapselectedaddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mapselectedaddress_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapselectedaddressActivityBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order; the first null breaks out of the block with id holding
    // that view's ID.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etKeywords;
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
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

      return new MapselectedaddressActivityBinding((LinearLayout) rootView, btnSearch, etKeywords,
          ivCenter, lv, lvPoi, mapView);
    }
    // Reached only through a break; the thrown message carries the resource name of the missing
    // ID, for example the lvPoi entry when that is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
