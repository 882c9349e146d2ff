// Stand-in for ClearEditText (com.cretin.www.clearedittext): an EditText.
package com.cretin.www.clearedittext.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * No clear button is drawn, unlike the library's ClearEditText.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
