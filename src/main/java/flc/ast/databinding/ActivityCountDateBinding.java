/*
 * Holds the views of the date-counting layout: a days input, result, start and end labels, two
 * linear layouts and several image buttons, all inside a relative container.
 */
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
  public final StkRelativeLayout container;
  @NonNull
  public final EditText etDays;
  @NonNull
  public final ImageView ivCountBack;
  @NonNull
  public final ImageView ivTargetTime;
  @NonNull
  public final ImageView ivTargetDate;
  @NonNull
  public final ImageView ivTargetCd;
  /**
   * Despite the tv prefix, tvStartDate, tvEndDate and tvCheck are ImageViews. The TextViews are
   * tvResult, tvEnd and tvStart, so code that sets text must use those.
   */
  @NonNull
  public final ImageView tvStartDate;
  @NonNull
  public final ImageView tvEndDate;
  @NonNull
  public final ImageView tvCheck;
  @NonNull
  public final StkLinearLayout llBetween;
  @NonNull
  public final StkLinearLayout llDays;
  @NonNull
  public final TextView tvResult;
  @NonNull
  public final TextView tvEnd;
  @NonNull
  public final TextView tvStart;

  /**
   * The parameters follow the field order. Swapping two views of the same type would still compile
   * but would bind the wrong view.
   */
  public ActivityCountDateBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout container, EditText etDays, ImageView ivCountBack, ImageView ivTargetTime,
      ImageView ivTargetDate, ImageView ivTargetCd, ImageView tvStartDate, ImageView tvEndDate,
      ImageView tvCheck, StkLinearLayout llBetween, StkLinearLayout llDays, TextView tvResult,
      TextView tvEnd, TextView tvStart) {
    // The 0 means this binding watches no observable fields. Each of the fourteen views is
    // assigned once to its final field.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.etDays = etDays;
    this.ivCountBack = ivCountBack;
    this.ivTargetTime = ivTargetTime;
    this.ivTargetDate = ivTargetDate;
    this.ivTargetCd = ivTargetCd;
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
    this.tvCheck = tvCheck;
    this.llBetween = llBetween;
    this.llDays = llDays;
    this.tvResult = tvResult;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }
}
