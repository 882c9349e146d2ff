/*
 * Reformats its own text after every edit: all spaces are stripped and the text is rebuilt with a
 * space before the 4th and 8th characters. getPhoneText works on whatever string it is given, not
 * on the field's text.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框：输入时按“3 4 4”格式插入空格（138 1234 5678，共13位）；getPhoneText去掉空格取回号码。
 */
public class ZpPhoneEditText extends AppCompatEditText implements TextWatcher {

    public ZpPhoneEditText(Context context) {
        this(context, null);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    /**
     * 去掉号码中的空格，例如“138 1234 5678”得到“13812345678”
     */
    public String getPhoneText(String phone) {
        return phone == null ? "" : phone.replace(" ", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = getPhoneText(s.toString());
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: 1381234 becomes 138 1234; characters after the 11th are still appended,
            // with no further spaces.
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        // Replaces the text only when it differs; the watcher is detached around replace because
        // replace itself fires afterTextChanged again.
        if (!builder.toString().equals(s.toString())) {
            removeTextChangedListener(this);
            s.replace(0, s.length(), builder);
            addTextChangedListener(this);
        }
    }
}
