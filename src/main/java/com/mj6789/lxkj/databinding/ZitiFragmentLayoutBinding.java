/*
 * Binds a LinearLayout-rooted layout that holds a RecyclerView, a SmartRefreshLayout and an
 * empty-state group made of a container, an image and a text. The inflate methods create the tree,
 * and bind then finds each of the five children by id, in the order noData, noDataLinView,
 * noDataText, recyclerView, smartRefreshLayout. If any child is missing, bind throws and names it,
 * so no binding is returned with an unset field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout used to render
 * {@code ziti_fragment_layout.xml}.
 * <p>
 * See {@link #getRoot} for the root view of this layout.
 */
@SuppressWarnings("unused")
public final class ZitiFragmentLayoutBinding
    implements ViewBinding {
  /**
   * Stores the root passed to bind; getRoot returns it as a LinearLayout.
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

  /**
   * Id: smartRefreshLayout
   */
  public final SmartRefreshLayout smartRefreshLayout;

  private ZitiFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView noData,
      @NonNull LinearLayout noDataLinView, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataLinView = noDataLinView;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView only when asked means parent
    // may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.ziti_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZitiFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, the id most recently written is the one that failed, because each step assigns
    // id before it searches.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The last lookup. The SmartRefreshLayout type comes from an external library, and the
      // layout must declare that type under this id.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all five children were found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ZitiFragmentLayoutBinding((LinearLayout) rootView, noData, noDataLinView,
          noDataText, recyclerView, smartRefreshLayout);
    }
    // The resource name of the failed id is placed into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
