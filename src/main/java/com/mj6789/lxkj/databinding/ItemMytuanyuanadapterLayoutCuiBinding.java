/*
 * Binds the item_mytuanyuanadapter_layout_cui layout to typed fields: one CircleImageView and four
 * TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves each child by id in a fixed order and calls the private constructor only after all of
 * them are found. A caller therefore gets either a fully populated binding or a
 * NullPointerException that names the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMytuanyuanadapterLayoutCuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the views as found; it does no checking of its own and is reachable only from bind.
   */
  private ItemMytuanyuanadapterLayoutCuiBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMytuanyuanadapterLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMytuanyuanadapterLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to LayoutInflater. The parent only supplies layout parameters, and
    // the addView call below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_mytuanyuanadapter_layout_cui, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMytuanyuanadapterLayoutCuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order circleImageView, tv1, tv2, tv3, tvPhone. If tv2 and tvPhone are
    // both absent, the loop stops at tv2 and only that id reaches the message.
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException here even when every child was found.
      return new ItemMytuanyuanadapterLayoutCuiBinding((LinearLayout) rootView, circleImageView, tv1,
          tv2, tv3, tvPhone);
    }
    // The id resolves to its resource name, such as package:id/entry, so the error points to the
    // XML entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
