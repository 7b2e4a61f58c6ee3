// Stand-in for androidx.viewbinding.ViewBinding (AndroidX viewbinding runtime): the interface every binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
