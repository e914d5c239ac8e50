/*
 * Binds a list layout with a bottom row, two texts and an empty-state image to typed fields, and
 * has no variables. mapBindings fills a nine-slot array, the private constructor casts the slots,
 * and invalidateAll marks one rebind. After that, executeBindings only resets dirtyFlags to 0.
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

public class ActivitySeeMusicBindingImpl extends ActivitySeeMusicBinding {

    /**
     * The slot layout matches the other list bindings in this package, but the ids differ: slot 4
     * (id 2131363416) becomes rvMusicList and slot 6 (id 2131363193) becomes llMusicBottom.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // view id -> index of the view in the layout
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362430, 1);
        viewIdToIndex.put(2131362431, 2);
        viewIdToIndex.put(2131362002, 3);
        viewIdToIndex.put(2131363416, 4);
        viewIdToIndex.put(2131363693, 5);
        viewIdToIndex.put(2131363193, 6);
        viewIdToIndex.put(2131363691, 7);
        viewIdToIndex.put(2131363692, 8);
    }

    /**
     * Only 0 and 0x1 are written in this class, so it acts as a single flag, not a bitmask of
     * separate variables.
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
        // Returns true for any variable id and drops the value, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivitySeeMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private ActivitySeeMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass parameter order. Slots 1, 2 and 5 all cast to ImageView, so
        // an order mistake among them would not be caught.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (StkLinearLayout) bindings[6], (StkRecycleView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[5]);
        invalidateAll();
    }

    public ActivitySeeMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                       StkRelativeLayout container, ImageView ivBack, ImageView ivMusicSel,
                                       StkLinearLayout llMusicBottom, StkRecycleView rvMusicList,
                                       TextView tvMusicAllSel, TextView tvMusicDelete, ImageView emptyView) {
        super(bindingComponent, root, container, ivBack, ivMusicSel, llMusicBottom, rvMusicList,
                tvMusicAllSel, tvMusicDelete, emptyView);
    }

}
