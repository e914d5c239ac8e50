/*
 * Abstract binding base that holds final references to a CameraView, a StkRelativeLayout and two
 * ImageViews. The generated subclass looks the views up, and the constructor assigns each field
 * exactly once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTextDistBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final StkRelativeLayout containerLayout;

  public final ImageView ivTextBack;

  public final ImageView secondImage;

  public ActivityTextDistBinding(DataBindingComponent bindingComponent, View root,
      CameraView cameraView, StkRelativeLayout containerLayout, ImageView ivTextBack,
      ImageView secondImage) {
    // The 0 passed to ViewDataBinding is the number of observed local fields, and this binding
    // tracks none.
    super(bindingComponent, root, 0);
    this.cameraView = cameraView;
    this.containerLayout = containerLayout;
    this.ivTextBack = ivTextBack;
    this.secondImage = secondImage;
  }
}
