/*
 * Keeps final references to five views of one layout, all assigned once in the constructor: a
 * StkRelativeLayout containerLayout, the ImageViews ivScreenBack and nextImage, and the two
 * StkLinearLayouts testControl and testRoot.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTestScreenBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final ImageView ivScreenBack;
  @NonNull
  public final ImageView nextImage;
  @NonNull
  public final StkLinearLayout testControl;
  @NonNull
  public final StkLinearLayout testRoot;

  public ActivityTestScreenBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout containerLayout, ImageView ivScreenBack, ImageView nextImage,
      StkLinearLayout testControl, StkLinearLayout testRoot) {
    // There are 0 observable local fields. testControl and testRoot share a type, so swapping
    // those two arguments compiles but binds each field to the other view.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.ivScreenBack = ivScreenBack;
    this.nextImage = nextImage;
    this.testControl = testControl;
    this.testRoot = testRoot;
  }
}
