/*
 * Wires a layout into typed fields: a container, a CropImageView, an ImageViewTouch and two image
 * views. mapBindings fills a six-slot array, and the private constructor casts slots 2, 4, 3, 1
 * and 5 into the superclass fields in that order. invalidateAll then leaves one pending rebind,
 * which executeBindings clears without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureCutBindingImpl extends ActivityPictureCutBinding {

    /**
     * Slots 1 and 5 both cast to ImageView. Swapping their entries compiles and runs but exchanges
     * ivCutBack and saveButton.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362415, 1);
        viewIdToIndex.put(2131362002, 2);
        viewIdToIndex.put(2131362333, 3);
        viewIdToIndex.put(2131362017, 4);
        viewIdToIndex.put(2131362416, 5);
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
        // Returns true for any id without storing the value, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change reported for any observed field never triggers a rebind.
        return false;
    }

    public ActivityPictureCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ActivityPictureCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (CropImageView) bindings[4],
                (ImageViewTouch) bindings[3], (ImageView) bindings[1], (ImageView) bindings[5]);
        invalidateAll();
    }

    public ActivityPictureCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         StkRelativeLayout container, CropImageView cropView,
                                         ImageViewTouch imageView, ImageView ivCutBack,
                                         ImageView saveButton) {
        super(bindingComponent, root, container, cropView, imageView, ivCutBack, saveButton);
    }

}
