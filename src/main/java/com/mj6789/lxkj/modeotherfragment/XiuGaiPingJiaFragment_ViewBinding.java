/*
 * Binds eleven views of XiuGaiPingJiaFragment into its fields, among them a recycler view, a
 * rating bar, an image grid and a rounded image. okID alone gets a click listener, and it calls
 * the no-argument onViewClicked. unbind clears all eleven fields and that one listener, and a
 * second call throws.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.FeedBackGridView;

public class XiuGaiPingJiaFragment_ViewBinding implements Unbinder {
  private XiuGaiPingJiaFragment target;

  /**
   * The only saved view is the okID button, since it is the sole view whose listener unbind must
   * remove.
   */
  private View view2131296791;

  public XiuGaiPingJiaFragment_ViewBinding(final XiuGaiPingJiaFragment target, View source) {
    this.target = target;

    View view;
    // The ten non-clickable views are each found and cast in one call. A missing id or a wrong
    // class throws and names the field.
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", SimpleRatingBar.class);
    // gvBannerImage must be the app's FeedBackGridView and imageLogo a RoundedImageView. A plain
    // grid or image view with these ids fails the cast.
    target.gvBannerImage = Utils.findRequiredViewAsType(source, R.id.gvBannerImage, "field 'gvBannerImage'", FeedBackGridView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", RoundedImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okID, "field 'okID' and method 'onViewClicked'");
    target.okID = Utils.castView(view, R.id.okID, "field 'okID'", TextView.class);
    view2131296791 = view;
    // The debounced listener lets a fast double tap on okID reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument. Giving
        // another view a listener here would need its own method.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XiuGaiPingJiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvImg = null;
    target.edit1 = null;
    target.simpleRatingBar = null;
    target.gvBannerImage = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv1 = null;
    target.imageLogo = null;
    target.tv2 = null;
    target.tv3 = null;
    target.okID = null;

    // The listener is removed through the saved reference, because target.okID was nulled above.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
