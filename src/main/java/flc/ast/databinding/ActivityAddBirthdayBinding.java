package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout a;
  @NonNull
  public final EditText b;
  @NonNull
  public final EditText c;
  @NonNull
  public final ImageView d;
  @NonNull
  public final ImageView e;
  @NonNull
  public final ImageView f;
  @NonNull
  public final CircleImageView g;
  @NonNull
  public final ImageView h;
  @NonNull
  public final TextView i;

  public ActivityAddBirthdayBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout a, EditText b, EditText c, ImageView d, ImageView e, ImageView f,
      CircleImageView g, ImageView h, TextView i) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
