/*
 * Holds the root container, a zoomable ImageViewTouch and an image view, all set once by the
 * constructor that subclasses call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookPictureBinding extends ViewDataBinding {
  /**
   * The fields are final, so each binding keeps the views it was built with for its whole life.
   */
  @NonNull
  public final StkRelativeLayout rootLayout;
  @NonNull
  public final ImageViewTouch touchView;
  @NonNull
  public final ImageView ivLookBack;

  public ActivityLookPictureBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout rootLayout, ImageViewTouch touchView, ImageView ivLookBack) {
    // The third argument, 0, is the count of observable local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.touchView = touchView;
    this.ivLookBack = ivLookBack;
  }
}
