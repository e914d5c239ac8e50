/*
 * Binds a list layout with two image views, a bottom row, two texts and an empty-state image to
 * typed fields, without data variables. The public constructor hands the root to mapBindings with
 * a nine-slot array, and the private constructor casts slots 1 to 8 in superclass order.
 * invalidateAll then sets dirtyFlags, which executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySeePictureBindingImpl extends ActivitySeePictureBinding {

    /**
     * Slot 7 (id 2131363694) becomes tvPictureAllSel and slot 8 (id 2131363695) becomes
     * tvPictureDelete. Both are TextView, so their two entries can be swapped without any error.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362432, 1);
        viewIdToIndex.put(2131362433, 2);
        viewIdToIndex.put(2131362002, 3);
        viewIdToIndex.put(2131363417, 4);
        viewIdToIndex.put(2131363696, 5);
        viewIdToIndex.put(2131363194, 6);
        viewIdToIndex.put(2131363694, 7);
        viewIdToIndex.put(2131363695, 8);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Takes the lock so that the reset is visible to hasPendingBindings on other threads.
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
        // Runs after the flag is set and outside the lock; requestRebind is how the superclass
        // schedules a later executeBindings.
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

    public ActivitySeePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one past the largest slot, 8, which is read as tvPictureDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private ActivitySeePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (StkLinearLayout) bindings[6], (StkRecycleView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[5]);
        // Marks the binding dirty once, so a fresh instance reports pending bindings.
        invalidateAll();
    }

    public ActivitySeePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         StkRelativeLayout container, ImageView ivBack,
                                         ImageView ivPictureSel, StkLinearLayout llPictureBottom,
                                         StkRecycleView rvPictureList, TextView tvPictureAllSel,
                                         TextView tvPictureDelete, ImageView emptyView) {
        super(bindingComponent, root, container, ivBack, ivPictureSel, llPictureBottom, rvPictureList,
                tvPictureAllSel, tvPictureDelete, emptyView);
    }

}
