/*
 * Binds one inflated layout to typed view fields and has no data variables. The public
 * two-argument constructor asks mapBindings to collect views into a ten-slot array using
 * viewIdToIndex. The private constructor then casts those slots into the superclass fields and
 * calls invalidateAll, which leaves one pending rebind. executeBindings later only clears
 * dirtyFlags, since there is nothing to write into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAddBirthdayBindingImpl extends ActivityAddBirthdayBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The private constructor
     * reads the slots back by these numbers, so an id and the cast at its index must change
     * together. For example, id 2131362002 goes to slot 2, which becomes container as a
     * StkRelativeLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362346, 1);
        viewIdToIndex.put(2131362002, 2);
        viewIdToIndex.put(2131362349, 3);
        viewIdToIndex.put(2131362090, 4);
        viewIdToIndex.put(2131363633, 5);
        viewIdToIndex.put(2131362347, 6);
        viewIdToIndex.put(2131362089, 7);
        viewIdToIndex.put(2131362348, 8);
        viewIdToIndex.put(2131362350, 9);
    }

    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings, and any nonzero value makes
     * hasPendingBindings report true. It is read and written under this object's lock.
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

    public ActivityAddBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the largest index in viewIdToIndex, which is 9, because the
        // private constructor reads bindings[9]; a smaller array would throw on that read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    private ActivityAddBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (EditText) bindings[7],
                (EditText) bindings[4], (ImageView) bindings[1], (ImageView) bindings[6],
                (ImageView) bindings[8], (CircleImageView) bindings[3], (ImageView) bindings[9],
                (TextView) bindings[5]);
        invalidateAll();
    }

    public ActivityAddBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                          StkRelativeLayout container, EditText etDescription,
                                          EditText etName, ImageView ivAddBack, ImageView ivSelDate,
                                          ImageView ivDelete, CircleImageView ivPhoto, ImageView ivSave,
                                          TextView tvBirthdayDate) {
        super(bindingComponent, root, container, etDescription, etName, ivAddBack, ivSelDate, ivDelete,
                ivPhoto, ivSave, tvBirthdayDate);
    }

}
