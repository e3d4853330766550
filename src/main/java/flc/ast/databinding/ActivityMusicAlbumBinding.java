/*
 * Gives the music album screen's code typed access to its views: a GLTextureView surface, back and
 * next controls, three lists for filters, music and transitions, and the layouts around them.
 * Every field is final and non-null, and each is assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final GLTextureView glTextureView;

  @NonNull
  public final StkLinearLayout musicLayout;

  @NonNull
  public final StkLinearLayout filterLayout;

  @NonNull
  public final StkLinearLayout funcLayout;

  @NonNull
  public final StkLinearLayout bottomLayout;

  @NonNull
  public final StkRecycleView filterList;

  @NonNull
  public final StkRecycleView musicList;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final StkLinearLayout transferLayout;

  @NonNull
  public final StkRecycleView transferList;

  /**
   * Seventeen views come in a fixed positional order; swapping two views of the same type still
   * compiles but wires the wrong view to a field.
   */
  public ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLTextureView glTextureView, ImageView ivFilter, ImageView ivMusic, ImageView backButton,
      ImageView ivTransfer, StkLinearLayout filterLayout, StkLinearLayout musicLayout,
      StkLinearLayout bottomLayout, StkLinearLayout funcLayout, StkLinearLayout transferLayout,
      StkRecycleView filterList, StkRecycleView musicList, StkRecycleView transferList,
      TextView filterText, TextView musicText, TextView nextText, TextView transferText) {
    // The parent sets up its binding state before any view field below is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.glTextureView = glTextureView;
    this.backButton = backButton;
    this.filterLayout = filterLayout;
    this.musicLayout = musicLayout;
    this.bottomLayout = bottomLayout;
    this.funcLayout = funcLayout;
    this.transferLayout = transferLayout;
    this.filterList = filterList;
    this.musicList = musicList;
    this.transferList = transferList;
    this.nextText = nextText;
  }
}
