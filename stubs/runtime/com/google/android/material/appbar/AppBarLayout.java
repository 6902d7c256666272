// Minimal stand-in for Material's AppBarLayout: the outline class
// com.google.common.base.Internal$$ExternalSyntheticApiModelOutline0 calls only its View methods.
package com.google.android.material.appbar;

import android.content.Context;

public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(Context c) {
        super(c);
    }
}
