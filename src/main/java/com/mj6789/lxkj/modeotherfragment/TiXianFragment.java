/*
 * Lets the user request a withdrawal of the balance passed in the fragment arguments, through one
 * of two child pages held in a ViewPager. The type field holds the chosen page, 0 for
 * TiXian_WeiXinFragment and 1 for TiXian_ZhiFuBaoFragment; page swipes and btn1/btn2 clicks both
 * update it and call setState to restyle the buttons. On okID the code reads the active page's
 * details, checks that an amount was entered and passes everything to tiXianMethod. That method
 * posts to CuiUrl.applyWithdraw and, on success, broadcasts a MessageEvent and closes the screen.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TiXianFragment extends TitleFragment {

    private static final String TAG = "TiXianFragment";
    private String balance;
    Unbinder unbinder;
    @BindView(R.id.quanBuTv)
    TextView quanBuTv;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tvYuJiTime)
    TextView tvYuJiTime;
    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.okID)
    TextView okID;

    private TiXian_ZhiFuBaoFragment type2Fragment;
    private TiXian_WeiXinFragment type1Fragment;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Selected page index, shared by the pager listener, setState, the two buttons and the okID
     * branch.
     */
    private int type = 0;
    /**
     * Name, account and remarks split from TiXian_ZhiFuBaoFragment's string on the last okID press
     * with page 1; they keep those values afterwards and are null before any such press.
     */
    private String zhiFuBaoInfo1;
    private String zhiFuBaoInfo2;
    private String zhiFuBaoInfo3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.tixianfragment_layout_cui, null);
        unbinder = ButterKnife.bind(this, view);
        // 可用余额
        balance = this.getArguments().getString("balance");
        // The arguments bundle must be non-null and carry a "balance" string; the same text is
        // later copied into edit1 by quanBuTv.
        tvAllMoney.setText("可提现金额¥ " + balance);

        // Styles the buttons for type 0 before the pager exists, matching the pager's first item.
        setState();
        // Child fragments already registered, such as after the fragment is recreated, are reused
        // so type1Fragment and type2Fragment point at the pages a FragmentPagerAdapter restores
        // rather than at fresh copies that would never be displayed.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof TiXian_WeiXinFragment) {
                type1Fragment = (TiXian_WeiXinFragment) f;
            } else if (f instanceof TiXian_ZhiFuBaoFragment) {
                type2Fragment = (TiXian_ZhiFuBaoFragment) f;
            }
        }
        if (type1Fragment == null) {
            type1Fragment = TiXian_WeiXinFragment.newInstance();
        }
        if (type2Fragment == null) {
            type2Fragment = TiXian_ZhiFuBaoFragment.newInstance();
        }
        // The list is cleared first so a second onCreateView on the same instance still yields
        // exactly two pages, index 0 then index 1, matching the type values.
        fragments.clear();

        fragments.add(type1Fragment);
        fragments.add(type2Fragment);

        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps type in step with the visible page.
                type = position;
                TiXianFragment.this.setState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setState() {
        // Any type other than 0 or 1 leaves both buttons as they were.
        switch (type) {
            case 0:
                btn1.setSelected(true);
                btn1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btn2.setSelected(false);
                btn2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                btn1.setSelected(false);
                btn1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn2.setSelected(true);
                btn2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }

    }

    @Override
    public String getTitleName() {
        return "提现";
    }

    @OnClick({R.id.btn1, R.id.btn2, R.id.okID, R.id.quanBuTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quanBuTv:
                // Fills the amount with the full balance text exactly as received.
                edit1.setText(balance);
                break;
            case R.id.btn1:
                // Re-selecting the current button returns early; otherwise setCurrentItem also
                // fires onPageSelected, which sets the same type again.
                if (type == 0) {
                    return;
                }
                type = 0;
                setState();
                viewPager.setCurrentItem(type);
                break;
            case R.id.btn2:
                if (type == 1) {
                    return;
                }
                type = 1;
                setState();
                viewPager.setCurrentItem(type);
                break;
            case R.id.okID:
                if (type == 0) {
                    Log.i(TAG, "type   0 微信 1 支付宝 " + type);
                    // Channel "2" is used for this page; account and accountName come from the
                    // fields filled by the other page's last submission, while the openid argument
                    // is the id returned by getWeiXinId.
                    String weiXinInfo = type1Fragment.getWeiXinId();
                    if (TextUtils.isEmpty(weiXinInfo)) {
                        ToastUtil.show("请先授权微信");
                    } else {
                        if (TextUtils.isEmpty(edit1.getText().toString().trim())) {
                            ToastUtil.show("提现金额不能为空");
                        } else {
                            tiXianMethod(edit1.getText().toString().trim(), "2", zhiFuBaoInfo1, zhiFuBaoInfo2, weiXinInfo, zhiFuBaoInfo3);
                        }
                    }
                } else if (type == 1) {
                    String zhifubaoStr = type2Fragment.getZhiFuBaoInfo();

                    // A reply of exactly "3" or "4" only shows its toast; anything else is split
                    // on commas.
                    switch (zhifubaoStr) {
                        case "3":
                            ToastUtil.show("姓名不能为空");
                            break;
                        case "4":
                            ToastUtil.show("支付宝账号不能为空");
                            break;
                        default:
                            // String.split drops trailing empty parts, so "A,B," yields two parts
                            // and an empty remark, and a value whose part count is neither 2 nor 3
                            // sends nothing. Example: "A,B,C" stores name A, account B, remark C.
                            String[] zhifubaoStrArr = zhifubaoStr.split(",");//定义字符串数组用于存放分割后的数据
                            if (zhifubaoStrArr.length == 2) {
                                zhiFuBaoInfo1 = zhifubaoStrArr[0];
                                zhiFuBaoInfo2 = zhifubaoStrArr[1];
                                zhiFuBaoInfo3 = "";
                                Log.i(TAG, "type   0 微信 1 支付宝 ----" + type + "----姓名--" + zhiFuBaoInfo1 + "----支付宝账号----" + zhiFuBaoInfo2 + "----备注----" + zhiFuBaoInfo3);
                                if (type == 1) {
                                    // 支付宝
                                    if (TextUtils.isEmpty(edit1.getText().toString().trim())) {
                                        ToastUtil.show("提现金额不能为空");
                                    } else {
                                        // The argument order is account then accountName, so the
                                        // second split part goes to account and the first to
                                        // accountName, with an empty openid under channel "1".
                                        tiXianMethod(edit1.getText().toString().trim(), "1", zhiFuBaoInfo2, zhiFuBaoInfo1, "", zhiFuBaoInfo3);
                                    }
                                }
                            }else if (zhifubaoStrArr.length == 3) {
                                zhiFuBaoInfo1 = zhifubaoStrArr[0];
                                zhiFuBaoInfo2 = zhifubaoStrArr[1];
                                zhiFuBaoInfo3 = zhifubaoStrArr[2];
                                Log.i(TAG, "type   0 微信 1 支付宝---- " + type + "----姓名------" + zhiFuBaoInfo1 + "----支付宝账号----" + zhiFuBaoInfo2 + "----备注----" + zhiFuBaoInfo3);
                                if (type == 1) {
                                    // 支付宝
                                    if (TextUtils.isEmpty(edit1.getText().toString().trim())) {
                                        ToastUtil.show("提现金额不能为空");
                                    } else {
                                        tiXianMethod(edit1.getText().toString().trim(), "1", zhiFuBaoInfo2, zhiFuBaoInfo1, "", zhiFuBaoInfo3);
                                    }
                                }
                            }
                            break;
                    }
                }
                break;
        }
    }

    //withdrawChannel = 提现渠道：1支付宝2微信
    //withdrawType = 提现类型
    //value = 提现金额
    //account = 收款账号
    //accountName = 收款方姓名
    //openid = 临时授权认证码（微信）
    //remarks = 备注

    private void tiXianMethod(String money, String withdrawChannel, String account, String accountName, String openid, String remarks) {
        // 提现
        Map<String, Object> map = new HashMap<>();
        // Every value is sent as a string except withdrawType, which is the integer 1 on each
        // call.
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("value", money);
        map.put("withdrawChannel", withdrawChannel);
        map.put("withdrawType", 1);
        map.put("account", account);
        map.put("accountName", accountName);
        map.put("openid", openid);
        map.put("remarks", remarks);

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.applyWithdraw, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // On success a MessageEvent whose first argument is 1 and whose other arguments
                // are all null is posted before this screen is closed through act.finishSelf().
                EventBus.getDefault().post(new MessageEvent(1, null, null, null, null, null, null, null, null, null, null, null, null));
                act.finishSelf();
            }

            // The override adds nothing, so after a failed request the screen stays open with its
            // input intact.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });

    }

    /**
     * Serves the fixed page list in order; getItem is only asked for pages the FragmentManager
     * does not already hold.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> lists) {
            super(fm);
            list = lists;
        }

        @Override
        public Fragment getItem(int position) {

            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
