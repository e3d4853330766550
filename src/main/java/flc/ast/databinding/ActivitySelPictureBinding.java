/*
 * Holds the five views bound by ActivitySelPictureBindingImpl as final fields: a back ImageView,
 * two TextViews and two StkRecycleView lists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final StkRecycleView pictureList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final StkRecycleView selectedList;

  /**
   * The field names differ from the layout IDs: backButton, for example, receives the view with ID
   * ivSelPictureBack. The link between them lives only in the subclass's slot numbers.
   */
  public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView nextText, StkRecycleView pictureList, TextView emptyView, StkRecycleView selectedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextText = nextText;
    this.pictureList = pictureList;
    this.emptyView = emptyView;
    this.selectedList = selectedList;
  }
}
