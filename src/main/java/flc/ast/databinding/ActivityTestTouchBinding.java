/*
 * Holds the root container and one image view of a layout, both fixed at construction. The 0
 * passed to super means no observable local fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTestTouchBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout rootLayout;
  @NonNull
  public final ImageView touchImage;

  public ActivityTestTouchBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout rootLayout, ImageView touchImage) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.touchImage = touchImage;
  }
}
