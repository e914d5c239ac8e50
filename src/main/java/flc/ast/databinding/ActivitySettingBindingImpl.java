/*
 * Binds an inflated root to the two views of ActivitySettingBinding: mapBindings fills a 3-slot
 * array from the id table, and slots 1 and 2 are cast to the container and ivBack. The rest is a
 * one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot, 2, plus one; slot 0 is not read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[1], (ImageView) bindings[2]);
        invalidateAll();
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack) {
        super(bindingComponent, root, container, ivBack);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag is already visible as set when the rebind is
        // scheduled.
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
            // Only resets the flag; no view is updated because no variables are bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
