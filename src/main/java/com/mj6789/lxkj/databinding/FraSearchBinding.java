/*
 * Binds the fra_search layout: a LinearLayout root with an EditText, two TagFlowLayout views, an
 * ImageView and two TextViews. inflate builds the tree and hands it to bind, which checks the six
 * ids etSearch, flowHistory, flowHot, imfish, tvClear and tvSearch in that order. A binding comes
 * back only when all six are found; otherwise a NullPointerException names the first absent id.
 * The TagFlowLayout fields use the com.zhy flowlayout library's class, so the layout must declare
 * views of that class under those ids.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FraSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Held as a TagFlowLayout; tags, adapters and click handling are not set here.
   */
  @NonNull
  public final TagFlowLayout flowHistory;

  @NonNull
  public final TagFlowLayout flowHot;

  @NonNull
  public final ImageView imfish;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSearch;

  private FraSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TagFlowLayout flowHistory, @NonNull TagFlowLayout flowHot,
      @NonNull ImageView imfish, @NonNull TextView tvClear, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
    this.imfish = imfish;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are ignored until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flowHistory;
      // findChildViewById returns its result cast to the variable's type, so a view with this id
      // that is not a TagFlowLayout throws ClassCastException here instead of breaking out.
      TagFlowLayout flowHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.flowHot;
      TagFlowLayout flowHot = ViewBindings.findChildViewById(rootView, id);
      if (flowHot == null) {
        break missingId;
      }

      id = R.id.imfish;
      ImageView imfish = ViewBindings.findChildViewById(rootView, id);
      if (imfish == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to LinearLayout here.
      return new FraSearchBinding((LinearLayout) rootView, etSearch, flowHistory, flowHot, imfish,
          tvClear, tvSearch);
    }
    // The message carries the resource name; if flowHot is absent, for example, it ends in
    // "id/flowHot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
