/*
 * Connects a TuanZhangCenterFragment to its layout through ButterKnife's Utils. The constructor
 * stores twenty views in the fragment's fields. Eleven of them (llView0 to llView10) also get a
 * listener that calls the fragment's single onClick with the tapped view. They are all bound in
 * the constructor in one pass. The order does not matter, because each lookup stands alone. unbind
 * nulls the fragment's fields and then uses the private View copies kept here to remove every
 * listener. After that the binding is spent, and a second unbind throws.
 */
package com.mj6789.lxkj.tuanzhang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TuanZhangCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; nulling it on unbind marks the binding as cleared.
   */
  private TuanZhangCenterFragment target;

  /**
   * This and the following ten View fields each keep one clickable view, so unbind can detach its
   * listener even though the fragment's matching field is already null.
   */
  private View view2131296738;

  private View view2131296739;

  private View view2131296740;

  private View view2131296741;

  private View view2131296975;

  private View view2131297361;

  private View view2131297362;

  private View view2131297363;

  private View view2131297364;

  private View view2131297360;

  private View view2131297365;

  /**
   * source is the root to search; any missing id makes Utils throw with a message naming the
   * field, before later views are bound.
   */
  public TuanZhangCenterFragment_ViewBinding(final TuanZhangCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View, so the same instance is cast into the
    // fragment's field, remembered here, and given the listener.
    view = Utils.findRequiredView(source, R.id.llView1, "field 'llView1' and method 'onClick'");
    target.llView1 = Utils.castView(view, R.id.llView1, "field 'llView1'", LinearLayout.class);
    view2131296738 = view;
    // The debouncing listener ignores a click that comes before the main thread has re-enabled
    // clicks after the last one, so one fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView2, "field 'llView2' and method 'onClick'");
    target.llView2 = Utils.castView(view, R.id.llView2, "field 'llView2'", LinearLayout.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView3, "field 'llView3' and method 'onClick'");
    target.llView3 = Utils.castView(view, R.id.llView3, "field 'llView3'", LinearLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView4, "field 'llView4' and method 'onClick'");
    target.llView4 = Utils.castView(view, R.id.llView4, "field 'llView4'", LinearLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llView5 to llView9 are cast to TextView despite their names; castView throws if the layout
    // gives them another type.
    view = Utils.findRequiredView(source, R.id.llView5, "field 'llView5' and method 'onClick'");
    target.llView5 = Utils.castView(view, R.id.llView5, "field 'llView5'", TextView.class);
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView6, "field 'llView6' and method 'onClick'");
    target.llView6 = Utils.castView(view, R.id.llView6, "field 'llView6'", TextView.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView7, "field 'llView7' and method 'onClick'");
    target.llView7 = Utils.castView(view, R.id.llView7, "field 'llView7'", TextView.class);
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView8, "field 'llView8' and method 'onClick'");
    target.llView8 = Utils.castView(view, R.id.llView8, "field 'llView8'", TextView.class);
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView9, "field 'llView9' and method 'onClick'");
    target.llView9 = Utils.castView(view, R.id.llView9, "field 'llView9'", TextView.class);
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llView0 is bound after llView9 but is a LinearLayout like the first four rows.
    view = Utils.findRequiredView(source, R.id.llView0, "field 'llView0' and method 'onClick'");
    target.llView0 = Utils.castView(view, R.id.llView0, "field 'llView0'", LinearLayout.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text views and the avatar are only found and stored; none of them gets a click listener.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.llView10, "field 'llView10' and method 'onClick'");
    // llView10 is the one RelativeLayout among the clickable views.
    target.llView10 = Utils.castView(view, R.id.llView10, "field 'llView10'", RelativeLayout.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuanZhangCenterFragment target = this.target;
    // Calling unbind twice is reported here instead of failing on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llView1 = null;
    target.llView2 = null;
    target.llView3 = null;
    target.llView4 = null;
    target.llView5 = null;
    target.llView6 = null;
    target.llView7 = null;
    target.llView8 = null;
    target.llView9 = null;
    target.llView0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.circleImageView = null;
    target.llView10 = null;

    // Clearing each listener stops a view that outlives the fragment from keeping the listener,
    // and with it the fragment, reachable.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
  }
}
