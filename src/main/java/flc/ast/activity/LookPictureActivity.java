package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import bean.ImageRecord;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLookPictureBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * Shows the image at imgPath. When isSave is true, it also appends the image to the stored image
 * history.
 */
public class LookPictureActivity extends BaseAc<ActivityLookPictureBinding> {
  
    public static String imgPath = "";

    public static boolean isSave;

    /**
     * Reads the stored list and appends one record with an empty second field and isVideo. An absent
     * or empty list is replaced by a one-item list. Every call appends again, so viewing the same
     * path twice stores duplicates. PlayActivity records its videos through it too.
     */
    static void addRecord(Context mContext, String imgPath, boolean isVideo) {
        List<ImageRecord> records = new ArrayList<>();
        ImageRecord  record = new ImageRecord(imgPath, "", isVideo);
        records.add(record);
        Type type = new TypeToken<List<ImageRecord>>() {
        }.getType();
        List<ImageRecord> imgRecord = (List<ImageRecord>) SPUtil.getObject(mContext, type);
        if (imgRecord != null && imgRecord.size() > 0) {
            imgRecord.addAll(records);
            SPUtil.putObject(mContext, imgRecord, type);
        } else {
            SPUtil.putObject(mContext, records, type);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_look_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.ivLookBack.setOnClickListener(new FinishClickListener(this, 4));
    }

    @Override
    public void initData() {
        Bitmap bitmap = null;
        // An empty path leaves bitmap null, which clears the image view.
        if(!StringUtils.isEmpty(imgPath)){
            bitmap = BitmapFactory.decodeFile(imgPath);
        }
        mDataBinding.touchView.setImageBitmap(bitmap);
        if(isSave){
            addRecord(mContext, imgPath, false);
        }
    }
}
