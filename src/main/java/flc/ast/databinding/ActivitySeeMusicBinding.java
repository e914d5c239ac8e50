/*
 * Keeps final references to eight views of one layout, among them the StkRecycleView rvMusicList,
 * the StkLinearLayout llMusicBottom and an emptyView image. Each is set once in the constructor,
 * in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySeeMusicBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivMusicSel;
  @NonNull
  public final StkLinearLayout llMusicBottom;
  @NonNull
  public final StkRecycleView rvMusicList;
  @NonNull
  public final TextView tvMusicAllSel;
  @NonNull
  public final TextView tvMusicDelete;
  @NonNull
  public final ImageView emptyView;

  public ActivitySeeMusicBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivBack, ImageView ivMusicSel,
      StkLinearLayout llMusicBottom, StkRecycleView rvMusicList, TextView tvMusicAllSel,
      TextView tvMusicDelete, ImageView emptyView) {
    // Passing 0 as the local field count means the base class watches no observables. The list,
    // bottom layout and empty image change only when callers set them directly.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivMusicSel = ivMusicSel;
    this.llMusicBottom = llMusicBottom;
    this.rvMusicList = rvMusicList;
    this.tvMusicAllSel = tvMusicAllSel;
    this.tvMusicDelete = tvMusicDelete;
    this.emptyView = emptyView;
  }
}
