/*
 * A quantity control made of a decrease button, an editable number and an increase button,
 * starting at 1. The buttons only write the new number into the text field. The text watcher then
 * parses it and, if it is a whole number of at least 1, stores it in amount and tells the
 * listener. Typed and button changes thus take the same path. While the field holds text that is
 * not a valid number, amount keeps its last valid value.
 */
package com.mj6789.lxkj.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mj6789.lxkj.databinding.ViewAmountBinding;

/** Quantity stepper (-, number, +), never below 1; reports each valid change. */
public class AmountView2 extends LinearLayout {
    public final EditText etAmount;
    /**
     * The last accepted value, which the buttons count from.
     */
    private int amount = 1;
    private OnAmountChangeListener listener;

    public AmountView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewAmountBinding binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        etAmount = binding.etAmount;
        // This runs before the watcher is added, so the start value is not reported.
        etAmount.setText(String.valueOf(amount));
        binding.btnDecrease.setOnClickListener(v -> setAmount(amount - 1));
        binding.btnIncrease.setOnClickListener(v -> setAmount(amount + 1));
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int n;
                try {
                    n = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    // Empty or non-numeric text, such as while the field is cleared to type,
                    // leaves amount unchanged and reports nothing.
                    return;
                }
                if (n < 1) {
                    return;
                }
                amount = n;
                if (listener != null) {
                    listener.onAmountChange(AmountView2.this, amount);
                }
            }
        });
    }

    private void setAmount(int n) {
        // Decreasing at 1 does nothing, so the count stays at least 1.
        if (n < 1) {
            return;
        }
        etAmount.setText(String.valueOf(n));
        // Keeps the cursor at the end of the new number.
        etAmount.setSelection(etAmount.length());
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
