/*
 * Builds the binding from an inflated root: mapBindings places four views into a five-slot array,
 * and the private constructor casts them into the superclass fields. With no variables or
 * observable fields, its binding cycle is just a dirtyFlags value that invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDistResultBindingImpl extends ActivityDistResultBinding {

    /**
     * Slot 4 (id 2131362386) is cast to ImageView and passed as tvCopy, and slot 3 becomes
     * tvDistText. The TextView therefore sits at slot 3, not slot 4.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362385, 1);
        viewIdToIndex.put(2131362002, 2);
        viewIdToIndex.put(2131363659, 3);
        viewIdToIndex.put(2131362386, 4);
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
        // Accepts any variable id and returns true without storing the value, as this binding
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityDistResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ActivityDistResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (ImageView) bindings[1],
                (ImageView) bindings[4], (TextView) bindings[3]);
        // Runs after every field has been assigned, so the rebind it requests happens on a fully
        // built binding.
        invalidateAll();
    }

    public ActivityDistResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         StkRelativeLayout rootLayout, ImageView ivDistBack, ImageView tvCopy,
                                         TextView tvDistText) {
        super(bindingComponent, root, rootLayout, ivDistBack, tvCopy, tvDistText);
    }

}
