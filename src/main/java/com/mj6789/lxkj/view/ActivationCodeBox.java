/*
 * Shows a typed code one character per box. A single EditText holds the text, limited by a length
 * filter to six characters. After each change every box is rewritten from the text, so boxes past
 * the text's length are blanked.
 */
package com.mj6789.lxkj.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mj6789.lxkj.databinding.ActivationCodeBoxBinding;

/** Six-digit code input: the typed digits appear one per box. */
public class ActivationCodeBox extends FrameLayout {
    public ActivationCodeBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        ActivationCodeBoxBinding b = ActivationCodeBoxBinding.inflate(LayoutInflater.from(context), this, true);
        final TextView[] boxes = {b.tvCode1, b.tvCode2, b.tvCode3, b.tvCode4, b.tvCode5, b.tvCode6};
        // The limit comes from the box count, so the text can never reach past the last box.
        b.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.length)});
        b.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // E.g. the text "123" fills boxes one to three and clears four to six, which
                    // also covers deletion.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
    }
}
