package com.mj6789.lxkj.modeotherfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mj6789.lxkj.databinding.TixianZhifubaofragmentLayoutBinding;

/** Alipay page of the withdraw pagers: name (edit1), account (edit2) and remark (edit3). */
public class TiXian_ZhiFuBaoFragment extends Fragment {
    private TixianZhifubaofragmentLayoutBinding binding;

    /**
     * Takes no arguments, so a new instance always starts with empty fields.
     */
    public static TiXian_ZhiFuBaoFragment newInstance() {
        return new TiXian_ZhiFuBaoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TixianZhifubaofragmentLayoutBinding.inflate(inflater, container, false);
        binding.edit1.setHint("请输入支付宝实名姓名");
        binding.edit2.setHint("请输入支付宝账号");
        binding.edit3.setHint("备注(选填)");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, getZhiFuBaoInfo reports "3", the same as an empty name.
        binding = null;
    }

    /** True once the input fields exist, so that getZhiFuBaoInfo can read them. */
    public boolean isAliasAccountEnabled() {
        // False before onCreateView and after onDestroyView.
        return binding != null;
    }

    /** "name,account" or "name,account,remark"; "3" when the name is empty, "4" when the account is. */
    public String getZhiFuBaoInfo() {
        // Reading before the view exists counts as a missing name.
        if (binding == null) {
            return "3";
        }
        String name = binding.edit1.getText().toString().trim();
        String account = binding.edit2.getText().toString().trim();
        // a comma would split the remark into extra parts
        String remark = binding.edit3.getText().toString().trim().replace(",", "，");
        if (name.isEmpty()) {
            return "3";
        }
        if (account.isEmpty()) {
            return "4";
        }
        // For example, name "A", account "a1" and no remark give "A,a1". Adding the remark "x,y"
        // gives "A,a1,x，y".
        return remark.isEmpty() ? name + "," + account : name + "," + account + "," + remark;
    }
}
