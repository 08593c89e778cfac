// Stand-in for the X5 browser core's WebView (Tencent's SDK, not served here): the platform
// android.webkit.WebView under the X5 class name, with the constructor a layout needs.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
