/*
 * Stores final references to seven views of one layout, each assigned once in the constructor.
 * They include the StkRecycleView videoRecyclerView, the StkLinearLayout llBottom, the TextViews
 * txtAll and txtSure, and the ImageViews ivBack and ivEmpty.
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

public abstract class ActivitySelVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final StkLinearLayout llBottom;
  @NonNull
  public final StkRecycleView videoRecyclerView;
  @NonNull
  public final TextView txtAll;
  @NonNull
  public final ImageView ivEmpty;
  @NonNull
  public final TextView txtSure;

  public ActivitySelVideoBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout containerLayout, ImageView ivBack, StkLinearLayout llBottom,
      StkRecycleView videoRecyclerView, TextView txtAll, ImageView ivEmpty, TextView txtSure) {
    // There are zero observable fields. The parameter order differs from
    // ActivitySelPictureBinding, with llBottom third and txtAll fifth, so arguments must follow
    // this signature and not that one.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.videoRecyclerView = videoRecyclerView;
    this.txtAll = txtAll;
    this.ivEmpty = ivEmpty;
    this.txtSure = txtSure;
  }
}
