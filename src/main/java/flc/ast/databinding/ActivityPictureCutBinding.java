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
  public final StkRelativeLayout a;
  @NonNull
  public final CropImageView cropView;
  @NonNull
  public final ImageViewTouch imageView;
  @NonNull
  public final ImageView d;
  @NonNull
  public final ImageView saveButton;

  public ActivityPictureCutBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout a, CropImageView cropView, ImageViewTouch imageView, ImageView d,
      ImageView saveButton) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.cropView = cropView;
    this.imageView = imageView;
    this.d = d;
    this.saveButton = saveButton;
  }
}
