/*
 * Shows a hint and two buttons in the BaseDialog style. Each button dismisses the dialog first and
 * then calls the matching method of the listener, if one is set, so a listener set after the
 * dialog is built still gets the clicks.
 */
package com.mj6789.lxkj.view;

import android.app.Dialog;
import android.content.Context;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.databinding.DialogNormalBinding;

/** A message with a left and a right button; either button closes the dialog. */
public class NormalDialog extends Dialog {
    private OnButtonClick listener;

    public NormalDialog(Context context, String hint, String leftText, String rightText, boolean cancelable) {
        super(context, R.style.BaseDialog);
        DialogNormalBinding binding = DialogNormalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With false, back and outside touches do not close it; a cancel by back calls neither
        // listener method.
        setCancelable(cancelable);
        binding.tvHint.setText(hint);
        binding.tvCancel.setText(leftText);
        binding.tvConfirm.setText(rightText);
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.OnLeftClick();
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.OnRightClick();
            }
        });
    }

    /**
     * Null is allowed: the buttons then only dismiss.
     */
    public void setOnButtonClickListener(OnButtonClick listener) {
        this.listener = listener;
    }

    public interface OnButtonClick {
        void OnLeftClick();

        void OnRightClick();
    }
}
