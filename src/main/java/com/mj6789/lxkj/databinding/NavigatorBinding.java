/*
 * Gives typed access to the views of a navigation bar layout whose root is a RelativeLayout, with
 * icons and text on the left and right around a title. inflate creates the layout and hands the
 * root to bind. bind looks up six children by ID in a fixed order and returns a holder whose
 * fields are set once. If any child is missing, no holder is built, and the thrown
 * NullPointerException names the first missing ID.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class NavigatorBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view a caller adds to a screen or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView naviLeft;

  @NonNull
  public final TextView naviLeftTxt;

  @NonNull
  public final ImageView naviRightImg;

  @NonNull
  public final ImageView naviRightImg1;

  @NonNull
  public final TextView naviRightTxt;

  @NonNull
  public final TextView naviTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields can be
   * null.
   */
  private NavigatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView naviLeft,
      @NonNull TextView naviLeftTxt, @NonNull ImageView naviRightImg,
      @NonNull ImageView naviRightImg1, @NonNull TextView naviRightTxt,
      @NonNull TextView naviTitle) {
    this.rootView = rootView;
    this.naviLeft = naviLeft;
    this.naviLeftTxt = naviLeftTxt;
    this.naviRightImg = naviRightImg;
    this.naviRightImg1 = naviRightImg1;
    this.naviRightTxt = naviRightTxt;
    this.naviTitle = naviTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the navigator root, which bind
    // requires; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.navigator, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with null throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run from navi_left through navi_title. When only navi_right_img1 is absent, the
    // first three lookups pass, and the fourth breaks out with id still set to navi_right_img1, so
    // that name reaches the message.
    missingId: {
      id = R.id.navi_left;
      ImageView naviLeft = ViewBindings.findChildViewById(rootView, id);
      if (naviLeft == null) {
        break missingId;
      }

      id = R.id.navi_left_txt;
      TextView naviLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (naviLeftTxt == null) {
        break missingId;
      }

      id = R.id.navi_right_img;
      ImageView naviRightImg = ViewBindings.findChildViewById(rootView, id);
      if (naviRightImg == null) {
        break missingId;
      }

      id = R.id.navi_right_img1;
      ImageView naviRightImg1 = ViewBindings.findChildViewById(rootView, id);
      if (naviRightImg1 == null) {
        break missingId;
      }

      id = R.id.navi_right_txt;
      TextView naviRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (naviRightTxt == null) {
        break missingId;
      }

      id = R.id.navi_title;
      TextView naviTitle = ViewBindings.findChildViewById(rootView, id);
      if (naviTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails the cast with ClassCastException.
      return new NavigatorBinding((RelativeLayout) rootView, naviLeft, naviLeftTxt, naviRightImg,
          naviRightImg1, naviRightTxt, naviTitle);
    }
    // Reached only by a break from the block above, when id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
