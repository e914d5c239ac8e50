package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx databinding's mapper, written from this app's calls: turns an inflated
 * layout into its binding. The app's own flc.ast.DataBinderMapperImpl extends it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
