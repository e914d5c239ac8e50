/*
 * Exposes eight views of one layout as final fields, all set once in the constructor: a container,
 * a StkRecycleView rvVideoList, a StkLinearLayout llVideoBottom, two TextViews and three
 * ImageViews including emptyView.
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

public abstract class ActivitySeeVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivVideoSel;
  @NonNull
  public final StkLinearLayout llVideoBottom;
  @NonNull
  public final StkRecycleView rvVideoList;
  @NonNull
  public final TextView tvVideoAllSel;
  @NonNull
  public final TextView tvVideoDelete;
  @NonNull
  public final ImageView emptyView;

  public ActivitySeeVideoBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivBack, ImageView ivVideoSel,
      StkLinearLayout llVideoBottom, StkRecycleView rvVideoList, TextView tvVideoAllSel,
      TextView tvVideoDelete, ImageView emptyView) {
    // There are zero local fields to observe. ivBack, ivVideoSel and emptyView share a type, as do
    // the two TextViews, so a swapped argument compiles yet binds the wrong view, and callers must
    // follow this signature's order exactly.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivVideoSel = ivVideoSel;
    this.llVideoBottom = llVideoBottom;
    this.rvVideoList = rvVideoList;
    this.tvVideoAllSel = tvVideoAllSel;
    this.tvVideoDelete = tvVideoDelete;
    this.emptyView = emptyView;
  }
}
