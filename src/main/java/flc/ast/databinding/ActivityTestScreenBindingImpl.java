/*
 * Binds a layout with a container, two image views and two linear containers to typed fields.
 * mapBindings fills a five-slot array. Unlike the other bindings here, the private constructor
 * also reads slot 0, which has no id in viewIdToIndex, before invalidateAll sets one pending
 * rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityTestScreenBindingImpl extends ActivityTestScreenBinding {

    /**
     * Holds only slots 1 to 4. Slot 1 (id 2131363201) becomes testControl as a StkLinearLayout,
     * and slot 3 becomes the container.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363201, 1);
        viewIdToIndex.put(2131362443, 2);
        viewIdToIndex.put(2131362002, 3);
        viewIdToIndex.put(2131362444, 4);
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
        // Always false, so no observable field change can trigger a rebind of this binding.
        return false;
    }

    public ActivityTestScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ActivityTestScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 has no entry in viewIdToIndex. mapBindings fills it from the root's binding tag,
        // and it is cast to StkLinearLayout for testRoot; if mapBindings leaves that slot empty,
        // testRoot is null.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[4], (StkLinearLayout) bindings[1], (StkLinearLayout) bindings[0]);
        invalidateAll();
    }

    /**
     * ivScreenBack and nextImage share a type, as do testControl and testRoot. Swapping either pair
     * compiles but binds the wrong views.
     */
    public ActivityTestScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         StkRelativeLayout containerLayout, ImageView ivScreenBack,
                                         ImageView nextImage, StkLinearLayout testControl,
                                         StkLinearLayout testRoot) {
        super(bindingComponent, root, containerLayout, ivScreenBack, nextImage, testControl, testRoot);
    }

}
