/*
 * Holds the three views bound by ActivitySelCoverBindingImpl, a back ImageView, a StkRecycleView
 * and a TextView, as final fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelCoverBack;

  @NonNull
  public final StkRecycleView rvAlbumList;

  @NonNull
  public final TextView tvAlbumNoData;

  public ActivitySelCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelCoverBack, StkRecycleView rvAlbumList, TextView tvAlbumNoData) {
    // The subclass passes 0 as _localFieldCount, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelCoverBack = ivSelCoverBack;
    this.rvAlbumList = rvAlbumList;
    this.tvAlbumNoData = tvAlbumNoData;
  }
}
