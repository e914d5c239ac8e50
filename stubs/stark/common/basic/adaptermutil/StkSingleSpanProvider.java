package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the stark framework's ad row provider, written from this app's calls. Ads are not
 * rebuilt: the adapter holds no ad rows, so this provider never shows one.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int ITEM_TYPE_AD = 2;

    /**
     * itemHeight: the ad row's height in dp, as tall as the adapter's own rows.
     */
    public StkSingleSpanProvider(int itemHeight) {
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE_AD;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
