// Minimal stand-in for Material's BaseTransientBottomBar: the outline class
// com.google.common.base.Internal$$ExternalSyntheticApiModelOutline0 calls only the View methods
// of its SnackbarBaseLayout.
package com.google.android.material.snackbar;

import android.content.Context;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static class SnackbarBaseLayout extends android.widget.FrameLayout {
        public SnackbarBaseLayout(Context c) {
            super(c);
        }
    }
}
