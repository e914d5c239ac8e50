/*
 * Holds the views of the birthday list layout: the container, a recycler view for the list, an
 * empty-state linear layout with its own add image, and the back and add buttons.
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

public abstract class ActivityBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivAddEmpty;
  @NonNull
  public final ImageView ivBirthdayBack;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final StkLinearLayout llBirthdayEmpty;
  @NonNull
  public final StkRecycleView rvBirthday;

  /**
   * The root view and the binding component go straight to ViewDataBinding.
   */
  public ActivityBirthdayBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivAddEmpty, ImageView ivBirthdayBack, ImageView ivAdd,
      StkLinearLayout llBirthdayEmpty, StkRecycleView rvBirthday) {
    // No observable fields are tracked, hence the count of 0. The six views are each stored once
    // in a final field.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivAddEmpty = ivAddEmpty;
    this.ivBirthdayBack = ivBirthdayBack;
    this.ivAdd = ivAdd;
    this.llBirthdayEmpty = llBirthdayEmpty;
    this.rvBirthday = rvBirthday;
  }
}
