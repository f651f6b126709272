/*
 * Lets the user create a delivery address or edit an existing one, then saves it to the server.
 * When the arguments carry an id, onCreateView first loads that address through CuiUrl.getAddress
 * and fills the three text fields, the region row and the lat and lng fields. Tapping the region
 * row opens MapSelectedAddressFra for result 101, and its reply overwrites the region, the
 * detailed location and the coordinates. save checks the four inputs in order, posts them with the
 * id and coordinates to CuiUrl.savaAddress, then posts a type-1 MessageEvent and closes the page.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.MapSelectedAddressFra;
import com.mj6789.lxkj.utils.StringUtilCui;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds ("id" empty) or edits an address: name, phone, the region picked on the map and the
 * detailed location. Saving posts event type 1, on which MyAddressFragment reloads.
 */
public class AddAddressFragment extends TitleFragment {
    /**
     * Address id from the arguments; it is never null after onCreateView, and both requests send
     * it through map().
     */
    private String id;
    private EditText edit1, edit2, edit3;
    private TextView tv1;

    @Override
    public String getTitleName() {
        // The title follows the "id" argument, for example "12" gives "编辑地址", while a missing or
        // empty id gives "新增地址".
        return getArguments() == null || TextUtils.isEmpty(getArguments().getString("id")) ? "新增地址" : "编辑地址";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The two-argument getString returns "" when the key is absent, so an add request carries
        // an id of "" rather than null.
        id = getArguments() == null ? "" : getArguments().getString("id", "");
        View view = inflater.inflate(R.layout.addaddressfragment_layout, container, false);
        edit1 = view.findViewById(R.id.edit1);
        edit2 = view.findViewById(R.id.edit2);
        edit3 = view.findViewById(R.id.edit3);
        tv1 = view.findViewById(R.id.tv1);
        // Request code 101 must match the check in onActivityResult, or the picked location is
        // dropped.
        tv1.setOnClickListener(v -> ActivitySwitcher.startFrgForResult(getActivity(), MapSelectedAddressFra.class, 101));
        view.findViewById(R.id.okID).setOnClickListener(v -> save());
        // The form is prefilled only in edit mode. The stored lat and lng are kept, so saving
        // without a new map pick resends the old coordinates.
        if (!TextUtils.isEmpty(id)) {
            mOkHttpHelper.post_json(getContext(), CuiUrl.getAddress, map(), new SpotsCallBack<CuiResultBean>(getActivity()) {
                @Override
                public void onSuccess(Response response, CuiResultBean r) {
                    edit1.setText(r.name);
                    edit2.setText(r.phone);
                    tv1.setText(r.district);
                    edit3.setText(r.location);
                    lat = r.lat;
                    lng = r.lng;
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                }
            });
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with non-null data is accepted; any other reply leaves the form
        // unchanged. The picked POI name replaces whatever was typed into edit3.
        if (requestCode == 101 && resultCode == 1 && data != null) {
            tv1.setText(data.getStringExtra("province_city_town"));
            edit3.setText(data.getStringExtra("poiName"));
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
        }
    }

    /**
     * Base parameters shared by the load and save requests: the session member id under "mid" and
     * the address id.
     */
    private Map<String, Object> map() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("id", id);
        return map;
    }

    private void save() {
        String name = edit1.getText().toString().trim();
        String phone = edit2.getText().toString().trim();
        String district = tv1.getText().toString().trim();
        String location = edit3.getText().toString().trim();
        // Checks run in order and the first failure shows its toast and stops, for example a name
        // with phone "123" fails isMobileNOCui and sends no request.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入收货人");
        } else if (!StringUtilCui.isMobileNOCui(phone)) {
            ToastUtil.show("请输入正确的手机号");
        } else if (TextUtils.isEmpty(district)) {
            ToastUtil.show("请选择所在地区");
        } else if (TextUtils.isEmpty(location)) {
            ToastUtil.show("请输入详细地址");
        } else {
            Map<String, Object> map = map();
            map.put("name", name);
            map.put("phone", phone);
            map.put("district", district);
            map.put("location", location);
            // The coordinates come from the prefill or the last map pick, whichever happened
            // later.
            map.put("lat", lat);
            map.put("lng", lng);
            mOkHttpHelper.post_json(getContext(), CuiUrl.savaAddress, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
                @Override
                public void onSuccess(Response response, CuiResultBean r) {
                    // The event is posted before finishSelf so that the listening list reloads
                    // while this page closes.
                    EventBus.getDefault().post(new MessageEvent(1, null, null, null, null, null, null, null, null, null, null, null, null));
                    act.finishSelf();
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                }
            });
        }
    }
}
