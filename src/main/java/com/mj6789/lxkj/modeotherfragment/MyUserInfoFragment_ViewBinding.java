/*
 * Looks up ten views of MyUserInfoFragment's layout and stores them in the fragment's fields.
 * Clicks on seven of them go to the fragment's one onClick(View), which must branch on the view
 * id. The other three are only stored. unbind nulls all ten fields and detaches the seven
 * listeners through saved references, and it throws if called a second time.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyUserInfoFragment_ViewBinding implements Unbinder {
  private MyUserInfoFragment target;

  /**
   * One saved reference per clickable view, seven in all, each used only by unbind to clear its
   * listener.
   */
  private View view2131297004;

  private View view2131297005;

  private View view2131296731;

  private View view2131296791;

  private View view2131296738;

  private View view2131296740;

  private View view2131296741;

  public MyUserInfoFragment_ViewBinding(final MyUserInfoFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step.
    // It throws with the quoted description when the id is missing or the class differs.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    // Clickable views are found as a plain View and then cast. The description names both the
    // field and onClick, so a failure points to both.
    view = Utils.findRequiredView(source, R.id.im_nan, "field 'imNan' and method 'onClick'");
    target.imNan = Utils.castView(view, R.id.im_nan, "field 'imNan'", ImageView.class);
    view2131297004 = view;
    // All seven listeners pass the clicked view straight to target.onClick, so adding a clickable
    // view here also needs a matching branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_nv, "field 'imNv' and method 'onClick'");
    target.imNv = Utils.castView(view, R.id.im_nv, "field 'imNv'", ImageView.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // okID goes through the same onClick as the other six. What it does is decided in the
    // fragment, not here.
    view = Utils.findRequiredView(source, R.id.okID, "field 'okID' and method 'onClick'");
    target.okID = Utils.castView(view, R.id.okID, "field 'okID'", TextView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llSex is stored only. It gets no listener and no saved reference.
    target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llView1, "field 'llView1' and method 'onClick'");
    // llView1, llView3 and llView4 are cast to RelativeLayout, so the layout views with those ids
    // must be that class or binding throws.
    target.llView1 = Utils.castView(view, R.id.llView1, "field 'llView1'", RelativeLayout.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView3, "field 'llView3' and method 'onClick'");
    target.llView3 = Utils.castView(view, R.id.llView3, "field 'llView3'", RelativeLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView4, "field 'llView4' and method 'onClick'");
    target.llView4 = Utils.castView(view, R.id.llView4, "field 'llView4'", RelativeLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUserInfoFragment target = this.target;
    // target is nulled before anything else, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.edit1 = null;
    target.imNan = null;
    target.imNv = null;
    target.tv1 = null;
    target.okID = null;
    target.llSex = null;
    target.llView1 = null;
    target.llView3 = null;
    target.llView4 = null;

    // Each listener is cleared, then its reference is dropped, so the views no longer point back
    // into this binding.
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
