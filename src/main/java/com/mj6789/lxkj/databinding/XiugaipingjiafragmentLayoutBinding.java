/*
 * Binds a layout rooted at a NestedScrollView that holds an EditText, a FeedBackGridView, a
 * RoundedImageView, a SimpleRatingBar, a RecyclerView and six TextViews. Either inflate method
 * ends in bind. bind resolves all eleven children by id in a fixed order and throws
 * NullPointerException with the resource name of the first one it cannot find. The private
 * constructor stores each found view in a final field, so the binding's contents never change
 * after creation.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.FeedBackGridView;

/**
 * A view binding class for the layout used to render
 * {@code xiugaipingjiafragment_layout.xml}.
 * <p>
 * See {@link #getRoot} for the root view of this layout.
 */
@SuppressWarnings("unused")
public final class XiugaipingjiafragmentLayoutBinding
    implements ViewBinding {
  /**
   * The NestedScrollView root, returned by getRoot with its exact type.
   */
  private final NestedScrollView rootView;

  /**
   * Id: edit1
   */
  public final EditText edit1;

  /**
   * Id: gvBannerImage
   */
  public final FeedBackGridView gvBannerImage;

  /**
   * Id: imageLogo
   */
  public final RoundedImageView imageLogo;

  /**
   * Id: okID
   */
  public final TextView okID;

  /**
   * Id: rcv_img
   */
  public final RecyclerView rcvImg;

  /**
   * Id: simpleRatingBar
   */
  public final SimpleRatingBar simpleRatingBar;

  /**
   * Id: tv01
   */
  public final TextView tv01;

  /**
   * Id: tv02
   */
  public final TextView tv02;

  /**
   * Id: tv1
   */
  public final TextView tv1;

  /**
   * Id: tv2
   */
  public final TextView tv2;

  /**
   * Id: tv3
   */
  public final TextView tv3;

  private XiugaipingjiafragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edit1, @NonNull FeedBackGridView gvBannerImage,
      @NonNull RoundedImageView imageLogo, @NonNull TextView okID, @NonNull RecyclerView rcvImg,
      @NonNull SimpleRatingBar simpleRatingBar, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.gvBannerImage = gvBannerImage;
    this.imageLogo = imageLogo;
    this.okID = okID;
    this.rcvImg = rcvImg;
    this.simpleRatingBar = simpleRatingBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XiugaipingjiafragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiugaipingjiafragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; when attachToParent is true, the view is added
    // to parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.xiugaipingjiafragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiugaipingjiafragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every branch below writes id before its lookup. A break therefore leaves id equal to the
    // first missing child's id, and later children are not searched. For example, if tv01 is
    // absent, the failure names tv01 and tv02 is never looked up.
    missingId: {
      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      // The lookup result is assigned to a FeedBackGridView variable, so the view stored under
      // this id must be of that class.
      id = R.id.gvBannerImage;
      FeedBackGridView gvBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (gvBannerImage == null) {
        break missingId;
      }

      // RoundedImageView and SimpleRatingBar, further down, come from external libraries. The
      // layout must contain those exact types under these ids.
      id = R.id.imageLogo;
      RoundedImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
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

      // Assigned to a SimpleRatingBar variable, so the view under this id must be of that type.
      id = R.id.simpleRatingBar;
      SimpleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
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

      // Reached only when all eleven lookups have returned views. The root must be a
      // NestedScrollView for the cast to succeed.
      return new XiugaipingjiafragmentLayoutBinding((NestedScrollView) rootView, edit1, gvBannerImage,
          imageLogo, okID, rcvImg, simpleRatingBar, tv01, tv02, tv1, tv2, tv3);
    }
    // Builds the exception text from the resource name, such as package:id/okID, rather than from
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
