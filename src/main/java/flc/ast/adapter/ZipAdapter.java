/*
 * Shows ImageItem rows through StkSingleSpanProvider(77) and AdapterItemProvider(this, 4). Unlike
 * the other adapters' primitive flags, selectMode here is a boxed Boolean that starts at
 * Boolean.FALSE.
 */
package flc.ast.adapter;

import bean.ImageItem;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ZipAdapter extends StkProviderMultiAdapter<ImageItem> {
    public Boolean selectMode = Boolean.FALSE;

    public ZipAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(77));
        addItemProvider(new AdapterItemProvider(this, 4));
    }
}
