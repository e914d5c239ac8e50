/*
 * Holds the five views of a layout as final fields, each set once by the constructor, so that a
 * screen can reach them as fields of its binding instead of looking them up; the base class keeps
 * only the root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPictureCutBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final CropImageView cropView;
  @NonNull
  public final ImageViewTouch imageView;
  @NonNull
  public final ImageView ivCutBack;
  @NonNull
  public final ImageView saveButton;

  /**
   * Takes the root and each view already found under it, and passes 0 as the local field count
   * because this binding observes no fields.
   */
  public ActivityPictureCutBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, CropImageView cropView, ImageViewTouch imageView, ImageView ivCutBack,
      ImageView saveButton) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.cropView = cropView;
    this.imageView = imageView;
    this.ivCutBack = ivCutBack;
    this.saveButton = saveButton;
  }
}
