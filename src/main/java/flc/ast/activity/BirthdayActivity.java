/*
 * Lists stored birthday records and opens AddBirthdayActivity to add or edit them. onResume
 * reloads the SPUtil list every time, so changes saved on the add screen show up on return.
 * Records are shown newest-saved first. An empty store swaps the list for an empty-state view,
 * whose own button also starts adding. Before each launch the static AddBirthdayActivity.isAdd is
 * set to choose add or edit mode.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import bean.BirthdayItem;
import constant.DateFormats;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BirthdayAdapter;
import flc.ast.databinding.ActivityBirthdayBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class BirthdayActivity extends BaseAc<ActivityBirthdayBinding> {

    private List<BirthdayItem> listShow = new ArrayList<>();
    private BirthdayAdapter birthdayAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_birthday;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBirthdayBack.setOnClickListener(new FinishClickListener(this, 1));
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivAddEmpty.setOnClickListener(this);
        mDataBinding.rvBirthday.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        birthdayAdapter = new BirthdayAdapter();
        mDataBinding.rvBirthday.setAdapter(birthdayAdapter);
        birthdayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Clearing first keeps repeated resumes from piling up copies.
        listShow.clear();
        List<BirthdayItem> list = (List<BirthdayItem>) SPUtil.getObject(mContext, new TypeToken<List<BirthdayItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            listShow.addAll(list);
            // Records are appended when saved, so reversing this copy puts the latest first; the
            // stored order is untouched.
            Collections.reverse(listShow);
            birthdayAdapter.setList(listShow);
            mDataBinding.rvBirthday.setVisibility(View.VISIBLE);
            mDataBinding.llBirthdayEmpty.setVisibility(View.GONE);
            mDataBinding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            // On empty, the adapter keeps its old items but the list is hidden. The top add button
            // is also hidden, leaving iv_add_empty.
            mDataBinding.rvBirthday.setVisibility(View.GONE);
            mDataBinding.llBirthdayEmpty.setVisibility(View.VISIBLE);
            mDataBinding.ivAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_add_empty:
            case R.id.iv_add:
                // Must be set before startActivity, because AddBirthdayActivity reads it in
                // initData.
                AddBirthdayActivity.isAdd = true;
                startActivity(AddBirthdayActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AddBirthdayActivity.isAdd = false;
        Intent intent = new Intent(this, AddBirthdayActivity.class);
        // Passes the item at the displayed, reversed position, so the edit screen gets the record
        // with its id for matching on save or delete.
        intent.putExtra(DateFormats.BIRTHDAY_ITEM, birthdayAdapter.getItem(position));
        startActivity(intent);
    }
}
