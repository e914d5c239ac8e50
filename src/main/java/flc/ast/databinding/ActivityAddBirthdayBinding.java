/*
 * Holds the views of the add-birthday layout as final fields: two text inputs for name and
 * description, a round photo view, a date label, and the back, date, delete and save buttons, all
 * inside a relative container.
 */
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
  public final StkRelativeLayout container;
  @NonNull
  public final EditText etDescription;
  @NonNull
  public final EditText etName;
  @NonNull
  public final ImageView ivAddBack;
  @NonNull
  public final ImageView ivSelDate;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final CircleImageView ivPhoto;
  @NonNull
  public final ImageView ivSave;
  @NonNull
  public final TextView tvBirthdayDate;

  /**
   * Takes views already found in the layout's root, in the same order as the fields.
   */
  public ActivityAddBirthdayBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, EditText etDescription, EditText etName, ImageView ivAddBack,
      ImageView ivSelDate, ImageView ivDelete, CircleImageView ivPhoto, ImageView ivSave,
      TextView tvBirthdayDate) {
    // The 0 tells ViewDataBinding there are no observable fields to watch. Each view is assigned
    // once and never reassigned.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.etDescription = etDescription;
    this.etName = etName;
    this.ivAddBack = ivAddBack;
    this.ivSelDate = ivSelDate;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.ivSave = ivSave;
    this.tvBirthdayDate = tvBirthdayDate;
  }
}
