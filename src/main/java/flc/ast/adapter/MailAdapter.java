/*
 * Shows ContactInfo rows. The constructor registers StkSingleSpanProvider(77) and then
 * AdapterItemProvider(this, 1), in that order.
 */
package flc.ast.adapter;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.bean.ContactInfo;

public class MailAdapter extends StkProviderMultiAdapter<ContactInfo> {
    public MailAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(77));
        addItemProvider(new AdapterItemProvider(this, 1));
    }
}
