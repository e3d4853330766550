/*
 * Holds typed, final references to the fifteen views of the privacy album layout: ImageViews,
 * StkLinearLayout containers, one StkRecycleView and TextViews. ActivityPrivacyAlbumBindingImpl
 * looks up each view and passes it to the constructor, which stores it once. Callers then use
 * these fields instead of searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPrivacyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumBack;

  @NonNull
  public final ImageView ivAlbumDelete;

  @NonNull
  public final ImageView ivAlbumDownLoad;

  @NonNull
  public final ImageView ivAlbumImport;

  @NonNull
  public final StkLinearLayout llAlbumDelete;

  @NonNull
  public final StkLinearLayout llAlbumDownLoad;

  @NonNull
  public final StkLinearLayout llAlbumEditBar;

  @NonNull
  public final StkRecycleView rvAlbumList;

  @NonNull
  public final TextView tvAlbumAllSel;

  @NonNull
  public final TextView tvAlbumCancelSel;

  @NonNull
  public final TextView tvAlbumDelete;

  @NonNull
  public final TextView tvAlbumDownLoad;

  @NonNull
  public final TextView tvAlbumManage;

  @NonNull
  public final TextView tvAlbumNoData;

  @NonNull
  public final TextView tvAlbumTitle;

  /**
   * Parameters arrive in the alphabetical order of the fields, not in the slot order of the
   * subclass's ID table. Adding a view therefore means a new field, a new parameter here and an
   * argument at the matching position in the subclass's super call.
   */
  public ActivityPrivacyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumBack, ImageView ivAlbumDelete, ImageView ivAlbumDownLoad,
      ImageView ivAlbumImport, StkLinearLayout llAlbumDelete, StkLinearLayout llAlbumDownLoad,
      StkLinearLayout llAlbumEditBar, StkRecycleView rvAlbumList, TextView tvAlbumAllSel,
      TextView tvAlbumCancelSel, TextView tvAlbumDelete, TextView tvAlbumDownLoad,
      TextView tvAlbumManage, TextView tvAlbumNoData, TextView tvAlbumTitle) {
    // _localFieldCount sizes the base class's store of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumBack = ivAlbumBack;
    this.ivAlbumDelete = ivAlbumDelete;
    this.ivAlbumDownLoad = ivAlbumDownLoad;
    this.ivAlbumImport = ivAlbumImport;
    this.llAlbumDelete = llAlbumDelete;
    this.llAlbumDownLoad = llAlbumDownLoad;
    this.llAlbumEditBar = llAlbumEditBar;
    this.rvAlbumList = rvAlbumList;
    this.tvAlbumAllSel = tvAlbumAllSel;
    this.tvAlbumCancelSel = tvAlbumCancelSel;
    this.tvAlbumDelete = tvAlbumDelete;
    this.tvAlbumDownLoad = tvAlbumDownLoad;
    this.tvAlbumManage = tvAlbumManage;
    this.tvAlbumNoData = tvAlbumNoData;
    this.tvAlbumTitle = tvAlbumTitle;
  }
}
