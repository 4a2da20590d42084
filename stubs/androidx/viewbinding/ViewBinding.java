// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is served by no
// registry here): the interface the generated bindings implement, only getRoot().
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
