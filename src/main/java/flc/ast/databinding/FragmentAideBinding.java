/*
 * Holds final references to thirteen views of one layout: two StkRelativeLayout containers, a
 * CircularProgressView, six ImageViews and four TextViews. Each is stored once in the constructor
 * so the holding code can read and update them without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentAideBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final StkRelativeLayout container5;
  /**
   * batteryProgress is the only CircularProgressView here. Nothing in this class sets its value,
   * so its progress comes from the code holding the binding.
   */
  @NonNull
  public final CircularProgressView batteryProgress;
  @NonNull
  public final ImageView ivBirthday;
  @NonNull
  public final ImageView ivPicture;
  @NonNull
  public final ImageView ivCountDate;
  @NonNull
  public final ImageView ivTextDist;
  @NonNull
  public final ImageView ivTestScreen;
  @NonNull
  public final ImageView ivTestTouch;
  @NonNull
  public final TextView tvBattery;
  @NonNull
  public final TextView tvResolution;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvDevice;

  public FragmentAideBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, StkRelativeLayout container5,
      CircularProgressView batteryProgress, ImageView ivBirthday, ImageView ivPicture,
      ImageView ivCountDate, ImageView ivTextDist, ImageView ivTestScreen, ImageView ivTestTouch,
      TextView tvBattery, TextView tvResolution, TextView tvLocation, TextView tvDevice) {
    // There are 0 observable local fields. With six ImageView and four TextView parameters in a
    // row, argument order alone keeps fields such as tvBattery and tvDevice on their own views.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.container5 = container5;
    this.batteryProgress = batteryProgress;
    this.ivBirthday = ivBirthday;
    this.ivPicture = ivPicture;
    this.ivCountDate = ivCountDate;
    this.ivTextDist = ivTextDist;
    this.ivTestScreen = ivTestScreen;
    this.ivTestTouch = ivTestTouch;
    this.tvBattery = tvBattery;
    this.tvResolution = tvResolution;
    this.tvLocation = tvLocation;
    this.tvDevice = tvDevice;
  }
}
