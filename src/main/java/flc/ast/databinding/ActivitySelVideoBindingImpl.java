/*
 * Builds the binding from an inflated root: the static table gives each view id a slot,
 * mapBindings returns the filled slot array, and the private constructor casts slots 1 to 7 in
 * this signature's order. After construction the one dirty bit is set and a rebind is requested.
 * executeBindings only resets that bit, since nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        // This is the same id rv_list as in the picture binding but slot 4 here, because this
        // table follows this class's constructor order; bindings[4] becomes videoRecyclerView.
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.txtAll, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        // txtSure is slot 7, the last cast, which is why the array is sized 8.
        sViewsWithIds.put(R.id.txtSure, 7);
    }

    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[1], (ImageView) bindings[2],
                (StkLinearLayout) bindings[3], (StkRecycleView) bindings[4], (TextView) bindings[5],
                (ImageView) bindings[6], (TextView) bindings[7]);
        invalidateAll();
    }

    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout containerLayout, ImageView ivBack, StkLinearLayout llBottom,
            StkRecycleView videoRecyclerView, TextView txtAll, ImageView ivEmpty, TextView txtSure) {
        super(bindingComponent, root, containerLayout, ivBack, llBottom, videoRecyclerView, txtAll,
                ivEmpty, txtSure);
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
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects a completed update.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed local fields there is never a field change to act on.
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
