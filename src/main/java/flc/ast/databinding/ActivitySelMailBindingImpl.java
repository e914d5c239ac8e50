/*
 * Binds a selection list layout to typed fields, without data variables. The fields are a
 * container, a back image, a linear row, a list, two texts and an empty-state image. mapBindings
 * fills an eight-slot array, and the private constructor casts slots 1 to 7 into the superclass
 * fields. invalidateAll then sets dirtyFlags until executeBindings clears it.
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

public class ActivitySelMailBindingImpl extends ActivitySelMailBinding {

    /**
     * Seven entries fill an eight-slot array: slot 4 (id 2131363701) becomes ivMailEmpty and slot
     * 7 (id 2131363702) becomes txtSure.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362436, 1);
        viewIdToIndex.put(2131362002, 2);
        viewIdToIndex.put(2131363419, 3);
        viewIdToIndex.put(2131363701, 4);
        viewIdToIndex.put(2131363196, 5);
        viewIdToIndex.put(2131363700, 6);
        viewIdToIndex.put(2131363702, 7);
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
        // Returns true for any id and ignores the value, since there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivitySelMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, because txtSure is read from index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private ActivitySelMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 both cast to TextView for txtAll and txtSure, so exchanging them would
        // also compile and bind the wrong views.
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (ImageView) bindings[1],
                (StkLinearLayout) bindings[5], (StkRecycleView) bindings[3], (TextView) bindings[6],
                (ImageView) bindings[4], (TextView) bindings[7]);
        // After this call, hasPendingBindings stays true until executeBindings resets dirtyFlags
        // to 0.
        invalidateAll();
    }

    /**
     * The order must match the superclass parameters. ivMailBack and ivMailEmpty share the type
     * ImageView, so swapping them would still compile.
     */
    public ActivitySelMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                      StkRelativeLayout containerLayout, ImageView ivMailBack,
                                      StkLinearLayout llMailBottom, StkRecycleView mailRecyclerView,
                                      TextView txtAll, ImageView ivMailEmpty, TextView txtSure) {
        super(bindingComponent, root, containerLayout, ivMailBack, llMailBottom, mailRecyclerView, txtAll,
                ivMailEmpty, txtSure);
    }

}
