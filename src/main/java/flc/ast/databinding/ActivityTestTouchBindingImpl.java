/*
 * Binds a layout whose named views are a StkRelativeLayout and an ImageView to typed fields. The
 * two-argument constructor finds the views through mapBindings and the id table, casts two of them
 * into the superclass fields, then marks the binding dirty. No variables or observed fields exist,
 * so executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityTestTouchBindingImpl extends ActivityTestTouchBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362445, 1);
        sViewsWithIds.put(2131362002, 2);
        sViewsWithIds.put(2131363714, 3);
    }

    public ActivityTestTouchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count for mapBindings: one more than the largest index, 3, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTestTouchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2 and 1 are passed on, as rootLayout and touchImage; slot 3 is found but kept
        // in no field.
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (ImageView) bindings[1]);
        invalidateAll();
    }

    public ActivityTestTouchBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout rootLayout, ImageView touchImage) {
        super(bindingComponent, root, rootLayout, touchImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks everything dirty, because the binding has no variables
                // that would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id but stores nothing, so a caller cannot tell whether the
            // variable was used.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag only makes
            // hasPendingBindings report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
