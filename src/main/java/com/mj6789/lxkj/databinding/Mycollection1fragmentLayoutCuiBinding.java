/*
 * Holds the views of the mycollection1fragment_layout_cui layout: a LinearLayout root plus nine
 * children found by ID, each exposed as a final field. The children are a RecyclerView, a
 * SmartRefreshLayout, two LinearLayouts, two ImageViews, two TextViews and a RelativeLayout.
 * Callers get an instance from inflate, which builds the tree from the layout resource, or from
 * bind on an existing tree. Both routes end in bind, whose checks guarantee that a constructed
 * instance has no null field. The fields and lookups are the same as in the mycollection2 binding,
 * which reads a different layout resource.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Bindings and handles to the views inside the {@code mycollection1fragment_layout_cui} view layout
 * file.
 */
public final class Mycollection1fragmentLayoutCuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout diBuView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final LinearLayout noDataLinView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView quanXuanImageView;

  @NonNull
  public final LinearLayout quanXuanView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDelOkId;

  /**
   * Private so the only way in is through bind, after every argument has been checked for null.
   */
  private Mycollection1fragmentLayoutCuiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout diBuView, @NonNull ImageView noData,
      @NonNull LinearLayout noDataLinView, @NonNull TextView noDataText,
      @NonNull ImageView quanXuanImageView, @NonNull LinearLayout quanXuanView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDelOkId) {
    this.rootView = rootView;
    this.diBuView = diBuView;
    this.noData = noData;
    this.noDataLinView = noDataLinView;
    this.noDataText = noDataText;
    this.quanXuanImageView = quanXuanImageView;
    this.quanXuanView = quanXuanView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDelOkId = tvDelOkId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mycollection1fragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mycollection1fragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than parent, which
    // bind needs; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.mycollection1fragment_layout_cui, parent, false);
    // A true flag with a null parent fails here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mycollection1fragmentLayoutCuiBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and any miss breaks out with id naming that view, so the
    // later ones are skipped. For example, a layout lacking noDataText reports noDataText even if
    // tvDelOkId is missing too.
    missingId: {
      id = R.id.diBuView;
      RelativeLayout diBuView = ViewBindings.findChildViewById(rootView, id);
      if (diBuView == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.noDataLinView;
      LinearLayout noDataLinView = ViewBindings.findChildViewById(rootView, id);
      if (noDataLinView == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.quanXuanImageView;
      ImageView quanXuanImageView = ViewBindings.findChildViewById(rootView, id);
      if (quanXuanImageView == null) {
        break missingId;
      }

      id = R.id.quanXuanView;
      LinearLayout quanXuanView = ViewBindings.findChildViewById(rootView, id);
      if (quanXuanView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDelOkId;
      TextView tvDelOkId = ViewBindings.findChildViewById(rootView, id);
      if (tvDelOkId == null) {
        break missingId;
      }

      return new Mycollection1fragmentLayoutCuiBinding((LinearLayout) rootView, diBuView, noData,
          noDataLinView, noDataText, quanXuanImageView, quanXuanView, recyclerView,
          smartRefreshLayout, tvDelOkId);
    }
    // Reached only by a break; the message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
