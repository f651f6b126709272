/*
 * Gives typed access to the views of the fragment_my_profile_info1 layout: a LinearLayout root
 * with three RelativeLayouts and a TextView among its descendants. Both inflate overloads end in
 * bind, which looks up relView1, relView2, relView3 and tv1 in that order. It then either
 * constructs the binding from them or throws, naming the first id not found.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FragmentMyProfileInfo1Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relView1;

  @NonNull
  public final RelativeLayout relView2;

  @NonNull
  public final RelativeLayout relView3;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentMyProfileInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relView1, @NonNull RelativeLayout relView2,
      @NonNull RelativeLayout relView3, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.relView1 = relView1;
    this.relView2 = relView2;
    this.relView3 = relView3;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is not attached during inflation; a true attachToParent
    // adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_profile_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileInfo1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported. For example, if relView2 and tv1 are
    // both missing, the exception names relView2.
    missingId: {
      id = R.id.relView1;
      RelativeLayout relView1 = ViewBindings.findChildViewById(rootView, id);
      if (relView1 == null) {
        break missingId;
      }

      id = R.id.relView2;
      RelativeLayout relView2 = ViewBindings.findChildViewById(rootView, id);
      if (relView2 == null) {
        break missingId;
      }

      id = R.id.relView3;
      RelativeLayout relView3 = ViewBindings.findChildViewById(rootView, id);
      if (relView3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMyProfileInfo1Binding((LinearLayout) rootView, relView1, relView2, relView3,
          tv1);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
