/*
 * Binds kuaidipingjiafragment_cui, whose root is a NestedScrollView, to four children: the
 * TextViews okID, tv1 and tv2 and a RecyclerView. Inflating goes through bind. bind constructs the
 * object only once all four lookups succeed and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class KuaidipingjiafragmentCuiBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return it without a cast by the caller.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView okID;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private KuaidipingjiafragmentCuiBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView okID, @NonNull RecyclerView recyclerView, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.okID = okID;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KuaidipingjiafragmentCuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KuaidipingjiafragmentCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so that the layout root, not parent, comes back and is what bind
    // inspects.
    View root = inflater.inflate(R.layout.kuaidipingjiafragment_cui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KuaidipingjiafragmentCuiBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A failed lookup jumps past the return straight to the throw below. Since id is assigned
    // before each lookup, it names the child that failed, such as tv1 when okID and recyclerView
    // were found but tv1 was not.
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast holds only if rootView is a NestedScrollView, as this layout's root is.
      return new KuaidipingjiafragmentCuiBinding((NestedScrollView) rootView, okID, recyclerView,
          tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
