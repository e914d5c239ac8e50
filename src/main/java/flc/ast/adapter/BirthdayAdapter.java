/*
 * Shows BirthdayItem rows. The constructor registers StkSingleSpanProvider(96), then
 * AdapterItemProvider(this, 0).
 */
package flc.ast.adapter;

import bean.BirthdayItem;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BirthdayAdapter extends StkProviderMultiAdapter<BirthdayItem> {
    public BirthdayAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(96));
        addItemProvider(new AdapterItemProvider(this, 0));
    }
}
