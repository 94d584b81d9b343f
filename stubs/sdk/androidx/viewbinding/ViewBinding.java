// Stand-in for androidx.databinding:viewbinding (not served): the interface every generated
// binding class implements. Plain stand-in written from the callers.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
