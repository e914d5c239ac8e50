/*
 * Lists zip and rar archives and lets the user select and delete them. Loading starts with a
 * storage permission request whose callback is SeeCompressPermissionCallback, and getZipData
 * clears listShow and runs LoadDocCallback with the two MIME types. An edit mode toggled from the
 * toolbar icon shows the action bar, and the adapter's selectMode mirrors isEdit. Item taps,
 * select-all and delete share listSel, isAll and allNum. Static accessors give code outside the
 * class the list, the adapter, allNum and a reload.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.ImageItem;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ZipAdapter;
import flc.ast.databinding.ActivitySeeCompressBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SeeCompressActivity extends BaseAc<ActivitySeeCompressBinding> {
  
    private List<ImageItem> listShow = new ArrayList<>();
    /**
     * Items currently marked selected; rebuilt from the adapter's selected flags by countSel and
     * clickAllSel, and read by deleteZip.
     */
    private List<ImageItem> listSel = new ArrayList<>();
    private ZipAdapter zipAdapter;
    private boolean isEdit = false; //是否进入编辑状态
    private boolean isAll = false;
    /**
     * Number of items that counts as everything selected; assigned only through setAllNum, and
     * countSel compares the selection size against it.
     */
    private int allNum = 0;

    public static List getListShow(SeeCompressActivity activity){
        return activity.listShow;
    }

    public static ZipAdapter getZipAdapter(SeeCompressActivity activity){
        return activity.zipAdapter;
    }

    public static void setAllNum(SeeCompressActivity activity, int num) {
        activity.allNum = num;
    }

    public static void reloadZipData(SeeCompressActivity activity){
        activity.getZipData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_see_compress;
    }

    @Override
    public void initView() {
      EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivCompressBack.setOnClickListener(new FinishClickListener(this, 6));
        mDataBinding.toolbarView.setOnClickListener(this);
        mDataBinding.tvAllCheck.setOnClickListener(this);
        mDataBinding.tvDel.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        zipAdapter = new ZipAdapter();
        mDataBinding.listView.setAdapter(zipAdapter);
        zipAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_edit:
                clickSel();
                break;
            case R.id.tv_all_check:
                clickAllSel();
                break;
            case R.id.tv_del:
                deleteZip();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps do nothing outside edit mode. Deselecting clears isAll at once, while selecting
        // leaves it to countSel; for example, with allNum 3, selecting the third item makes
        // listSel size 3 and switches the label to cancel_all.
        if(isEdit){
            if(zipAdapter.getItem(position).selected){
                zipAdapter.getItem(position).selected = false;
                isAll = false;
                mDataBinding.tvAllCheck.setText(getString(R.string.select_all));
            }else{
                zipAdapter.getItem(position).selected = true;
            }
            zipAdapter.notifyDataSetChanged();
            countSel();
        }
    }

    private void clickAllSel(){
        // Starts from an empty selection in both branches, so clearing leaves listSel empty and
        // selecting adds every item from getValidData once.
        listSel.clear();
        if(isAll){
            isAll = false;
            for(ImageItem item : zipAdapter.getValidData()){
                item.selected = false;
            }
            mDataBinding.tvAllCheck.setText(getString(R.string.select_all));
            mDataBinding.tvDel.setText(getString(R.string.delete)+"");
        }else{
            isAll = true;
            for(ImageItem item : zipAdapter.getValidData()){
                listSel.add(item);
                item.selected = true;
            }
            mDataBinding.tvAllCheck.setText(getString(R.string.cancel_all));
            mDataBinding.tvDel.setText(getString(R.string.delete) + "(" + listSel.size() + ")");
        }
        zipAdapter.notifyDataSetChanged();
    }

    private void clickSel(){
        // Leaving edit mode goes through cancelSel, which also clears every item's flag and resets
        // both labels; entering only swaps the icon and shows the action bar.
        listSel.clear();
        if(isEdit){
            cancelSel();
        }else{
           isEdit = true;
           mDataBinding.toolbarView.setImageResource(R.drawable.qrxuanze);
           mDataBinding.actionView.setVisibility(View.VISIBLE);
        }

        // Mirrors isEdit into the adapter after either branch and redraws the list.
        zipAdapter.selectMode = isEdit;
        zipAdapter.notifyDataSetChanged();
    }

    private void cancelSel(){
        isEdit = false;
        mDataBinding.toolbarView.setImageResource(R.drawable.qrxz);
        mDataBinding.actionView.setVisibility(View.GONE);
        isAll = false;
        for(ImageItem item : zipAdapter.getValidData()){
            item.selected = false;
        }
        mDataBinding.tvAllCheck.setText(getString(R.string.select_all));
        mDataBinding.tvDel.setText(getString(R.string.delete));
    }

    private void countSel(){
        listSel.clear();
        for(ImageItem item : zipAdapter.getValidData()){
            if(item.selected){
                listSel.add(item);
            }
        }

        // The delete label shows the count only when something is selected; reaching allNum flips
        // isAll, and a smaller count leaves it as it is.
        if(listSel.size()>0){
            mDataBinding.tvDel.setText(getString(R.string.delete) + "(" + listSel.size() + ")");
            if(listSel.size() == allNum){
                isAll = true;
                mDataBinding.tvAllCheck.setText(getString(R.string.cancel_all));
            }
        }else{
            mDataBinding.tvDel.setText(getString(R.string.delete));
        }
    }

    private void deleteZip(){
        // An empty selection stops here with a toast, before any file is touched.
        if(listSel.size()==0){
            ToastUtils.showShort(R.string.please_select_the_file);
            return;
        }
        for(int i=0;i<listSel.size();i++){
            com.blankj.utilcode.util.FileUtils.delete(listSel.get(i).path);
        }

        // After each selected path is deleted, edit mode is left, the selection is cleared, and
        // getPermission is called again to reload the list.
        cancelSel();
        zipAdapter.selectMode = false;
        zipAdapter.notifyDataSetChanged();
        listSel.clear();

        getPermission();
        ToastUtils.showShort(R.string.arccunpack_success);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.storage_permission))
            .callback(new SeeCompressPermissionCallback(this)).request();
    }

    private void getZipData() {
        listShow.clear();
        // The zip and rar MIME types are handed to LoadDocCallback; listShow is emptied first, so
        // entries from an earlier load are gone before the new run.
        ArrayList<String> zipExtList = new ArrayList<>();
        zipExtList.add("application/zip");
        zipExtList.add("application/x-rar-compressed");
        RxUtil.create(new LoadDocCallback(this, zipExtList));
    }
}
