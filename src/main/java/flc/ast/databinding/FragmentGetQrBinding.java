/*
 * Abstract binding base holding final references to the QR page's container, back icon and QR
 * image. The constructor assigns each field once from the views the subclass looked up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentGetQrBinding extends ViewDataBinding {
  public final StkRelativeLayout containerLayout;

  public final ImageView ivQrBack;

  public final ImageView ivQrCode;

  public FragmentGetQrBinding(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout containerLayout, ImageView ivQrBack, ImageView ivQrCode) {
    // 0 observed local fields, so no field listeners are set up.
    super(bindingComponent, root, 0);
    this.containerLayout = containerLayout;
    this.ivQrBack = ivQrBack;
    this.ivQrCode = ivQrCode;
  }
}
