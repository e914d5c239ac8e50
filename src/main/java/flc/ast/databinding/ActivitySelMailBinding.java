/*
 * Holds seven final view references for one layout, including the StkRecycleView mailRecyclerView,
 * the StkLinearLayout llMailBottom and the ivMailEmpty image, each assigned once in the
 * constructor. containerLayout is the StkRelativeLayout argument stored as given.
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

public abstract class ActivitySelMailBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final ImageView ivMailBack;
  @NonNull
  public final StkLinearLayout llMailBottom;
  @NonNull
  public final StkRecycleView mailRecyclerView;
  @NonNull
  public final TextView txtAll;
  @NonNull
  public final ImageView ivMailEmpty;
  @NonNull
  public final TextView txtSure;

  public ActivitySelMailBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout containerLayout, ImageView ivMailBack, StkLinearLayout llMailBottom,
      StkRecycleView mailRecyclerView, TextView txtAll, ImageView ivMailEmpty, TextView txtSure) {
    // The 0 tells the base class there are no observable fields, so no observable is watched and
    // all updates to these views come from the holder of the binding.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.ivMailBack = ivMailBack;
    this.llMailBottom = llMailBottom;
    this.mailRecyclerView = mailRecyclerView;
    this.txtAll = txtAll;
    this.ivMailEmpty = ivMailEmpty;
    this.txtSure = txtSure;
  }
}
