/*
 * Lists ImageRecord items through a provider-based adapter whose constructor registers two item
 * providers, one of them built with this adapter.
 */
package flc.ast.adapter;

import bean.ImageRecord;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordAdapter extends StkProviderMultiAdapter<ImageRecord> {
    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(77));
        addItemProvider(new AdapterItemProvider(this, 5));
    }
}
