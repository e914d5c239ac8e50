/*
 * Computes date arithmetic in three modes picked by the icons: kind 0 subtracts a typed number of
 * days from a start date, kind 1 adds them, and kind 2 counts whole days between a start and an
 * end date. Start and end dates come from one bottom dialog of three wheels for year, month and
 * day, and isStart decides which text field its confirm button fills. initView must build that
 * dialog before any click can show it. startCount then reads kind and the text fields to produce
 * tvResult.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import constant.DateFormats;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCountDateBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class CountDateActivity extends BaseAc<ActivityCountDateBinding> {

    /**
     * Year, month and day wheels of the date dialog; all three are created in selDateDialog and
     * read by the confirm branch of onClickCallback.
     */
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    private Dialog mySelDateDialog;
    /**
     * Mode chosen by the last icon click: 0 and 1 use the day-count panel, 2 uses the
     * between-dates panel, and startCount branches on it.
     */
    private int kind = 0;
    /**
     * Intermediate date string in DateFormats.dateFormat, written by startCount for kinds 0 and 1
     * and then parsed again for display.
     */
    private String result;
    /**
     * Chooses which field the date dialog's confirm button writes to: tvStart when true, tvEnd when false.
     */
    private boolean isStart = false;

    @Override
    public int onCreate() {
        return R.layout.activity_count_date;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        mDataBinding.ivCountBack.setOnClickListener(new FinishClickListener(this, 2));
        mDataBinding.ivTargetDate.setOnClickListener(this);
        mDataBinding.ivTargetTime.setOnClickListener(this);
        mDataBinding.ivTargetCd.setOnClickListener(this);
        mDataBinding.tvStartDate.setOnClickListener(this);
        mDataBinding.tvEndDate.setOnClickListener(this);
        mDataBinding.tvCheck.setOnClickListener(this);
        // Must run here so mySelDateDialog and the wheels exist before the start or end date
        // fields can be tapped.
        selDateDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_target_date:
                // Each mode switch first resets all icons and panels, so only the chosen mode's
                // icon and panel end up active.
                clearView();
                mDataBinding.ivTargetDate.setImageResource(R.drawable.arrow1);
                mDataBinding.llDays.setVisibility(View.VISIBLE);
                kind = 0;
                break;
            case R.id.iv_target_time:
                clearView();
                mDataBinding.ivTargetTime.setImageResource(R.drawable.arrow3);
                mDataBinding.llDays.setVisibility(View.VISIBLE);
                kind = 1;
                break;
            case R.id.iv_target_cd:
                clearView();
                mDataBinding.ivTargetCd.setImageResource(R.drawable.countdown3);
                mDataBinding.llBetween.setVisibility(View.VISIBLE);
                kind = 2;
                break;
            case R.id.tv_start_date:
                isStart = true;
                mySelDateDialog.show();
                break;
            case R.id.tv_end_date:
                isStart = false;
                mySelDateDialog.show();
                break;
            case R.id.tv_check:
                startCount();
                break;
            // The cancel and confirm icons live in the dialog layout but were given this same
            // listener in selDateDialog, so they are handled here.
            case R.id.iv_cancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.iv_confirm:
                // Wheel index 0 is 1980, so index i is year 1980 + i. This offset must match years
                // built in selDateDialog.
                int year = wheelView1.getCurrentItem() + 1980;
                // Month and day wheels list values from 1, so their indices are shifted by one;
                // there is no zero padding, so month index 2 and day index 4 appear as 3 and 5.
                int month = wheelView2.getCurrentItem() + 1;
                int day = wheelView3.getCurrentItem() + 1;
                String date = year + "." + month + "." + day;
                if (isStart) {
                    mDataBinding.tvStart.setText(date);
                } else {
                    mDataBinding.tvEnd.setText(date);
                }
                mySelDateDialog.dismiss();
                break;
        }
    }

    /**
     * Resets all three mode icons to their unselected images, hides both input panels, and clears
     * the day input, end date and result. The start date in tvStart is kept.
     */
    private void clearView() {
        mDataBinding.ivTargetDate.setImageResource(R.drawable.arrow2);
        mDataBinding.ivTargetTime.setImageResource(R.drawable.arrow4);
        mDataBinding.ivTargetCd.setImageResource(R.drawable.countdown4);
        mDataBinding.llDays.setVisibility(View.GONE);
        mDataBinding.llBetween.setVisibility(View.GONE);
        mDataBinding.etDays.setText("");
        mDataBinding.tvEnd.setText("");
        mDataBinding.tvResult.setText("");
    }

    private void selDateDialog() {
        // Builds the dialog once per activity; every show reuses it, so the wheels keep their last
        // position between openings.
        mySelDateDialog = new Dialog(mContext, R.style.DialogBottom);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_date, null);
        mySelDateDialog.setContentView(view);
        Window window = mySelDateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window is stretched to the full screen width in pixels and anchored at the bottom.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);

        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ImageView ivConfirm = view.findViewById(R.id.iv_confirm);
        wheelView1 = view.findViewById(R.id.wheelView1);
        wheelView2 = view.findViewById(R.id.wheelView2);
        wheelView3 = view.findViewById(R.id.wheelView3);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
        wheelView1.setDividerColor(Color.parseColor("#102552FD"));
        wheelView1.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        // Preselects index 42 of the year list built below; the month and day wheels start at
        // their first entry.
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

        List<String> years = new ArrayList();
        // 61 entries: index 0 is 1980 and index 60 is 2040, matching the offset used on confirm.
        for (int i = 0; i < 61; i++) {
            years.add(String.valueOf(i + 1980));
        }
        List<String> months = new ArrayList();
        for (int i = 0; i < 12; i++) {
            months.add(String.valueOf(i + 1));
        }
        wheelView1.setAdapter(new ArrayWheelAdapter(years, 5));
        wheelView2.setAdapter(new ArrayWheelAdapter(months, 5));
        // The day wheel starts with 31 entries; setDayDate replaces its adapter whenever a
        // different count is needed.
        setDayDate(31);
        wheelView2.setOnItemSelectedListener(new ResultCallback(this, 1));
    }

    /**
     * Fills the day wheel with the strings 1 through num; with num 0 the list is empty.
     */
    private void setDayDate(int num) {
        List<String> days = new ArrayList();
        for (int i = 0; i < num; i++) {
            days.add(String.valueOf(i + 1));
        }
        wheelView3.setAdapter(new ArrayWheelAdapter(days, 5));
    }

    /**
     * Static entry point so code outside the class can rebuild the day wheel of a given activity.
     */
    public static void setDayDateOf(CountDateActivity activity, int num) {
        activity.setDayDate(num);
    }

    /**
     * Validates inputs before any parsing, showing a toast and returning early when the start
     * date, end date or day count is empty.
     */
    private void startCount(){
        if(kind==2){
            String start = mDataBinding.tvStart.getText().toString();
            String end = mDataBinding.tvEnd.getText().toString();
            if(TextUtils.isEmpty(start)){
                ToastUtils.showShort(R.string.please_select_start_date);
                return;
            }
            if(TextUtils.isEmpty(end)){
                ToastUtils.showShort(R.string.please_select_end_date);
                return;
            }
            long endDate = TimeUtils.string2Millis(end, DateFormats.dateFormat);
            long startDate = TimeUtils.string2Millis(start, DateFormats.dateFormat);
            // One day is 86,400,000 ms; long division truncates toward zero, so 36 hours between
            // the dates gives 1, and an end before the start gives a negative count.
            long countDown = (endDate - startDate)/ (60 * 60 * 24 * 1000);
            mDataBinding.tvResult.setText(countDown+getString(R.string.days));
        }else {
            String start = mDataBinding.tvStart.getText().toString();
            String day = mDataBinding.etDays.getText().toString();
            if(TextUtils.isEmpty(start)){
                ToastUtils.showShort(R.string.please_select_start_date);
                return;
            }
            if(TextUtils.isEmpty(day)){
                ToastUtils.showShort(R.string.please_enter_days);
                return;
            }
            if(kind==0){
                long startDate = TimeUtils.string2Millis(start, DateFormats.dateFormat);
                // Long.valueOf makes the product long arithmetic, so large day counts do not wrap
                // at the int range; 10 days is 864,000,000 ms.
                long subDateTime = startDate - Long.valueOf(day) * 24 * 3600 * 1000;
                result = DateFormats.dateFormat.format(new Date(subDateTime));
            }else if (kind==1){
                long startDate = TimeUtils.string2Millis(start, DateFormats.dateFormat);
                long subDateTime = startDate + Long.valueOf(day) * 24 * 3600 * 1000;
                result = DateFormats.dateFormat.format(new Date(subDateTime));
            }
            // The result string is parsed back with dateFormat and rendered with displayFormat, so
            // the shown text uses the display pattern rather than the stored one.
            long time = TimeUtils.string2Millis(result, DateFormats.dateFormat);
            String date = DateFormats.displayFormat.format(new Date(time));
            mDataBinding.tvResult.setText(date);
        }
    }
}
