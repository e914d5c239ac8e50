/*
 * Builds the binding around an inflated root by collecting views into a seven-slot array with
 * mapBindings. It passes slot 1, cast to SurfaceView, to the superclass. Apart from that field it
 * keeps only dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityReceiveQrBindingImpl extends ActivityReceiveQrBinding {

    /**
     * Slot 1 (id 2131363535) is the entry the private constructor reads. If the SurfaceView moves
     * to another slot, the cast in that constructor must follow it.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363535, 1);
        viewIdToIndex.put(2131364534, 2);
        viewIdToIndex.put(2131362422, 3);
        viewIdToIndex.put(2131362449, 4);
        viewIdToIndex.put(2131362002, 5);
        viewIdToIndex.put(2131363713, 6);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityReceiveQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots leave room for the largest index in viewIdToIndex, 6, where mapBindings
        // stores that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private ActivityReceiveQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (SurfaceView) bindings[1]);
        // Leaves a pending rebind right after construction, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    public ActivityReceiveQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                        SurfaceView surfaceView) {
        super(bindingComponent, root, surfaceView);
    }

}
