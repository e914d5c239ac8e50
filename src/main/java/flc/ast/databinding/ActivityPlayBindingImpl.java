/*
 * Turns an inflated root into an ActivityPlayBinding. mapBindings uses the static id table to
 * place each view in a slot array of size 5, and the private constructor casts slots 1 to 4 into
 * the container, two ImageViews and the VideoView. The binding has one dirty bit and no variables,
 * so a rebind only clears that bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the bindings[] index read for that view below; for example,
        // R.id.video_view maps to 4 and is cast to VideoView. Renumbering here without changing
        // the casts hands the wrong view to a field or fails the cast.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_rotate, 3);
        sViewsWithIds.put(R.id.video_view, 4);
    }

    public ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (VideoView) bindings[4]);
        invalidateAll();
    }

    public ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack, ImageView ivRotate, VideoView videoView) {
        super(bindingComponent, root, container, ivBack, ivRotate, videoView);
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
        // Stores nothing and reports success for every id.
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
