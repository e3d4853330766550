/*
 * Abstract binding that exposes the category-album screen's views as final fields. The views are
 * set once, in the constructor, from the arguments a concrete subclass passes.
 * DataBinderMapperImpl builds it through ActivityCategoryAlbumBindingImpl for
 * activity_category_album.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCategoryAlbumBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and marked non-null.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView importButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final StkLinearLayout editLayout;

  @NonNull
  public final StkLinearLayout deleteLayout;

  @NonNull
  public final StkLinearLayout downloadLayout;

  @NonNull
  public final StkRecycleView albumRecycler;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView cancelSelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView titleText;

  /**
   * super gets the component, the root and the local field count first. The views follow in the
   * order a subclass must pass them. Several arguments share a type, so swapping two ImageViews or
   * two TextViews still compiles but binds the wrong views.
   */
  public ActivityCategoryAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView downloadIcon, ImageView importButton, ImageView backButton,
      ImageView editButton, StkLinearLayout editLayout, StkLinearLayout deleteLayout,
      StkLinearLayout downloadLayout, StkRecycleView albumRecycler, TextView selectAllText,
      TextView cancelSelText, TextView deleteText, TextView downloadText, TextView manageText,
      TextView emptyView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.downloadIcon = downloadIcon;
    this.importButton = importButton;
    this.backButton = backButton;
    this.editButton = editButton;
    this.editLayout = editLayout;
    this.deleteLayout = deleteLayout;
    this.downloadLayout = downloadLayout;
    this.albumRecycler = albumRecycler;
    this.selectAllText = selectAllText;
    this.cancelSelText = cancelSelText;
    this.deleteText = deleteText;
    this.downloadText = downloadText;
    this.manageText = manageText;
    this.emptyView = emptyView;
    this.titleText = titleText;
  }
}
