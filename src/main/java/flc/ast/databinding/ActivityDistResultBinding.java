/*
 * Declares the four typed view fields of a binding and stores them from its constructor, which
 * subclasses call with views already found in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityDistResultBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout rootLayout;
  @NonNull
  public final ImageView ivDistBack;
  @NonNull
  public final ImageView tvCopy;
  @NonNull
  public final TextView tvDistText;

  public ActivityDistResultBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout rootLayout, ImageView ivDistBack, ImageView tvCopy, TextView tvDistText) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivDistBack = ivDistBack;
    this.tvCopy = tvCopy;
    this.tvDistText = tvDistText;
  }
}
