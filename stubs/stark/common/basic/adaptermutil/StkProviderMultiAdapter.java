package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the stark framework's list adapter, written from this app's calls: a BRVAH provider
 * adapter whose rows are the app's data, shown by the provider whose item view type is
 * ITEM_TYPE_DATA. The framework would put ad rows among them; the ad stand-in adds none.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int ITEM_TYPE_DATA = 1;

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return ITEM_TYPE_DATA;
    }

    /**
     * The data rows, in list order.
     */
    public List<T> getValidData() {
        return getData();
    }
}
