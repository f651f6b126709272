/*
 * Gives typed access to the views of the fragment_my_profile_info layout, whose root is a
 * ScrollView. Among its descendants are a CircleImageView, an EditText, two ImageViews, a
 * LinearLayout, three RelativeLayouts and two TextViews. Both inflate overloads end in bind, which
 * resolves the ten children in the order the fields are declared. bind either builds the binding
 * or throws, naming the first id it could not find. Because the root is a ScrollView rather than a
 * LinearLayout, getRoot and the cast in bind use that type.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyProfileInfoBinding implements ViewBinding {
  /**
   * Private root of type ScrollView; getRoot narrows its return type to match, so callers get
   * ScrollView without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final ImageView imNan;

  @NonNull
  public final ImageView imNv;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RelativeLayout llView1;

  @NonNull
  public final RelativeLayout llView3;

  @NonNull
  public final RelativeLayout llView4;

  @NonNull
  public final TextView okID;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so the only path to an instance is bind, which checks each of the ten views for null
   * before calling this.
   */
  private FragmentMyProfileInfoBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView circleImageView, @NonNull EditText edit1, @NonNull ImageView imNan,
      @NonNull ImageView imNv, @NonNull LinearLayout llSex, @NonNull RelativeLayout llView1,
      @NonNull RelativeLayout llView3, @NonNull RelativeLayout llView4, @NonNull TextView okID,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.edit1 = edit1;
    this.imNan = imNan;
    this.imNv = imNv;
    this.llSex = llSex;
    this.llView1 = llView1;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.okID = okID;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the manual addView below
    // runs only when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_my_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in a fixed sequence and the first null ends the block. For example, if
    // im_nan and okID are both absent, imNan is checked third and okID ninth, so the exception
    // names im_nan and the remaining lookups are skipped.
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      // The resource id uses an underscore, while the field is in camel case as imNan.
      id = R.id.im_nan;
      ImageView imNan = ViewBindings.findChildViewById(rootView, id);
      if (imNan == null) {
        break missingId;
      }

      id = R.id.im_nv;
      ImageView imNv = ViewBindings.findChildViewById(rootView, id);
      if (imNv == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llView1;
      RelativeLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.llView3;
      RelativeLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.llView4;
      RelativeLayout llView4 = ViewBindings.findChildViewById(rootView, id);
      if (llView4 == null) {
        break missingId;
      }

      id = R.id.okID;
      TextView okID = ViewBindings.findChildViewById(rootView, id);
      if (okID == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentMyProfileInfoBinding((ScrollView) rootView, circleImageView, edit1, imNan,
          imNv, llSex, llView1, llView3, llView4, okID, tv1);
    }
    // The message uses the resource name of the id held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
