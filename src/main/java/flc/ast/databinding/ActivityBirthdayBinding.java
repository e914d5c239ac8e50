package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout a;
  @NonNull
  public final ImageView b;
  @NonNull
  public final ImageView c;
  @NonNull
  public final ImageView d;
  @NonNull
  public final StkLinearLayout e;
  @NonNull
  public final StkRecycleView f;

  public ActivityBirthdayBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout a, ImageView b, ImageView c, ImageView d, StkLinearLayout e,
      StkRecycleView f) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
