/*
 * Keeps final references to seven views of one layout, each stored once by the constructor:
 * containerLayout, ivBack, ivEmpty, the TextViews txtAll and txtSure, llBottom and
 * pictureRecyclerView.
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

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView txtAll;
  @NonNull
  public final StkLinearLayout llBottom;
  @NonNull
  public final StkRecycleView pictureRecyclerView;
  @NonNull
  public final TextView txtSure;
  @NonNull
  public final ImageView ivEmpty;

  public ActivitySelPictureBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout containerLayout, ImageView ivBack, TextView txtAll, StkLinearLayout llBottom,
      StkRecycleView pictureRecyclerView, TextView txtSure, ImageView ivEmpty) {
    // There are no observable local fields. The constructor takes txtAll third and txtSure sixth,
    // and because both are TextViews, a caller must keep that order or the two are silently
    // swapped.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.ivBack = ivBack;
    this.txtAll = txtAll;
    this.llBottom = llBottom;
    this.pictureRecyclerView = pictureRecyclerView;
    this.txtSure = txtSure;
    this.ivEmpty = ivEmpty;
  }
}
