/*
 * Binds a selectable-list layout to typed fields without data variables. The fields are a
 * container, two image views, an action row, a list, two texts and an empty-state image.
 * mapBindings fills a nine-slot array from viewIdToIndex, and the private constructor casts slots
 * 1 to 8 into the superclass fields. invalidateAll then leaves dirtyFlags at 1 until
 * executeBindings clears it.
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

public class ActivitySeeCompressBindingImpl extends ActivitySeeCompressBinding {

    /**
     * Slot 5 (id 2131363690) is cast to ImageView and becomes emptyView, the last constructor
     * argument, while slots 7 and 8 become tvAllCheck and tvDel.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362428, 1);
        viewIdToIndex.put(2131362429, 2);
        viewIdToIndex.put(2131362002, 3);
        viewIdToIndex.put(2131363415, 4);
        viewIdToIndex.put(2131363690, 5);
        viewIdToIndex.put(2131363192, 6);
        viewIdToIndex.put(2131363688, 7);
        viewIdToIndex.put(2131363689, 8);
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
        // Reports true only while dirtyFlags is nonzero. Within this class, that means
        // invalidateAll ran after the last executeBindings.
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

    public ActivitySeeCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, because the largest index read is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private ActivitySeeCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three ImageView arguments come from slots 1, 2 and 5. Swapping any two compiles but
        // binds the wrong views, whereas a wrong type at a slot throws ClassCastException.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (StkLinearLayout) bindings[6], (StkRecycleView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[5]);
        invalidateAll();
    }

    public ActivitySeeCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                          StkRelativeLayout container, ImageView ivCompressBack,
                                          ImageView toolbarView, StkLinearLayout actionView,
                                          StkRecycleView listView, TextView tvAllCheck, TextView tvDel,
                                          ImageView emptyView) {
        super(bindingComponent, root, container, ivCompressBack, toolbarView, actionView, listView,
                tvAllCheck, tvDel, emptyView);
    }

}
