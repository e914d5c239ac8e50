/*
 * Gives typed, final access to eight views of one layout: a StkRelativeLayout container, a
 * StkLinearLayout, a StkRecycleView, two TextViews and three ImageViews. Each is assigned once in
 * the constructor from arguments a subclass supplies.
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

public abstract class ActivitySeeCompressBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivCompressBack;
  @NonNull
  public final ImageView toolbarView;
  @NonNull
  public final StkLinearLayout actionView;
  @NonNull
  public final StkRecycleView listView;
  @NonNull
  public final TextView tvAllCheck;
  @NonNull
  public final TextView tvDel;
  @NonNull
  public final ImageView emptyView;

  public ActivitySeeCompressBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivCompressBack, ImageView toolbarView,
      StkLinearLayout actionView, StkRecycleView listView, TextView tvAllCheck, TextView tvDel,
      ImageView emptyView) {
    // There are zero observable local fields. Any change to these views, such as toggling
    // emptyView or actionView, has to be made by the code that holds this binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivCompressBack = ivCompressBack;
    this.toolbarView = toolbarView;
    this.actionView = actionView;
    this.listView = listView;
    this.tvAllCheck = tvAllCheck;
    this.tvDel = tvDel;
    this.emptyView = emptyView;
  }
}
