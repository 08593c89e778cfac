// Stand-in for androidx view binding's ViewBinding (the library is not served here).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
