// Minimal stand-in for Material's TextInputLayout: the outline class
// com.google.common.base.Internal$$ExternalSyntheticApiModelOutline0 calls only its View methods.
package com.google.android.material.textfield;

import android.content.Context;

public class TextInputLayout extends android.widget.LinearLayout {
    public TextInputLayout(Context c) {
        super(c);
    }
}
