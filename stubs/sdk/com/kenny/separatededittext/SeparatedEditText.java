// Stand-in for SeparatedEditText (com.kenny.separatededittext, not served): the boxed code/password field, here a
// plain one-line number field; the callers use only EditText's members (text, text watchers).
package com.kenny.separatededittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
