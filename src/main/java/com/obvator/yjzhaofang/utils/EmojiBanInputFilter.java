/*
 * Removes matching code points from each inserted range and answers with what is left.
 */
package com.obvator.yjzhaofang.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Drops emoji from what is typed or pasted; other text passes unchanged.
 */
public class EmojiBanInputFilter implements InputFilter {
    /**
     * Matches the U+1F000 to U+1FAFF block, the U+2600 to U+27BF symbols, the variation selector
     * U+FE0F and the zero-width joiner.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\\x{1F000}-\\x{1FAFF}]|[\\u2600-\\u27bf]|\\ufe0f|\\u200d");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String output = EMOJI.matcher(input).replaceAll("");
        // Null tells the framework to accept the input as typed; a changed result replaces it, so
        // text with an emoji in it arrives without the emoji.
        return output.equals(input) ? null : output;
    }
}
