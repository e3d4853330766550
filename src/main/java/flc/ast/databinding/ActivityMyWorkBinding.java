/*
 * Holds typed references to the work list screen's views: a back button, a clear label, the
 * StkRecycleView list and a no-data label, each final and set in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final StkRecycleView workList;

  @NonNull
  public final TextView noDataText;

  /**
   * The order is back, list, clear, no-data, which differs from the field order.
   */
  public ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkRecycleView workList, TextView clearText, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.workList = workList;
    this.clearText = clearText;
    this.noDataText = noDataText;
  }
}
