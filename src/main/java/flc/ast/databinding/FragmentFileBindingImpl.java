/*
 * Binds the file page layout. The two-argument constructor maps the view tree into 11 slots, and
 * the private one casts ten of them into the container, three image buttons, five linear layouts
 * and the record list. It then marks the binding dirty. The binding has no variables, so rebinding
 * reduces to clearing mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362390, 1);
        sViewsWithIds.put(2131362392, 2);
        sViewsWithIds.put(2131362002, 3);
        sViewsWithIds.put(2131363187, 4);
        sViewsWithIds.put(2131363188, 5);
        sViewsWithIds.put(2131363186, 6);
        sViewsWithIds.put(2131363185, 7);
        sViewsWithIds.put(2131362391, 8);
        sViewsWithIds.put(2131363413, 9);
        sViewsWithIds.put(2131363184, 10);
    }

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots, one more than the largest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the id table, not the parameter order. For example, ivClear
        // comes from slot 8, rvRecord from 9 and llEmpty from 10.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[8], (ImageView) bindings[2], (StkLinearLayout) bindings[10],
                (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[6], (StkLinearLayout) bindings[4],
                (StkLinearLayout) bindings[5], (StkRecycleView) bindings[9]);
        // This runs after the fields are set, so the rebind it requests works on a complete
        // binding.
        invalidateAll();
    }

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
            ImageView ivAddPicture, ImageView ivClear, ImageView ivAddVideo, StkLinearLayout llEmpty,
            StkLinearLayout llCompress, StkLinearLayout llMusic, StkLinearLayout llPicture, StkLinearLayout llVideo,
            StkRecycleView rvRecord) {
        super(bindingComponent, root, container, ivAddPicture, ivClear, ivAddVideo, llEmpty, llCompress, llMusic,
                llPicture, llVideo, rvRecord);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit and stands for all state.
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
            // Returns true without storing, so any variable id is swallowed silently.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This is the whole bind step: no views are touched, and the flag returns to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
