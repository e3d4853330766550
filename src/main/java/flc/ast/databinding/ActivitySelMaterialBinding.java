/*
 * Holds the five views bound by ActivitySelMaterialBindingImpl, a back ImageView, a StkRecycleView
 * and three TextViews, as final fields assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelMaterialBack;

  @NonNull
  public final StkRecycleView rvAlbumList;

  @NonNull
  public final TextView tvAlbumNoData;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvPreview;

  /**
   * Parameters are in field order, and the subclass fills them from slots 1, 4, 5, 3 and 2, so a
   * new view must be placed consistently in both.
   */
  public ActivitySelMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelMaterialBack, StkRecycleView rvAlbumList, TextView tvAlbumNoData,
      TextView tvImport, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelMaterialBack = ivSelMaterialBack;
    this.rvAlbumList = rvAlbumList;
    this.tvAlbumNoData = tvAlbumNoData;
    this.tvImport = tvImport;
    this.tvPreview = tvPreview;
  }
}
