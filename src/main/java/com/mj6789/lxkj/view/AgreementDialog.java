/*
 * A dialog showing an agreement that back presses and outside taps cannot close. Agree dismisses
 * it and then calls onRightClickListener; disagree dismisses it and then calls
 * onLeftClickListener. The listener must be non-null, since both buttons call it without a check.
 */
package com.mj6789.lxkj.view;

import android.app.Dialog;
import android.content.Context;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.databinding.LayoutDialogXyBinding;

/** The privacy agreement; it closes only through agree (right) or disagree (left). */
public class AgreementDialog extends Dialog {
    public AgreementDialog(Context context, onRightClickListener listener) {
        super(context, R.style.BaseDialog);
        LayoutDialogXyBinding binding = LayoutDialogXyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.tvAgree.setOnClickListener(v -> {
            dismiss();
            listener.onRightClickListener();
        });
        binding.tvDisAgree.setOnClickListener(v -> {
            dismiss();
            listener.onLeftClickListener();
        });
    }

    public interface onRightClickListener {
        void onRightClickListener();

        void onLeftClickListener();
    }
}
