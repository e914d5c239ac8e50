/*
 * Binds a list layout with two image views, a bottom row, a list, two texts and an empty-state
 * image to typed fields, with no data variables. mapBindings collects views into a nine-slot array
 * using viewIdToIndex, and the private constructor casts the slots into the superclass fields.
 * invalidateAll then records one pending rebind that executeBindings clears.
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

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding {

    /**
     * The private constructor reads each of slots 1 to 8 once: slot 4 (id 2131363418) becomes
     * rvVideoList and slot 5 (id 2131363699) becomes emptyView.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362434, 1);
        viewIdToIndex.put(2131362435, 2);
        viewIdToIndex.put(2131362002, 3);
        viewIdToIndex.put(2131363418, 4);
        viewIdToIndex.put(2131363699, 5);
        viewIdToIndex.put(2131363195, 6);
        viewIdToIndex.put(2131363697, 7);
        viewIdToIndex.put(2131363698, 8);
    }

    /**
     * Public and shared by executeBindings, hasPendingBindings and invalidateAll, each of which
     * reads or writes it under the lock on this object.
     */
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
        // Schedules the rebind through the superclass only after dirtyFlags is already 1, so
        // hasPendingBindings is true by the time the rebind runs.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so observed field updates never mark this binding dirty.
        return false;
    }

    public ActivitySeeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, since index 8 (tvVideoDelete) is the highest one read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private ActivitySeeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (StkLinearLayout) bindings[6], (StkRecycleView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[5]);
        invalidateAll();
    }

    /**
     * Forwarded in declared order. Swapping same-typed views such as ivBack and ivVideoSel would
     * compile but bind the wrong fields.
     */
    public ActivitySeeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                       StkRelativeLayout container, ImageView ivBack, ImageView ivVideoSel,
                                       StkLinearLayout llVideoBottom, StkRecycleView rvVideoList,
                                       TextView tvVideoAllSel, TextView tvVideoDelete, ImageView emptyView) {
        super(bindingComponent, root, container, ivBack, ivVideoSel, llVideoBottom, rvVideoList,
                tvVideoAllSel, tvVideoDelete, emptyView);
    }

}
