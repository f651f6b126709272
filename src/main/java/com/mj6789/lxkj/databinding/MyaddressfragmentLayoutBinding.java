/*
 * Holds the views of the myaddressfragment_layout layout: a LinearLayout root with a TextView and
 * a RecyclerView exposed as final fields. inflate creates the tree and always finishes in bind,
 * which resolves both IDs before building an instance.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

/**
 * Bindings and handles to the views inside the {@code myaddressfragment_layout} view layout file.
 */
public final class MyaddressfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okID;

  @NonNull
  public final RecyclerView recyclerView;

  private MyaddressfragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView okID,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.okID = okID;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyaddressfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyaddressfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that bind always receives the inflated layout's own root.
    // Adding it to parent is a separate step taken only when attachToParent is true, and that step
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.myaddressfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyaddressfragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // okID is checked before recyclerView, so if both are missing only okID is named in the
    // exception.
    missingId: {
      id = R.id.okID;
      TextView okID = ViewBindings.findChildViewById(rootView, id);
      if (okID == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MyaddressfragmentLayoutBinding((LinearLayout) rootView, okID, recyclerView);
    }
    // getResourceName expands the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
