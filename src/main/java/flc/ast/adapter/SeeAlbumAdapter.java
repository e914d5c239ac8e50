/*
 * Shows SelectMediaEntity rows and carries two public flags, selectMode and singleSelect, both
 * starting false and not read in this class. It registers StkSingleSpanProvider(222) and
 * AdapterItemProvider(this, 3).
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SeeAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public boolean selectMode = false;
    public boolean singleSelect = false;

    public SeeAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(222));
        addItemProvider(new AdapterItemProvider(this, 3));
    }
}
