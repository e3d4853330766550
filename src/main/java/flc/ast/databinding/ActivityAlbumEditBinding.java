/*
 * Holds final references to the album edit screen's views: back button, rounded cover image, name
 * field, and save and delete labels, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;

public abstract class ActivityAlbumEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final StkEditText editText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView deleteText;

  /**
   * Views arrive as edit text, cover, back, delete, save, which differs from the field order, so a
   * subclass must pass them in exactly this position.
   */
  public ActivityAlbumEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText editText, RoundImageView coverImage, ImageView backButton, TextView deleteText,
      TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.coverImage = coverImage;
    this.backButton = backButton;
    this.deleteText = deleteText;
    this.saveText = saveText;
  }
}
