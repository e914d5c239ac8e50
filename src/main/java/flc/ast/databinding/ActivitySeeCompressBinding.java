package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySeeCompressBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout a;
  @NonNull
  public final ImageView b;
  @NonNull
  public final ImageView toolbarView;
  @NonNull
  public final StkLinearLayout actionView;
  @NonNull
  public final StkRecycleView listView;
  @NonNull
  public final TextView f;
  @NonNull
  public final TextView g;
  @NonNull
  public final ImageView emptyView;

  public ActivitySeeCompressBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout a, ImageView b, ImageView toolbarView, StkLinearLayout actionView,
      StkRecycleView listView, TextView f, TextView g, ImageView emptyView) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.toolbarView = toolbarView;
    this.actionView = actionView;
    this.listView = listView;
    this.f = f;
    this.g = g;
    this.emptyView = emptyView;
  }
}
