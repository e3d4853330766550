/*
 * Holds the six views bound by DialogSetAnswerBindingImpl, an EditText, an ImageView, a
 * StkRelativeLayout and three TextViews, as final fields set once by the constructor, so callers
 * reach them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class DialogSetAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswerText;

  @NonNull
  public final ImageView ivAnswerChange;

  @NonNull
  public final StkRelativeLayout rlAnswerComp;

  @NonNull
  public final TextView tvAnswerCancel;

  @NonNull
  public final TextView tvAnswerProblem;

  @NonNull
  public final TextView tvAnswerTitle;

  /**
   * Parameters come in field order, and the subclass fills them from slots 6, 5, 3, 1, 4 and 2.
   */
  public DialogSetAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswerText, ImageView ivAnswerChange, StkRelativeLayout rlAnswerComp,
      TextView tvAnswerCancel, TextView tvAnswerProblem, TextView tvAnswerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswerText = etAnswerText;
    this.ivAnswerChange = ivAnswerChange;
    this.rlAnswerComp = rlAnswerComp;
    this.tvAnswerCancel = tvAnswerCancel;
    this.tvAnswerProblem = tvAnswerProblem;
    this.tvAnswerTitle = tvAnswerTitle;
  }
}
