/*
 * Fills SelMailActivity's contact list. doBackground passes the result of
 * ContactUtil.getAllContact() to the emitter's onNext. accept casts its argument to a List and
 * either loads it into the activity's mail adapter and shows the list views, or shows the empty
 * view. Everything it changes belongs to the activity it holds, and this class keeps only that
 * reference.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class MailContactsCallback implements RxUtil.Callback {
    public final SelMailActivity activity;

    public MailContactsCallback(SelMailActivity selMailActivity) {
        activity = selMailActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        // An empty list shows ivMailEmpty and hides mailRecyclerView and llMailBottom, and the
        // permission flag is not written.
        if (list.size() > 0) {
            // The count is the full list size, because contacts are not filtered: 12 contacts give
            // 12.
            SelMailActivity.setAllNum(activity, list.size());
            SPUtil.putBoolean(activity.mContext, "isContactsPermission", true);
            // The adapter gets the list before refreshSelData runs below.
            SelMailActivity.getMailAdapter(activity).setList(list);
            activity.mDataBinding.mailRecyclerView.setVisibility(View.VISIBLE);
            activity.mDataBinding.ivMailEmpty.setVisibility(View.GONE);
            activity.mDataBinding.llMailBottom.setVisibility(View.VISIBLE);
            SelMailActivity.refreshSelData(activity);
            return;
        }
        activity.mDataBinding.mailRecyclerView.setVisibility(View.GONE);
        activity.mDataBinding.ivMailEmpty.setVisibility(View.VISIBLE);
        activity.mDataBinding.llMailBottom.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(ContactUtil.getAllContact());
    }
}
