/*
 * Binds the commission-info screen's layout to typed view references. The two inflate methods load
 * R.layout.activity_my_commission_info and hand the root to bind. bind looks up nine child views
 * by id and passes them, with the root, to the private constructor. The result holds final fields
 * that never change, so callers reach each view without repeating findViewById. If any expected
 * view is absent, construction stops with an exception that names the missing id.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCommissionInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and its
   * ConstraintLayout type relies on the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbAmountMoney;

  @NonNull
  public final TextView lbFreezeMoney;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RelativeLayout rlMyProfitDetail;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final RelativeLayout rlWithdrawRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountMoney;

  @NonNull
  public final TextView tvFreezeMoney;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityMyCommissionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lbAmountMoney, @NonNull TextView lbFreezeMoney,
      @NonNull SmartRefreshLayout refresher, @NonNull RelativeLayout rlMyProfitDetail,
      @NonNull RelativeLayout rlWithdraw, @NonNull RelativeLayout rlWithdrawRecord,
      @NonNull Toolbar toolbar, @NonNull TextView tvAmountMoney,
      @NonNull TextView tvFreezeMoney) {
    this.rootView = rootView;
    this.lbAmountMoney = lbAmountMoney;
    this.lbFreezeMoney = lbFreezeMoney;
    this.refresher = refresher;
    this.rlMyProfitDetail = rlMyProfitDetail;
    this.rlWithdraw = rlWithdraw;
    this.rlWithdrawRecord = rlWithdrawRecord;
    this.toolbar = toolbar;
    this.tvAmountMoney = tvAmountMoney;
    this.tvFreezeMoney = tvFreezeMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached to a container nor given layout params by
   * one.
   */
  @NonNull
  public static ActivityMyCommissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and addView below does the attaching. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_commission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommissionInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the view that was not
    // found. Checks run in field order: if both toolbar and tv_amount_money are absent, only
    // toolbar is reported because it is checked first.
    missingId: {
      id = R.id.lb_amount_money;
      TextView lbAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (lbAmountMoney == null) {
        break missingId;
      }

      id = R.id.lb_freeze_money;
      TextView lbFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (lbFreezeMoney == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rl_my_profit_detail;
      RelativeLayout rlMyProfitDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProfitDetail == null) {
        break missingId;
      }

      id = R.id.rl_withdraw;
      RelativeLayout rlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdraw == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_record;
      RelativeLayout rlWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_money;
      TextView tvAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountMoney == null) {
        break missingId;
      }

      id = R.id.tv_freeze_money;
      TextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityMyCommissionInfoBinding((ConstraintLayout) rootView, lbAmountMoney,
          lbFreezeMoney, refresher, rlMyProfitDetail, rlWithdraw, rlWithdrawRecord, toolbar,
          tvAmountMoney, tvFreezeMoney);
    }
    // getResourceName turns the int id into a readable name. For example, a missing rl_withdraw
    // yields a message ending in the package name followed by :id/rl_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
