/*
 * Builds the binding from an inflated root in three steps: a static table maps view ids to slots,
 * mapBindings fills a slot array from the view tree, and the private constructor casts each slot
 * into its typed field. invalidateAll then sets the one dirty bit and requests a rebind.
 * executeBindings clears that bit without touching any view, because no variables are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 and slot 0 is never read by the constructor below. Each id's number
        // here must match the bindings[] index that is cast for its field.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_receive, 2);
        sViewsWithIds.put(R.id.iv_send, 3);
        sViewsWithIds.put(R.id.iv_setting, 4);
        sViewsWithIds.put(R.id.tv_tools, 5);
        sViewsWithIds.put(R.id.tv_files, 6);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 7 is the highest slot, 6, plus one. For example, R.id.iv_send maps to 3,
        // lands in bindings[3] and becomes ivSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6]);
        // Among the constructors, only this one marks the binding dirty; the constructor that
        // takes views directly leaves mDirtyFlags at 0.
        invalidateAll();
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivReceive, ImageView ivSend, ImageView ivSetting,
            TextView tvTools, TextView tvFiles) {
        super(bindingComponent, root, container, ivReceive, ivSend, ivSetting, tvTools, tvFiles);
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
