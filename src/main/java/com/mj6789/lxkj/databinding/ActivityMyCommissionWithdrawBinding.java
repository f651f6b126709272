/*
 * Binds the commission withdraw form's layout, with its amount field, payment-choice buttons and
 * pager, to typed view references. inflate loads R.layout.activity_my_commission_withdraw and
 * delegates to bind. bind looks up nine child views in a fixed order and hands them to the private
 * constructor. Any id missing from the layout stops construction with an exception naming that id.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mj6789.lxkj.R;

public final class ActivityMyCommissionWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseAlipay;

  @NonNull
  public final Button btnChooseWechat;

  /**
   * Typed as TextView, so only TextView methods are available through this field, whatever its
   * name suggests.
   */
  @NonNull
  public final TextView btnWithdraw;

  /**
   * The EditText whose text the screen reads. Nothing here restricts what is typed into it.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionInfo;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawDescription;

  /**
   * Pager from the AndroidX viewpager2 library. Its adapter is not set here and must be supplied
   * by the caller.
   */
  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private, so instances exist only once bind has found every view passed in.
   */
  private ActivityMyCommissionWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseAlipay, @NonNull Button btnChooseWechat,
      @NonNull TextView btnWithdraw, @NonNull EditText etMoney, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescriptionInfo, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawDescription, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.btnChooseAlipay = btnChooseAlipay;
    this.btnChooseWechat = btnChooseWechat;
    this.btnWithdraw = btnWithdraw;
    this.etMoney = etMoney;
    this.toolbar = toolbar;
    this.tvDescriptionInfo = tvDescriptionInfo;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawDescription = tvWithdrawDescription;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommissionWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommissionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, since attachToRoot is false. Attaching is done
    // explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_commission_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommissionWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break reports the view being searched for at that moment.
    // The order runs from btn_choose_alipay to vp_container, and the first gap wins.
    missingId: {
      id = R.id.btn_choose_alipay;
      Button btnChooseAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAlipay == null) {
        break missingId;
      }

      id = R.id.btn_choose_wechat;
      Button btnChooseWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseWechat == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_info;
      TextView tvDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_description;
      TextView tvWithdrawDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDescription == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all nine views exist. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityMyCommissionWithdrawBinding((ConstraintLayout) rootView, btnChooseAlipay,
          btnChooseWechat, btnWithdraw, etMoney, toolbar, tvDescriptionInfo, tvWithdrawAll,
          tvWithdrawDescription, vpContainer);
    }
    // Maps the id to a name such as one ending in :id/et_money for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
