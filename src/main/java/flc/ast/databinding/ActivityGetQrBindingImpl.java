/*
 * Tracks whether a binding pass is pending for a layout with nothing bound. The constructor marks
 * it dirty and requests a rebind, and executeBindings only clears the flag, so no view is written
 * from here.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityGetQrBindingImpl extends ActivityGetQrBinding {

    public ActivityGetQrBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Marking dirty at construction lets the first pass run once the library handles the
        // rebind request, and until then hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
