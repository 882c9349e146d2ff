/*
 * Returns a new emoji filter on each call, so no two fields share one filter instance.
 */
package com.obvator.yjzhaofang.utils;

import android.text.InputFilter;

/**
 * The filter for free-text fields: no emoji (see EmojiBanInputFilter).
 */
public class EditFilterUtil {

    public static InputFilter editFilter() {
        return new EmojiBanInputFilter();
    }
}
