/*
 * Holds final references to a layout's StkRelativeLayout container and ImageView ivBack, set once
 * in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivBack;

  public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivBack) {
    // There are 0 observable local fields, so this binding reacts to no data changes.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
  }
}
