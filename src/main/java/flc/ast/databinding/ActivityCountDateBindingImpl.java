/*
 * Binds a fourteen-view layout of an input, image views, two linear groups and three texts to
 * typed fields, with no data variables. mapBindings fills a fifteen-slot array using
 * viewIdToIndex, and the private constructor casts slots 1 to 14 into the superclass fields in
 * parameter order. invalidateAll then leaves one pending rebind. dirtyFlags, executeBindings and
 * hasPendingBindings together act as a simple set-and-clear flag.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCountDateBindingImpl extends ActivityCountDateBinding {

    /**
     * Slot 9 (id 2131362091) becomes etDays, the only EditText, and slots 14, 11 and 6 become the
     * three TextView fields. Changing an entry here means changing the matching cast in the
     * private constructor.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362369, 1);
        viewIdToIndex.put(2131362002, 2);
        viewIdToIndex.put(2131362371, 3);
        viewIdToIndex.put(2131362370, 4);
        viewIdToIndex.put(2131362372, 5);
        viewIdToIndex.put(2131363651, 6);
        viewIdToIndex.put(2131362373, 7);
        viewIdToIndex.put(2131363183, 8);
        viewIdToIndex.put(2131362091, 9);
        viewIdToIndex.put(2131363182, 10);
        viewIdToIndex.put(2131363650, 11);
        viewIdToIndex.put(2131362374, 12);
        viewIdToIndex.put(2131362375, 13);
        viewIdToIndex.put(2131363649, 14);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Only clears the flag. With no variables there is no view to write, so calling it several
        // times has the same effect as calling it once.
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

    public ActivityCountDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14. The private constructor reads bindings[14], so the
        // count cannot drop below 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
    }

    private ActivityCountDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven ImageView arguments come from slots 1, 4, 3, 5, 7, 12 and 13. Reordering them
        // still compiles but puts views in the wrong fields, whereas a type mismatch throws
        // ClassCastException.
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (EditText) bindings[9],
                (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3],
                (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[12],
                (ImageView) bindings[13], (StkLinearLayout) bindings[10], (StkLinearLayout) bindings[8],
                (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[6]);
        invalidateAll();
    }

    public ActivityCountDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                        StkRelativeLayout container, EditText etDays, ImageView ivCountBack,
                                        ImageView ivTargetTime, ImageView ivTargetDate, ImageView ivTargetCd,
                                        ImageView tvStartDate, ImageView tvEndDate, ImageView tvCheck,
                                        StkLinearLayout llBetween, StkLinearLayout llDays, TextView tvResult,
                                        TextView tvEnd, TextView tvStart) {
        super(bindingComponent, root, container, etDays, ivCountBack, ivTargetTime, ivTargetDate,
                ivTargetCd, tvStartDate, tvEndDate, tvCheck, llBetween, llDays, tvResult, tvEnd, tvStart);
    }

}
