/*
 * Holds eight final view references for one layout: a container, the ImageViews ivBack,
 * ivPictureSel and emptyView, the StkLinearLayout llPictureBottom, the StkRecycleView
 * rvPictureList and two TextViews. All are assigned in the constructor and never reassigned.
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

public abstract class ActivitySeePictureBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivPictureSel;
  @NonNull
  public final StkLinearLayout llPictureBottom;
  @NonNull
  public final StkRecycleView rvPictureList;
  @NonNull
  public final TextView tvPictureAllSel;
  @NonNull
  public final TextView tvPictureDelete;
  @NonNull
  public final ImageView emptyView;

  public ActivitySeePictureBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivBack, ImageView ivPictureSel,
      StkLinearLayout llPictureBottom, StkRecycleView rvPictureList, TextView tvPictureAllSel,
      TextView tvPictureDelete, ImageView emptyView) {
    // No observable local fields are registered, so nothing here reacts to data. tvPictureAllSel
    // and tvPictureDelete are both TextViews, so a caller that swaps them still compiles but each
    // field then holds the other's view.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivPictureSel = ivPictureSel;
    this.llPictureBottom = llPictureBottom;
    this.rvPictureList = rvPictureList;
    this.tvPictureAllSel = tvPictureAllSel;
    this.tvPictureDelete = tvPictureDelete;
    this.emptyView = emptyView;
  }
}
