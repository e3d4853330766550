/*
 * Keeps typed references to the work preview screen's back and play buttons, its save label and
 * its VideoView, each set once and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyWorkPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final VideoView videoView;

  /**
   * Arguments are taken in field order and stored as given.
   */
  public ActivityMyWorkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView playButton, TextView saveText, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.playButton = playButton;
    this.saveText = saveText;
    this.videoView = videoView;
  }
}
