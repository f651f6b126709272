/*
 * Fills a ChaoJiTuanZhangFragment's view fields from an inflated layout through ButterKnife's
 * Utils, and sends clicks on the four llView rows and tvFuZhi to the fragment's single onClick,
 * which must tell them apart by the view it receives. The constructor does every lookup and
 * listener hookup at once. unbind undoes both: it clears the fragment's fields, then detaches the
 * listeners through the private copies kept here. A binding can be cleared only once, because
 * target is nulled on the first unbind.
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

public class ChaoJiTuanZhangFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null on unbind, which is how a second unbind is detected.
   */
  private ChaoJiTuanZhangFragment target;

  /**
   * This and the next four View fields keep the clickable views, so unbind can still remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View view2131296738;

  private View view2131296739;

  private View view2131296740;

  private View view2131296741;

  private View view2131296737;

  /**
   * Every lookup is required: if source lacks one of the ids, Utils throws, and its message names
   * the missing field (and method), so the fragment is never left half bound.
   */
  public ChaoJiTuanZhangFragment_ViewBinding(final ChaoJiTuanZhangFragment target, View source) {
    this.target = target;

    View view;
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // The view is looked up once as a plain View, so the same object is cast into the field and
    // given the listener; castView throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llView1, "field 'llView1' and method 'onClick'");
    target.llView1 = Utils.castView(view, R.id.llView1, "field 'llView1'", LinearLayout.class);
    view2131296738 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onClick only once.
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
    // Unlike the other three rows, llView4 is cast to RelativeLayout, so the layout must declare
    // it as one.
    target.llView4 = Utils.castView(view, R.id.llView4, "field 'llView4'", RelativeLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFuZhi, "field 'tvFuZhi' and method 'onClick'");
    target.tvFuZhi = Utils.castView(view, R.id.tvFuZhi, "field 'tvFuZhi'", TextView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChaoJiTuanZhangFragment target = this.target;
    // Calling unbind twice fails here rather than dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.llView1 = null;
    target.llView2 = null;
    target.llView3 = null;
    target.llView4 = null;
    target.tv6 = null;
    target.tvFuZhi = null;

    // Removing each listener keeps a view that outlives the binding from holding the anonymous
    // listener and, through it, the fragment.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
