/*
 * File page that lists saved records from SPUtil in a three-column grid, newest first, or shows an
 * empty placeholder when there are none. onResume reloads the list through getRecordData into
 * listShow, and the adapter displays it. Item clicks hand a path to PlayActivity or
 * LookPictureActivity through their static fields. A clear button opens a confirmation dialog
 * built once in initView. Confirming saves an empty list and reloads, which switches the page to
 * the placeholder.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.LookPictureActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.SeeCompressActivity;
import flc.ast.activity.SeeMusicActivity;
import flc.ast.activity.SeePictureActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.FragmentFileBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bean.ImageRecord;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * Holds the stored records in reverse order and is passed to the adapter by setList. The clear
     * button also checks it to decide whether anything can be cleared.
     */
    private List<ImageRecord> listShow = new ArrayList<>();
    /**
     * Created once by clearDialog in initView and only shown or dismissed afterwards, so
     * onClickCallback relies on initView having run.
     */
    private Dialog myClearDialog;
    private RecordAdapter recordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Builds the hidden confirmation dialog. Its two buttons use this fragment as listener, so
     * their ids ivCancel and ivEnsure are handled in the same switch as the page views.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogBottom);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        // Not cancelable, so the back key and outside touches leave it open; only the two buttons
        // close it.
        myClearDialog.setCancelable(false);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参值
        dialogWindow.setAttributes(p);

        ImageView ivCancel = inflate.findViewById(R.id.ivCancel);
        ImageView ivConfirm = inflate.findViewById(R.id.ivEnsure);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivAddPicture.setOnClickListener(this);
        mDataBinding.ivAddVideo.setOnClickListener(this);
        mDataBinding.llPicture.setOnClickListener(this);
        mDataBinding.llVideo.setOnClickListener(this);
        mDataBinding.llMusic.setOnClickListener(this);
        mDataBinding.llCompress.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
        // 3 columns, so for example seven records fill two full rows and one cell of a third.
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);

        clearDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_add_picture:
                SelPictureActivity.type = 1;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.ll_picture:
                startActivity(SeePictureActivity.class);
                break;
            case R.id.iv_add_video:
                SelVideoActivity.type = 1;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ll_video:
                startActivity(SeeVideoActivity.class);
                break;
            case R.id.ll_music:
                startActivity(SeeMusicActivity.class);
                break;
            case R.id.ll_compress:
                startActivity(SeeCompressActivity.class);
                break;
            case R.id.iv_clear:
                // With nothing shown, the dialog never opens.
                if (listShow.size() == 0) return;
                myClearDialog.show();
                break;
            case R.id.ivCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivEnsure:
                listShow.clear();
                // The empty list is saved under the List<ImageRecord> type, the same type
                // getRecordData reads back.
                SPUtil.putObject(mContext, listShow, new TypeToken<List<ImageRecord>>() {
                }.getType());
                // Reloading reads that empty list, takes the else branch, hides the grid and shows
                // the placeholder.
                getRecordData();
                myClearDialog.dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes to the stored list made while another screen was
        // in front appear on return.
        getRecordData();
    }

    private void getRecordData() {
        // Clearing first stops repeated resumes from appending duplicate copies.
        listShow.clear();
        List<ImageRecord> imageRecords = (List<ImageRecord>) SPUtil.getObject(mContext, new TypeToken<List<ImageRecord>>() {
        }.getType());
        // Null when nothing has been stored yet; both null and empty lead to the placeholder.
        if (imageRecords != null && imageRecords.size() > 0) {
            listShow.addAll(imageRecords);
            // The last stored record is shown first. For example, stored [A, B, C] shows C, B, A.
            Collections.reverse(listShow);
            recordAdapter.setList(listShow);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            // The adapter keeps its previous items here, but the hidden grid shows none of them.
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position counts in the reversed order, the same order the adapter holds.
        ImageRecord imageRecord = recordAdapter.getItem(position);
        if (imageRecord.isVideo) {
            // isVideo picks the screen. The path and isSave flag go through static fields, so they
            // must be set before startActivity.
            PlayActivity.isSave = false;
            PlayActivity.videoPath = recordAdapter.getItem(position).path;
            startActivity(PlayActivity.class);
        } else {
            LookPictureActivity.isSave = false;
            LookPictureActivity.imgPath = recordAdapter.getItem(position).path;
            startActivity(LookPictureActivity.class);
        }
    }
}
