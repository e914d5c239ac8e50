package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the QR layout's views. The base gets 0 observable local fields, because nothing here is
 * observed.
 */
public abstract class FragmentGetQrBinding extends ViewDataBinding {
  public final StkRelativeLayout containerLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public FragmentGetQrBinding(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout containerLayout, ImageView firstImage, ImageView secondImage) {
    super(bindingComponent, root, 0);
    this.containerLayout = containerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
