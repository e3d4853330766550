/*
 * Abstract binding for activity_home that exposes the fragment container and the three tab
 * TextViews. HomeActivity reads the tabs from here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView homeTab;

  @NonNull
  public final TextView categoryTab;

  @NonNull
  public final TextView musicTab;

  /**
   * The three TextViews share a type, so their order must match the subclass's cast order: home,
   * category, music.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView homeTab, TextView categoryTab, TextView musicTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.homeTab = homeTab;
    this.categoryTab = categoryTab;
    this.musicTab = musicTab;
  }
}
