/*
 * Concrete binding for the QR page. It maps the view tree into four slots using the id table,
 * casts three of them into the container, back-icon and QR-image fields, and marks itself dirty.
 * With no variables, executeBindings only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentGetQrBindingImpl extends FragmentGetQrBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362420, 1);
        sViewsWithIds.put(2131362002, 2);
        sViewsWithIds.put(2131362421, 3);
    }

    public FragmentGetQrBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: one more than the largest index, 3, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentGetQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes containerLayout, 1 becomes ivQrBack and 3 becomes ivQrCode, matching the
        // id table entries.
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (ImageView) bindings[1],
                (ImageView) bindings[3]);
        // This runs after the fields are assigned, so the first rebind sees a built binding.
        invalidateAll();
    }

    public FragmentGetQrBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout containerLayout, ImageView ivQrBack, ImageView ivQrCode) {
        super(bindingComponent, root, containerLayout, ivQrBack, ivQrCode);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks everything dirty.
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
            // Any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pass, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
