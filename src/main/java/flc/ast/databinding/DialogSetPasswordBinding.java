/*
 * Holds the thirty-one views bound by DialogSetPasswordBindingImpl as final fields. There are ten
 * ImageViews and ten StkRelativeLayouts, one of each for every digit 0 to 9, plus five TextViews
 * and six plain Views numbered 1 to 6. The constructor stores each argument once, so callers
 * address every digit's pair of views and the six numbered Views by name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class DialogSetPasswordBinding extends ViewDataBinding {
  /**
   * ivNumN and rlNumN share the digit N; the subclass draws them from adjacent slots, with rlNumN
   * just before ivNumN.
   */
  @NonNull
  public final ImageView ivNum0;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum2;

  @NonNull
  public final ImageView ivNum3;

  @NonNull
  public final ImageView ivNum4;

  @NonNull
  public final ImageView ivNum5;

  @NonNull
  public final ImageView ivNum6;

  @NonNull
  public final ImageView ivNum7;

  @NonNull
  public final ImageView ivNum8;

  @NonNull
  public final ImageView ivNum9;

  @NonNull
  public final StkRelativeLayout rlNum0;

  @NonNull
  public final StkRelativeLayout rlNum1;

  @NonNull
  public final StkRelativeLayout rlNum2;

  @NonNull
  public final StkRelativeLayout rlNum3;

  @NonNull
  public final StkRelativeLayout rlNum4;

  @NonNull
  public final StkRelativeLayout rlNum5;

  @NonNull
  public final StkRelativeLayout rlNum6;

  @NonNull
  public final StkRelativeLayout rlNum7;

  @NonNull
  public final StkRelativeLayout rlNum8;

  @NonNull
  public final StkRelativeLayout rlNum9;

  /**
   * Five TextViews, filled from slots 1, 29, 3, 4 and 2 in this field order.
   */
  @NonNull
  public final TextView tvPasswordCancel;

  @NonNull
  public final TextView tvPasswordClear;

  @NonNull
  public final TextView tvPasswordForget;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPasswordTitle;

  /**
   * These are typed as plain View, so only the View API is reachable without a cast; they fill
   * slots 5 to 10 in number order.
   */
  @NonNull
  public final View viewPassword1;

  @NonNull
  public final View viewPassword2;

  @NonNull
  public final View viewPassword3;

  @NonNull
  public final View viewPassword4;

  @NonNull
  public final View viewPassword5;

  @NonNull
  public final View viewPassword6;

  /**
   * Parameters are grouped by type and then sorted by name, so digit 0 comes first in each group,
   * although the subclass holds its views in the last slots, 30 and 31. Adding a view means a
   * field, a parameter at the matching spot and an argument at that position in the subclass.
   */
  public DialogSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNum0, ImageView ivNum1, ImageView ivNum2, ImageView ivNum3, ImageView ivNum4,
      ImageView ivNum5, ImageView ivNum6, ImageView ivNum7, ImageView ivNum8, ImageView ivNum9,
      StkRelativeLayout rlNum0, StkRelativeLayout rlNum1, StkRelativeLayout rlNum2,
      StkRelativeLayout rlNum3, StkRelativeLayout rlNum4, StkRelativeLayout rlNum5,
      StkRelativeLayout rlNum6, StkRelativeLayout rlNum7, StkRelativeLayout rlNum8,
      StkRelativeLayout rlNum9, TextView tvPasswordCancel, TextView tvPasswordClear,
      TextView tvPasswordForget, TextView tvPasswordTip, TextView tvPasswordTitle,
      View viewPassword1, View viewPassword2, View viewPassword3, View viewPassword4,
      View viewPassword5, View viewPassword6) {
    // The subclass passes 0 for _localFieldCount, the number of observed fields the base class
    // keeps room for.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNum0 = ivNum0;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivNum3 = ivNum3;
    this.ivNum4 = ivNum4;
    this.ivNum5 = ivNum5;
    this.ivNum6 = ivNum6;
    this.ivNum7 = ivNum7;
    this.ivNum8 = ivNum8;
    this.ivNum9 = ivNum9;
    this.rlNum0 = rlNum0;
    this.rlNum1 = rlNum1;
    this.rlNum2 = rlNum2;
    this.rlNum3 = rlNum3;
    this.rlNum4 = rlNum4;
    this.rlNum5 = rlNum5;
    this.rlNum6 = rlNum6;
    this.rlNum7 = rlNum7;
    this.rlNum8 = rlNum8;
    this.rlNum9 = rlNum9;
    this.tvPasswordCancel = tvPasswordCancel;
    this.tvPasswordClear = tvPasswordClear;
    this.tvPasswordForget = tvPasswordForget;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPasswordTitle = tvPasswordTitle;
    this.viewPassword1 = viewPassword1;
    this.viewPassword2 = viewPassword2;
    this.viewPassword3 = viewPassword3;
    this.viewPassword4 = viewPassword4;
    this.viewPassword5 = viewPassword5;
    this.viewPassword6 = viewPassword6;
  }
}
