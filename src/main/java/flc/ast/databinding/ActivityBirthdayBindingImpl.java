/*
 * Binds a layout holding a list, an empty-state group and three image views to typed fields, with
 * no data variables to track. Construction goes from the public constructor through mapBindings
 * into a seven-slot array. The private constructor then casts slots 1 to 6 into the superclass
 * fields and sets one pending rebind with invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityBirthdayBindingImpl extends ActivityBirthdayBinding {

    /**
     * The private constructor reads these slots back by position. For example, id 2131362364 goes
     * to slot 6, which is cast to ImageView and passed as ivAddEmpty.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362365, 1);
        viewIdToIndex.put(2131362366, 2);
        viewIdToIndex.put(2131362002, 3);
        viewIdToIndex.put(2131363411, 4);
        viewIdToIndex.put(2131363181, 5);
        viewIdToIndex.put(2131362364, 6);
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
            // Within this class this is true only between invalidateAll and the next
            // executeBindings, because those are the only methods here that write dirtyFlags.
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

    public ActivityBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private ActivityBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. A view whose type
        // differs from its cast throws ClassCastException here.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[6],
                (ImageView) bindings[1], (ImageView) bindings[2], (StkLinearLayout) bindings[5],
                (StkRecycleView) bindings[4]);
        // Sets dirtyFlags so a new instance reports pending bindings and requests a rebind, even
        // though executeBindings only clears the flag.
        invalidateAll();
    }

    public ActivityBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                       StkRelativeLayout container, ImageView ivAddEmpty,
                                       ImageView ivBirthdayBack, ImageView ivAdd,
                                       StkLinearLayout llBirthdayEmpty, StkRecycleView rvBirthday) {
        super(bindingComponent, root, container, ivAddEmpty, ivBirthdayBack, ivAdd, llBirthdayEmpty,
                rvBirthday);
    }

}
