/*
 * Binds the tool-page layout. Thirteen mapped views, including two containers, a circular progress
 * view, six image buttons and four text views, are cast into typed superclass fields. Construction
 * flows from the two-argument constructor through mapBindings into the private constructor, which
 * ends by marking the binding dirty. Lacking variables, executeBindings has no view work and only
 * clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentAideBindingImpl extends FragmentAideBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363637, 1);
        sViewsWithIds.put(2131363636, 2);
        sViewsWithIds.put(2131363635, 3);
        sViewsWithIds.put(2131362016, 4);
        sViewsWithIds.put(2131363634, 5);
        sViewsWithIds.put(2131362002, 6);
        sViewsWithIds.put(2131362357, 7);
        sViewsWithIds.put(2131362354, 8);
        sViewsWithIds.put(2131362353, 9);
        sViewsWithIds.put(2131362356, 10);
        sViewsWithIds.put(2131362355, 11);
        sViewsWithIds.put(2131362352, 12);
        sViewsWithIds.put(2131362003, 13);
    }

    public FragmentAideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: one more than the largest index, 13, in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentAideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its view was mapped to, in constructor order rather than index
        // order. For example, container comes from slot 6, container5 from 13, batteryProgress
        // from 4 and tvDevice from 1. An id that recurs in every table in these bindings lands
        // here on slot 6, the StkRelativeLayout container, just as it does on the container field
        // in the other layouts.
        this(bindingComponent, root, (StkRelativeLayout) bindings[6], (StkRelativeLayout) bindings[13],
                (CircularProgressView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[9],
                (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[10],
                (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        // This runs last so that all fields exist before a rebind is requested.
        invalidateAll();
    }

    public FragmentAideBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
            StkRelativeLayout container5, CircularProgressView batteryProgress, ImageView ivBirthday,
            ImageView ivPicture, ImageView ivCountDate, ImageView ivTextDist, ImageView ivTestScreen,
            ImageView ivTestTouch, TextView tvBattery, TextView tvResolution, TextView tvLocation,
            TextView tvDevice) {
        super(bindingComponent, root, container, container5, batteryProgress, ivBirthday, ivPicture, ivCountDate,
                ivTextDist, ivTestScreen, ivTestTouch, tvBattery, tvResolution, tvLocation, tvDevice);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id reports success, but nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
