/*
 * Binds the QR layout without exposing any of its views, so only the root and the component reach
 * ViewDataBinding, with no observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGetQrBinding extends ViewDataBinding {
  public ActivityGetQrBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
