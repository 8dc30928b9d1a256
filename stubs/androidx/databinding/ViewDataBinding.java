// Stand-in for the data-binding runtime's ViewDataBinding (the runtime is not served here): a
// binding's root view, the one member a binding keeps.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
