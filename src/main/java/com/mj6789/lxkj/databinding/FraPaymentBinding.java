/*
 * Binds the fra_payment layout: a LinearLayout root with two CheckBoxes, cbAlipay and cbWeChat,
 * and two TextViews, tvMoney and tvPay. Getting the binding through inflate or bind guarantees all
 * four fields are non-null, because bind throws before the constructor runs if any id is not
 * found. Nothing here links the two check boxes; any rule about checking one of them is left to
 * the code that uses the binding.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FraPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWeChat;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  private FraPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWeChat, @NonNull TextView tvMoney, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWeChat = cbWeChat;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes are not applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout ids cb_Alipay and cb_WeChat map to the fields cbAlipay and cbWeChat; renaming
      // an id in the layout means changing the matching lookup here.
      id = R.id.cb_Alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_WeChat;
      CheckBox cbWeChat = ViewBindings.findChildViewById(rootView, id);
      if (cbWeChat == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new FraPaymentBinding((LinearLayout) rootView, cbAlipay, cbWeChat, tvMoney, tvPay);
    }
    // Reached only through a break, with id holding the lookup that failed; a layout lacking
    // tvMoney gives a message ending in "id/tvMoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
