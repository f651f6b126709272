/*
 * Gives typed access to the three TextViews of the item_notice layout and to its LinearLayout
 * root. The static inflate methods create the view tree and delegate to bind. bind checks the
 * children by id in declaration order and builds the immutable binding, or throws for the first
 * child it cannot find.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSubordination;

  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreateDate,
      @NonNull TextView tvPrimary, @NonNull TextView tvSubordination) {
    this.rootView = rootView;
    this.tvCreateDate = tvCreateDate;
    this.tvPrimary = tvPrimary;
    this.tvSubordination = tvSubordination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call. Passing parent still lets the root's layout_ attributes
    // be turned into layout parameters, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id variable is overwritten before each lookup, so if tvPrimary is missing, the break
    // leaves id equal to R.id.tvPrimary and tvSubordination is never searched for.
    missingId: {
      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvSubordination;
      TextView tvSubordination = ViewBindings.findChildViewById(rootView, id);
      if (tvSubordination == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemNoticeBinding((LinearLayout) rootView, tvCreateDate, tvPrimary,
          tvSubordination);
    }
    // getResourceName converts the failing id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
