package com.mj6789.lxkj.http;

import android.app.Activity;
import android.content.Context;

import com.mj6789.lxkj.HcbApp;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.zg.widgets.CustomDialog;

import okhttp3.Request;
import okhttp3.Response;

/** A callback that shows the loading dialog while the request runs. */
public abstract class SpotsCallBack<T> extends BaseCallback<T> {
    private final Context context;
    private CustomDialog dialog;

    public SpotsCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onBeforeRequest(Request request) {
        // Only a live Activity can host the dialog. With any other context the request runs
        // without one.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = CustomDialog.createDialog((Activity) context);
            dialog.show();
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        // Closes the dialog and shows the generic network error. A subclass that overrides this
        // loses both unless it calls super.
        dismiss();
        ToastUtil.show(HcbApp.self.getString(R.string.httperror));
    }

    @Override
    public void onResponse(Response response) {
        // Runs before onSuccess or onError, so the dialog is gone before they update the screen.
        dismiss();
    }

    private void dismiss() {
        // The dialog is shared by overlapping requests; only the first reply closes it.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        // Cleared so that a later dismiss does nothing.
        dialog = null;
    }
}
