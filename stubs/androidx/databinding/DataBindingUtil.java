/*
 * Binds layouts through a mapper found by reflection in the app's package; the library uses its
 * own generated mapper.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx databinding's DataBindingUtil, written from this app's calls: inflates a
 * layout and asks the app's mapper, the class {@code <application package>.DataBinderMapperImpl},
 * for its binding.
 */
public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the last child; the library binds every added root.
        return bind(activity.getPackageName(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bind(inflater.getContext().getPackageName(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T extends ViewDataBinding> T bind(String packageName, View root, int layoutId) {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No DataBinderMapperImpl in " + packageName, e);
            }
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
