/*
 * Adds, edits or deletes one birthday record kept in a single list stored through SPUtil. The
 * launching screen sets the static isAdd flag first. When it is true, initData stamps a fresh id
 * from the current time and hides delete. When it is false, initData fills the form from the
 * BirthdayItem passed in the intent and keeps that item's id. Save and delete both read the whole
 * stored list, change it by id, write it back and finish. A bottom dialog of wheels supplies the
 * month and day text, and the photo path comes back from SelPictureActivity through
 * onActivityResult.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import bean.BirthdayItem;
import constant.DateFormats;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAddBirthdayBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;

public class AddBirthdayActivity extends BaseAc<ActivityAddBirthdayBinding> {

    /**
     * Built once in initView by selDateDialog and reused; show and dismiss only toggle it.
     */
    private Dialog mySelDateDialog;

    /**
     * Static mode switch read in initData and saveRecord. It must be set before startActivity,
     * because it is not carried in the intent.
     */
    public static boolean isAdd;
    /**
     * Empty means no photo was chosen; it is stored as-is with the record.
     */
    private String imgPath = "";
    /**
     * Key that saveRecord and deleteRecord match stored records by.
     */
    private String id = "";
    /**
     * Year, month and day wheels of the date dialog, assigned in selDateDialog.
     */
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;

    @Override
    public int onCreate() {
        return R.layout.activity_add_birthday;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        mDataBinding.ivAddBack.setOnClickListener(new FinishClickListener(this, 0));
        mDataBinding.ivPhoto.setOnClickListener(this);
        mDataBinding.ivSelDate.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        // Building the dialog here means wheelView2 and wheelView3 exist before any confirm click
        // reads them.
        selDateDialog();
    }

    @Override
    public void initData() {
        if (isAdd) {
            // A second-resolution timestamp serves as the new record's id.
            id = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            mDataBinding.ivDelete.setVisibility(View.GONE);
        } else {
            // Edit mode relies on this extra being present; BirthdayActivity puts it on item
            // click.
            BirthdayItem item = (BirthdayItem) getIntent().getSerializableExtra(DateFormats.BIRTHDAY_ITEM);
            if (!TextUtils.isEmpty(item.imgPath)) {
                Glide.with(this).load(item.imgPath).into(mDataBinding.ivPhoto);
            }
            mDataBinding.etName.setText(item.name);
            mDataBinding.tvBirthdayDate.setText(item.date);
            mDataBinding.etDescription.setText(item.description);
            id = item.id;
            // Keeping the old path lets a save without a new photo keep the existing picture.
            imgPath = item.imgPath;
            mDataBinding.ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Handles views of both the activity and the date dialog, since selDateDialog also points
        // the dialog's cancel and confirm buttons here.
        switch (view.getId()) {
            case R.id.iv_photo:
                // Set on the picker's static field before launch; the result comes back in
                // onActivityResult under SEL_PICTURE_CODE.
                SelPictureActivity.type = 3;
                startActivityForResult(new Intent(this, SelPictureActivity.class), DateFormats.SEL_PICTURE_CODE);
                break;
            case R.id.iv_save:
                saveRecord();
                break;
            case R.id.iv_sel_date:
                mySelDateDialog.show();
                break;
            case R.id.iv_delete:
                deleteRecord();
                break;
            case R.id.iv_cancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.iv_confirm:
                // Wheel indices are zero-based, so +1 gives the month and day numbers: indices 2
                // and 14 produce 3月15日. The year wheel plays no part in the text.
                String date = (wheelView2.getCurrentItem() + 1) + "月" + (wheelView3.getCurrentItem() + 1) + "日";
                mDataBinding.tvBirthdayDate.setText(date);
                mySelDateDialog.dismiss();
                break;
        }
    }

    private void deleteRecord() {
        // Reads the stored list, drops entries whose id matches, and writes it back. With nothing
        // stored there is nothing to write, yet the toast and finish still run.
        List<BirthdayItem> list = (List<BirthdayItem>) SPUtil.getObject(mContext, new TypeToken<List<BirthdayItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(list.get(i).id)) {
                    list.remove(i);
                }
            }
            SPUtil.putObject(mContext, list, new TypeToken<List<BirthdayItem>>() {
            }.getType());
        }
        ToastUtils.showShort(R.string.delete_success);
        finish();
    }

    // Refreshes the day wheel of the given activity with the given number of days.
    public static void setDayDateOf(AddBirthdayActivity activity, int count) {
        // Delegates to the private setDayDate, so the given count replaces the whole day list.
        activity.setDayDate(count);
    }

    private void saveRecord() {
        String name = mDataBinding.etName.getText().toString();
        String time = mDataBinding.tvBirthdayDate.getText().toString();
        String des = mDataBinding.etDescription.getText().toString();
        // The name must be non-empty. The date text must be non-empty and must differ from the
        // please_select_date string, which counts as no date chosen.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_enter_name);
            return;
        }
        if (TextUtils.isEmpty(time) || time.equals(getString(R.string.please_select_date))) {
            ToastUtils.showShort(R.string.please_select_birthday);
            return;
        }
        BirthdayItem item = new BirthdayItem();
        item.id = id;
        item.imgPath = imgPath;
        item.name = name;
        item.date = time;
        item.description = des;
        // This one-element list is written directly when nothing is stored yet.
        List<BirthdayItem> add = new ArrayList<>();
        add.add(item);
        List<BirthdayItem> list = (List<BirthdayItem>) SPUtil.getObject(mContext, new TypeToken<List<BirthdayItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            // New records go to the end; BirthdayActivity reverses its copy so they show first.
            if (isAdd) {
                list.addAll(add);
            } else {
                // Edit mode overwrites in place every entry with the same id, keeping list order.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(id)) {
                        list.set(i, item);
                    }
                }
            }
            SPUtil.putObject(mContext, list, new TypeToken<List<BirthdayItem>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, add, new TypeToken<List<BirthdayItem>>() {
            }.getType());
        }
        ToastUtils.showShort(R.string.save_success);
        finish();
    }

    /**
     * Creates the bottom date picker. It has a year wheel of 1980 to 2040 (61 entries), a month
     * wheel of 1 to 12 and a day wheel.
     */
    private void selDateDialog() {
        mySelDateDialog = new Dialog(mContext, R.style.DialogBottom);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_date, null);
        mySelDateDialog.setContentView(inflate);
        Window dialogWindow = mySelDateDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Setting the window width to widthPixels makes the dialog span the full screen width.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        ImageView ivDateDismiss = inflate.findViewById(R.id.iv_cancel);
        ImageView ivDateConfirm = inflate.findViewById(R.id.iv_confirm);
        wheelView1 = inflate.findViewById(R.id.wheelView1);
        wheelView2 = inflate.findViewById(R.id.wheelView2);
        wheelView3 = inflate.findViewById(R.id.wheelView3);
        ivDateDismiss.setOnClickListener(this);
        ivDateConfirm.setOnClickListener(this);

        wheelView1.setDividerColor(Color.parseColor("#102552FD"));
        wheelView1.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        wheelView1.setCurrentItem(42);

        wheelView2.setDividerColor(Color.parseColor("#102552FD"));
        wheelView2.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);

        wheelView3.setDividerColor(Color.parseColor("#102552FD"));
        wheelView3.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView3.setLineSpacingMultiplier(2.5f);
        wheelView3.setDividerType(WheelView.DividerType.WRAP);
        wheelView3.setCurrentItem(0);

        List<String> years = new ArrayList<>();
        List<String> months = new ArrayList<>();
        // The upper bound is exclusive, so the years run 1980 through 2040.
        for (int i = 1980; i < 2041; i++) {
            years.add(String.valueOf(i));
        }
        for (int i = 1; i < 13; i++) {
            months.add(String.valueOf(i));
        }

        wheelView1.setAdapter(new ArrayWheelAdapter(years, 5));
        wheelView2.setAdapter(new ArrayWheelAdapter(months, 5));
        // The day wheel starts with 31 entries; later counts come through setDayDate.
        setDayDate(31);

        // Month selections go to a ResultCallback, registered after the adapters are in place.
        wheelView2.setOnItemSelectedListener(new ResultCallback(this, 0));
    }

    /**
     * Replaces the day wheel's adapter with labels 1 to count; for example, count 28 gives "1" to
     * "28".
     */
    private void setDayDate(int count) {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            days.add(String.valueOf(i + 1));
        }
        wheelView3.setAdapter(new ArrayWheelAdapter(days, 5));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result updates the photo; a cancelled pick keeps the earlier
        // imgPath.
        if (resultCode == RESULT_OK && requestCode == DateFormats.SEL_PICTURE_CODE) {
            imgPath = data.getStringExtra(DateFormats.PICTURE_PATH);
            Glide.with(this).load(imgPath).into(mDataBinding.ivPhoto);
        }
    }
}
