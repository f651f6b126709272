/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView and an empty-state group made of a
 * container, an image and a text. inflate builds the tree and passes it to bind. bind looks up the
 * four children in a fixed order and throws at the first one that is absent, naming it by resource
 * name. Because the fields are final and set only in the constructor, a returned binding always
 * has all four children set.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

/**
 * A view binding class for the layout used to render
 * {@code xieshangdetailfragment_layout_cui.xml}.
 * <p>
 * See {@link #getRoot} for the root view of this layout.
 */
@SuppressWarnings("unused")
public final class XieshangdetailfragmentLayoutCuiBinding
    implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is the same view that was passed to bind.
   */
  private final LinearLayout rootView;

  /**
   * Id: noData
   */
  public final ImageView noData;

  /**
   * Id: noDataLinView
   */
  public final LinearLayout noDataLinView;

  /**
   * Id: noDataText
   */
  public final TextView noDataText;

  /**
   * Id: recyclerView
   */
  public final RecyclerView recyclerView;

  private XieshangdetailfragmentLayoutCuiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noData, @NonNull LinearLayout noDataLinView,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataLinView = noDataLinView;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XieshangdetailfragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XieshangdetailfragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; it is added only when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.xieshangdetailfragment_layout_cui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XieshangdetailfragmentLayoutCuiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one writes id first. If both noData and
    // recyclerView were absent, the failure would name noData, because that lookup comes first.
    missingId: {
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

      // Being the last lookup, this one is reached only when the three empty-state views were all
      // found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new XieshangdetailfragmentLayoutCuiBinding((LinearLayout) rootView, noData,
          noDataLinView, noDataText, recyclerView);
    }
    // The id left by the failed lookup is turned into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
