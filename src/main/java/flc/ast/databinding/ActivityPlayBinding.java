/*
 * Holds the four views of a layout, among them a VideoView, as final fields set once by the
 * constructor; the base class keeps only the root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivRotate;
  @NonNull
  public final VideoView videoView;

  /**
   * Passes 0 as the local field count, because no observed fields back these views.
   */
  public ActivityPlayBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivBack, ImageView ivRotate, VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivRotate = ivRotate;
    this.videoView = videoView;
  }
}
