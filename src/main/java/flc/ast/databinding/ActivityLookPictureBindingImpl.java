/*
 * Wires a three-view layout into the typed fields of its abstract binding. The public constructor
 * passes the root to mapBindings with a four-slot array. The private constructor casts slot 2 to
 * the container, slot 3 to the ImageViewTouch and slot 1 to ivLookBack, then calls invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLookPictureBindingImpl extends ActivityLookPictureBinding {

    /**
     * Id 2131362333 maps to slot 3 here and in the picture-cut binding, where slot 3 is also an
     * ImageViewTouch. Each class keeps its own map.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362404, 1);
        viewIdToIndex.put(2131362002, 2);
        viewIdToIndex.put(2131362333, 3);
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
        // This lock pairs with the ones in executeBindings and invalidateAll, so a reader on
        // another thread sees the latest dirtyFlags value.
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

    public ActivityLookPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices up to 3, the largest one the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ActivityLookPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (ImageViewTouch) bindings[3],
                (ImageView) bindings[1]);
        invalidateAll();
    }

    public ActivityLookPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                          StkRelativeLayout rootLayout, ImageViewTouch touchView, ImageView ivLookBack) {
        super(bindingComponent, root, rootLayout, touchView, ivLookBack);
    }

}
