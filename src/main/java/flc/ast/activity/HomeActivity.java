/*
 * Hosts two tabs in one container, switching between them by showing one fragment and hiding the
 * other, and opens the receive, settings and contact picker screens from its buttons. The contact
 * picker is started for a result. The contacts it returns become transferable items for the send
 * manager before the QR screen opens.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.TransferableSendManager;

import constant.DateFormats;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AideFragment;
import flc.ast.fragment.FileFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.event.EventStatProxy;

/**
 * The launcher: the tools and files tabs, and the ways to receive, to send contacts and to the
 * settings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Both fragments are created along with the activity and added once. Index 0 is the tools tab
     * and index 1 the files tab, matching the indices selectTab uses.
     */
    private final Fragment[] fragments = {new AideFragment(), new FileFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvTools.setOnClickListener(this);
        mDataBinding.tvFiles.setOnClickListener(this);
        mDataBinding.ivReceive.setOnClickListener(this);
        mDataBinding.ivSend.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        // Every fragment goes into fl_container together, with index 0 shown; selectTab(0) then
        // sets the tab labels to match.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_container, 0);
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    /**
     * Shows the fragment at index, hides the other, and marks only the matching label as selected.
     * For example, selectTab(1) shows FileFragment and selects tvFiles alone.
     */
    private void selectTab(int index) {
        FragmentUtils.showHide(index, fragments);
        mDataBinding.tvTools.setSelected(index == 0);
        mDataBinding.tvFiles.setSelected(index == 1);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_tools:
                selectTab(0);
                break;
            case R.id.tv_files:
                selectTab(1);
                break;
            case R.id.iv_receive:
                startActivity(ReceiveQrActivity.class);
                break;
            case R.id.iv_send:
                // Started for a result under SEL_MAIL_CODE, so onActivityResult can tell this
                // return apart from others.
                startActivityForResult(new Intent(this, SelMailActivity.class), DateFormats.SEL_MAIL_CODE);
                break;
            case R.id.iv_setting:
                startActivity(SettingActivity.class);
                break;
        }
    }

    /**
     * The contacts ticked in SelMailActivity go to the send manager, then the QR code a receiver
     * scans is shown; the picker shows them ticked when it opens again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == DateFormats.SEL_MAIL_CODE) {
            // Each ContactInfo becomes a TfContactInfo that holds only its name and phone. The new
            // list replaces whatever the send manager held before GetQrActivity is started.
            List<ContactInfo> contacts = (List<ContactInfo>) data.getSerializableExtra("SelList3");
            SelMailActivity.listMailShow = contacts;
            List<TfContactInfo> transferables = new ArrayList<>();
            for (ContactInfo contact : contacts) {
                transferables.add(new TfContactInfo(contact.getName(), contact.getPhone()));
            }
            TransferableSendManager.getInstance().setTransferables(transferables);
            startActivity(GetQrActivity.class);
        }
    }
}
