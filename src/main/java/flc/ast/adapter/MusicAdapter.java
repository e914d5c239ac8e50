/*
 * Shows AudioItem rows and carries a public selectMode flag that starts false and is not read in
 * this class. The providers are StkSingleSpanProvider(77) and AdapterItemProvider(this, 2).
 */
package flc.ast.adapter;

import bean.AudioItem;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicAdapter extends StkProviderMultiAdapter<AudioItem> {
    public boolean selectMode = false;

    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(77));
        addItemProvider(new AdapterItemProvider(this, 2));
    }
}
