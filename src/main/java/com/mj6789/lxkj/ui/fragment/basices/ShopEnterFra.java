/*
 * Shows the merchant-entry screen. onCreateView inflates and binds the layout, sets the save
 * handler and requests platform info; Glide loads that info's image into imBackground. The save
 * handler only works once that load has produced a bitmap. onDestroyView unbinds, which nulls the
 * views the callbacks check.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.AppUtils;
import com.mj6789.lxkj.utils.StringUtilCui;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Merchant onboarding: shows the platform's "joinDownloadImage" (how to get the merchant app) from
 * Url.platformInfo; tvDownload saves that image to the gallery.
 */
public class ShopEnterFra extends TitleFragment {
    @BindView(R.id.imBackground)
    ImageView imBackground;
    @BindView(R.id.tvDownload)
    TextView tvDownload;
    /**
     * Returned by ButterKnife.bind and used once in onDestroyView, since unbind throws if called
     * again.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shop_enter, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        tvDownload.setOnClickListener(v -> {
            // Before the image arrives, or if the drawable is not a plain bitmap, there is nothing
            // to save, so the user gets a not-loaded toast.
            if (!(imBackground.getDrawable() instanceof BitmapDrawable)) {
                ToastUtil.show("图片未加载");
                return;
            }
            // The file name is the app name plus StringUtilCui.getNum(). A return of "1" from the
            // helper counts as success and anything else as failure.
            String ok = StringUtilCui.saveBmp2Gallery(mContext, ((BitmapDrawable) imBackground.getDrawable()).getBitmap(),
                    AppUtils.getAppName(mContext) + StringUtilCui.getNum());
            ToastUtil.show("1".equals(ok) ? "已保存到相册" : "保存失败");
        });
        mOkHttpHelper.post_json(mContext, Url.platformInfo, new HashMap<String, Object>(), new BaseCallback<ResultBean>() {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // The response can arrive after onDestroyView has unbound the fields. The null
                // check then skips loading into a view that is gone.
                if (imBackground != null) Glide.with(mContext).load(result.joinDownloadImage).into(imBackground);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "商家入驻";
    }
}
