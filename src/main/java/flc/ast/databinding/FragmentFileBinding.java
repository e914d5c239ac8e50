/*
 * Provides final references to ten views of one layout: a StkRelativeLayout container, three
 * ImageViews, five StkLinearLayouts and a StkRecycleView rvRecord. Each is stored once by the
 * constructor from the arguments a subclass passes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivAddPicture;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final ImageView ivAddVideo;
  @NonNull
  public final StkLinearLayout llEmpty;
  @NonNull
  public final StkLinearLayout llCompress;
  @NonNull
  public final StkLinearLayout llMusic;
  @NonNull
  public final StkLinearLayout llPicture;
  @NonNull
  public final StkLinearLayout llVideo;
  @NonNull
  public final StkRecycleView rvRecord;

  public FragmentFileBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivAddPicture, ImageView ivClear, ImageView ivAddVideo,
      StkLinearLayout llEmpty, StkLinearLayout llCompress, StkLinearLayout llMusic,
      StkLinearLayout llPicture, StkLinearLayout llVideo, StkRecycleView rvRecord) {
    // No observable local fields are declared, so switching visibility between llEmpty and
    // rvRecord, for example, is up to the caller. The five StkLinearLayout parameters share a
    // type, so their order must match this signature exactly.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivAddPicture = ivAddPicture;
    this.ivClear = ivClear;
    this.ivAddVideo = ivAddVideo;
    this.llEmpty = llEmpty;
    this.llCompress = llCompress;
    this.llMusic = llMusic;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
    this.rvRecord = rvRecord;
  }
}
