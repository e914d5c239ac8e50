/*
 * Exposes a single SurfaceView field, stored by the constructor; the 0 passed to super means no
 * observable local fields are tracked.
 */
package flc.ast.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReceiveQrBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  public ActivityReceiveQrBinding(DataBindingComponent _bindingComponent, View _root,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, 0);
    this.surfaceView = surfaceView;
  }
}
