/*
 * Holds final, typed references to six views of one layout so callers reach them without lookups
 * by id. Each reference is assigned once in the constructor from the arguments a subclass
 * supplies, and nothing here observes data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivReceive;
  @NonNull
  public final ImageView ivSend;
  @NonNull
  public final ImageView ivSetting;
  @NonNull
  public final TextView tvTools;
  @NonNull
  public final TextView tvFiles;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, ImageView ivReceive, ImageView ivSend, ImageView ivSetting,
      TextView tvTools, TextView tvFiles) {
    // The trailing 0 tells the base class there are no observable local fields, so this layout has
    // no field-change tracking and every view update comes from the holder of the binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.ivSetting = ivSetting;
    this.tvTools = tvTools;
    this.tvFiles = tvFiles;
  }
}
