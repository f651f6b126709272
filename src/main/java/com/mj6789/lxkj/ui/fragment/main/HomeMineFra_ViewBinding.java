/*
 * Binds the views of HomeMineFra to its fields and attaches click handling to seven of them. All
 * seven forward to the fragment's single onClick(View). Each clickable view is also kept in its
 * own private field, so unbind can null the fragment's fields and then detach every listener. The
 * constructor must run on the inflated root before any of these fields is used. unbind must run
 * exactly once, when the view goes away.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.MyGridView;
import com.mj6789.lxkj.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMineFra_ViewBinding implements Unbinder {
  private HomeMineFra target;

  /**
   * Holds a clickable view only so unbind can remove its listener; the six fields below serve the
   * same purpose.
   */
  private View view2131296920;

  private View view2131296921;

  private View view2131296923;

  private View view2131296919;

  private View view2131296922;

  private View view2131296738;

  private View view2131296739;

  /**
   * target is final because the anonymous listeners capture it. They call target.onClick with the
   * clicked view, so onClick must tell the views apart by id.
   */
  public HomeMineFra_ViewBinding(final HomeMineFra target, View source) {
    this.target = target;

    View view;
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    // For a view that has both a field and a click handler, findRequiredView fetches it untyped
    // and castView then checks its type. The same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.llView11, "field 'llView11' and method 'onClick'");
    // llView11 is cast to RoundImageView, so the layout element must be that class or a subclass
    // of it.
    target.llView11 = Utils.castView(view, R.id.llView11, "field 'llView11'", RoundImageView.class);
    view2131296920 = view;
    // DebouncingOnClickListener ignores a rapid second tap until the main thread has handled the
    // first, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llViewInfo, "field 'llViewInfo' and method 'onClick'");
    target.llViewInfo = Utils.castView(view, R.id.llViewInfo, "field 'llViewInfo'", LinearLayoutCompat.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myYuE, "field 'myYuE' and method 'onClick'");
    target.myYuE = Utils.castView(view, R.id.myYuE, "field 'myYuE'", RelativeLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPingjia, "field 'llPingjia' and method 'onClick'");
    target.llPingjia = Utils.castView(view, R.id.llPingjia, "field 'llPingjia'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messImage, "field 'messImage' and method 'onClick'");
    target.messImage = Utils.castView(view, R.id.messImage, "field 'messImage'", ImageView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.gvService = Utils.findRequiredViewAsType(source, R.id.gv_service, "field 'gvService'", MyGridView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    // llView1 and llView2 have no field on the fragment; they are looked up only to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.llView1, "method 'onClick'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView2, "method 'onClick'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMineFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first. The clickable views keep their listeners until the
    // lines below.
    target.number1 = null;
    target.number2 = null;
    target.llView11 = null;
    target.llViewInfo = null;
    target.tv0 = null;
    target.myYuE = null;
    target.tvBalance = null;
    target.llPingjia = null;
    target.messImage = null;
    target.circleImageView = null;
    target.recyclerViewList = null;
    target.smartRefreshLayout = null;
    target.gvService = null;
    target.setting = null;

    // Removing each listener detaches the anonymous listener, and with it the captured target,
    // from views that may outlive the binding. The held references are nulled afterwards.
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
  }
}
