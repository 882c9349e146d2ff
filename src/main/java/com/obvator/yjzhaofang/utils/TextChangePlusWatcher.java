/*
 * Adapts TextWatcher so subclasses must implement only onTextChangeListener, which onTextChanged
 * calls with the same arguments; beforeTextChanged does nothing, and afterTextChanged forwards to
 * a hook that is empty unless overridden.
 */
package com.obvator.yjzhaofang.utils;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangePlusWatcher implements TextWatcher{


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChangeListener(s,start,before,count);
    }

    public abstract void onTextChangeListener(CharSequence s, int start, int before, int count);

    @Override
    public void afterTextChanged(Editable s) {
    afterTextChangedListener(s);
    }
    public  void afterTextChangedListener(Editable s)
    {

    }
}
