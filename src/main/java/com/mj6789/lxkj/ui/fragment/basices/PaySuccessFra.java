/*
 * Shows a payment result screen whose confirm button leads on to an order list. initView reads
 * orderNum and ShequOrZiti from the arguments, relabels the button when an order number was
 * passed, and registers the click handler. On confirm, when ShequOrZiti is set, it posts a
 * MessageEvent with code 2 on EventBus and opens one of two order list fragments. In every case it
 * then finishes the host activity.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.fragmentuicui.MyOrderList1Fragment;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.zitifragment.MyZiTiOrderList1Fragment;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    Unbinder unbinder;
    private String orderNum;
    private String ShequOrZiti;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_pay_success, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // getArguments() must be non-null, so the fragment has to be started with a bundle; either
        // key may be absent.
        orderNum = getArguments().getString("orderNum");
        ShequOrZiti = getArguments().getString("ShequOrZiti");
        // Only whether orderNum is present matters; its value is not used anywhere else.
        if (orderNum != null) {
            tvConfirm.setText("查看订单");
        }
        tvConfirm.setOnClickListener(this);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public String getTitleName() {
        return "结果";
    }

    @Override
    public void onClick(View view) {

        // The bundle goes empty to whichever list fragment opens.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvConfirm:
                // The value 1 opens MyOrderList1Fragment, and any other non-null value opens
                // MyZiTiOrderList1Fragment. When it is null, no event is posted and no list opens.
                if (ShequOrZiti != null) {
                    if (ShequOrZiti.equals("1")) {
                        EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));

                        ActivitySwitcher.startFragment(act, MyOrderList1Fragment.class, bundle);
                    } else {
                        EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));

                        ActivitySwitcher.startFragment(act, MyZiTiOrderList1Fragment.class, bundle);
                    }
                }
                // Runs on every confirm tap, so this screen closes even when no list was opened.
                act.finishSelf();
                break;
        }
    }
}
