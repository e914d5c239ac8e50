/*
 * Creates the binding from an inflated root: mapBindings fills an 8-slot array using the static id
 * table, and the private constructor casts slots 1 to 7 into the typed fields. The only state is a
 * single dirty bit, set by invalidateAll and cleared by executeBindings, because nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id container lands in slot 1 and becomes the field containerLayout. Field
        // names and layout ids differ here, and this table is the only link between them.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.txtAll, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        // R.id.rv_list maps to 5, so bindings[5] is cast to StkRecycleView and passed as
        // pictureRecyclerView.
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.txtSure, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
    }

    public ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the top slot, 7, plus one; slot 0 is left unread by the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (StkLinearLayout) bindings[4], (StkRecycleView) bindings[5],
                (TextView) bindings[6], (ImageView) bindings[7]);
        // Marking dirty and requesting a rebind here lets hasPendingBindings report true until the
        // first executeBindings.
        invalidateAll();
    }

    public ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout containerLayout, ImageView ivBack, TextView txtAll, StkLinearLayout llBottom,
            StkRecycleView pictureRecyclerView, TextView txtSure, ImageView ivEmpty) {
        super(bindingComponent, root, containerLayout, ivBack, txtAll, llBottom, pictureRecyclerView,
                txtSure, ivEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
