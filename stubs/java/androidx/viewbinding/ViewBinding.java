// Stand-in for androidx.viewbinding (served only by Google's Maven): a generated binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
