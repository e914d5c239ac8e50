/*
 * Concrete binding for the camera layout. The two-argument constructor maps the view tree into
 * five slots using the id table, then casts four of them into the CameraView, container and two
 * image fields. It marks itself dirty once at the end. With no variables, rebinding only resets
 * the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityTextDistBindingImpl extends ActivityTextDistBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362446, 1);
        sViewsWithIds.put(2131362002, 2);
        sViewsWithIds.put(2131361956, 3);
        sViewsWithIds.put(2131362447, 4);
    }

    public ActivityTextDistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots, one more than the largest table index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTextDistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: slot 3 becomes the
        // camera, 2 the container, 1 ivTextBack and 4 secondImage.
        this(bindingComponent, root, (CameraView) bindings[3], (StkRelativeLayout) bindings[2],
                (ImageView) bindings[1], (ImageView) bindings[4]);
        // This runs after every field is assigned, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    public ActivityTextDistBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            StkRelativeLayout containerLayout, ImageView ivTextBack, ImageView secondImage) {
        super(bindingComponent, root, cameraView, containerLayout, ivTextBack, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, meaning everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted and dropped, because the binding has nothing to store it
            // in.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind pass; hasPendingBindings turns false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
