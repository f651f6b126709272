/*
 * Binds the fragment_become_buy_leader layout, whose root is a NestedScrollView, to twelve typed
 * child views. The three-argument inflate inflates the layout, attaches it when asked, and calls
 * bind; the one-argument form forwards to it with no parent. bind looks up the twelve ids in a
 * fixed order. It constructs the binding only if all of them are found; otherwise it throws,
 * naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

/**
 * Final with a private constructor, so instances come only from inflate or bind.
 */
public final class FragmentBecomeBuyLeaderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * edit1 through edit7 are separate fields, one per id, so adding another input needs a new
   * field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final EditText edit6;

  @NonNull
  public final EditText edit7;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout llViewLocation;

  @NonNull
  public final TextView okID;

  /**
   * The id is rcv_img. The field name drops the underscore and capitalises the letter that follows
   * it.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private FragmentBecomeBuyLeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
      @NonNull EditText edit4, @NonNull EditText edit5, @NonNull EditText edit6,
      @NonNull EditText edit7, @NonNull ImageView imageLogo,
      @NonNull LinearLayout llViewLocation, @NonNull TextView okID, @NonNull RecyclerView rcvImg,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.imageLogo = imageLogo;
    this.llViewLocation = llViewLocation;
    this.okID = okID;
    this.rcvImg = rcvImg;
    this.tv1 = tv1;
  }

  /**
   * Returns the NestedScrollView root, which is the view to place in a hierarchy. The children are
   * reached through the fields.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBecomeBuyLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the scroll view root, which bind
   * casts. When attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static FragmentBecomeBuyLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_become_buy_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView with all twelve ids below it; otherwise either a lookup or
   * the final cast fails.
   */
  @NonNull
  public static FragmentBecomeBuyLeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. If edit3 and okID
    // are both absent, the edit3 check runs first and the message names only edit3.
    missingId: {
      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, id);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.edit7;
      EditText edit7 = ViewBindings.findChildViewById(rootView, id);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.llViewLocation;
      LinearLayout llViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (llViewLocation == null) {
        break missingId;
      }

      id = R.id.okID;
      TextView okID = ViewBindings.findChildViewById(rootView, id);
      if (okID == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast to NestedScrollView throws
      // ClassCastException for a root of any other type.
      return new FragmentBecomeBuyLeaderBinding((NestedScrollView) rootView, edit1, edit2, edit3,
          edit4, edit5, edit6, edit7, imageLogo, llViewLocation, okID, rcvImg, tv1);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
