/*
 * Shows the phone's contacts as a selectable list and returns the chosen ones to the caller.
 * initData asks for READ_CONTACTS, loading runs through RxUtil with MailContactsCallback, and
 * static helpers let other classes in the package set the total count, get the adapter and trigger
 * the restore of earlier choices from listMailShow. Each click changes selected flags on the
 * adapter's items, and listSel is then rebuilt from those flags while the confirm button shows the
 * count. Confirming returns listSel under the key SelList3 with RESULT_OK.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MailAdapter;
import flc.ast.databinding.ActivitySelMailBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelMailActivity extends BaseAc<ActivitySelMailBinding> {
    /**
     * Cleared and refilled from the adapter on each change, so after every update it holds exactly
     * the items whose selected flag is set.
     */
    private List<ContactInfo> listSel;
    //需要回显为已选中的联系人
    public static List<ContactInfo> listMailShow = new ArrayList<>();
    private MailAdapter mailAdapter;
    private boolean isAll;
    /**
     * Total contact count, set through setAllNum; countSel compares the selection size against it
     * to switch the all button to deselect.
     */
    private int allNum;

    public SelMailActivity() {
        this.listSel = new ArrayList<>();
        isAll = false;
        allNum = 0;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_mail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivMailBack.setOnClickListener(new FinishClickListener(this, 10));
        mDataBinding.txtAll.setOnClickListener(this);
        mDataBinding.txtSure.setOnClickListener(this);
        mDataBinding.mailRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mailAdapter = new MailAdapter();
        mDataBinding.mailRecyclerView.setAdapter(mailAdapter);
        mailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getData() {
        RxUtil.create(new MailContactsCallback(this));
    }

    public static void loadData(SelMailActivity selMailActivity) {
        selMailActivity.getData();
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.READ_CONTACTS).reqPermissionDesc(getString(R.string.contacts_permission_desc))
                .callback(new MailPermissionCallback(this))
                .request();
    }

    public static void setAllNum(SelMailActivity selMailActivity, int num) {
        selMailActivity.allNum = num;
    }

    public static void refreshSelData(SelMailActivity selMailActivity) {
        selMailActivity.showSelData();
    }

    //回显功能
    private void showSelData() {
        // With nothing to restore, the method returns without touching the adapter or the button
        // labels.
        if (listMailShow.size() != 0) {
            // Checks every pair, so restoring k entries over n rows costs k times n comparisons;
            // entries whose id matches no row are ignored.
            for (ContactInfo c : listMailShow) {
                for (ContactInfo item : mailAdapter.getValidData()) {
                    if (c.getId() == item.getId()) {
                        item.setSelected(true);
                    }
                }
            }
            mailAdapter.notifyDataSetChanged();
            countSel();  //计算数量
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.txtSure) {
            Intent intent = new Intent();
            // listSel is rebuilt from adapter rows, so the returned order follows the adapter
            // order, not the click order.
            intent.putExtra("SelList3", (Serializable) listSel);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.txtAll) {
            clickAllSel();
        }
    }

    //回调点击item item.selected是否选中
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselecting any row also drops the all state, because the list can no longer be fully
        // selected; selecting a row leaves isAll for countSel to update.
        if (mailAdapter.getItem(position).isSelected()) {
            mailAdapter.getItem(position).setSelected(false);
            isAll = false;
            mDataBinding.txtAll.setText(R.string.all_select);
        } else {
            mailAdapter.getItem(position).setSelected(true);
        }
        mailAdapter.notifyDataSetChanged();
        countSel();
    }

    //点击全选
    private void clickAllSel() {
        // Either branch rebuilds listSel from scratch. With 5 contacts and none selected, one tap
        // selects all five and the confirm label reads the sure string followed by (5); a second
        // tap clears them.
        listSel.clear();
        if (isAll) {
            isAll = false;
            for (ContactInfo item : mailAdapter.getValidData()) {
                item.setSelected(false);
            }
            mDataBinding.txtAll.setText(R.string.all_select);
            mDataBinding.txtSure.setText(R.string.sure);
        } else {
            isAll = true;
            for (ContactInfo item : mailAdapter.getValidData()) {
                listSel.add(item);
                item.setSelected(true);
            }
            mDataBinding.txtAll.setText(R.string.all_deselect);
            mDataBinding.txtSure.setText(getString(R.string.sure) + "(" + listSel.size() + ")");
        }
        mailAdapter.notifyDataSetChanged();
    }

    private void countSel() {
        listSel.clear();
        for (ContactInfo item : mailAdapter.getValidData()) {
            if (item.isSelected()) {
                listSel.add(item);
            }
        }
        // When the selection is empty the confirm label drops its count. isAll is never cleared
        // here, only set when the count reaches allNum.
        if (listSel.size() > 0) {
            mDataBinding.txtSure.setText(getString(R.string.sure) + "(" + listSel.size() + ")");
            if (listSel.size() == allNum) {
                isAll = true;
                mDataBinding.txtAll.setText(R.string.all_deselect);
            }
        } else {
            mDataBinding.txtSure.setText(R.string.sure);
        }
    }

    public static MailAdapter getMailAdapter(SelMailActivity source) {
        return source.mailAdapter;
    }
}
