package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCountDateBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout a;
  @NonNull
  public final EditText b;
  @NonNull
  public final ImageView c;
  @NonNull
  public final ImageView d;
  @NonNull
  public final ImageView e;
  @NonNull
  public final ImageView f;
  @NonNull
  public final ImageView g;
  @NonNull
  public final ImageView h;
  @NonNull
  public final ImageView i;
  @NonNull
  public final StkLinearLayout j;
  @NonNull
  public final StkLinearLayout k;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView n;

  public ActivityCountDateBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout a, EditText b, ImageView c, ImageView d, ImageView e, ImageView f,
      ImageView g, ImageView h, ImageView i, StkLinearLayout j, StkLinearLayout k, TextView l,
      TextView m, TextView n) {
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
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }
}
