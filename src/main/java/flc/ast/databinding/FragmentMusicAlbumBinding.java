/*
 * Holds the photo-movie layout's two FrameLayout containers and two StkRecycleView lists as
 * fields. FragmentMusicAlbumBindingImpl locates these views and passes them to this constructor in
 * the parameter order shown.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMusicAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout event1Container;

  @NonNull
  public final FrameLayout event5Container;

  @NonNull
  public final StkRecycleView rvAlbumList;

  @NonNull
  public final StkRecycleView rvSecondList;

  public FragmentMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout event1Container, FrameLayout event5Container, StkRecycleView rvAlbumList,
      StkRecycleView rvSecondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.rvAlbumList = rvAlbumList;
    this.rvSecondList = rvSecondList;
  }
}
