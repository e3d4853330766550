/*
 * Holds the home layout's three entry TextViews as fields, so HomeFragment can reach them
 * directly. FragmentHomeBindingImpl finds the views and passes them to this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyEntry;

  @NonNull
  public final TextView localEntry;

  @NonNull
  public final TextView workEntry;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyEntry, TextView localEntry, TextView workEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyEntry = privacyEntry;
    this.localEntry = localEntry;
    this.workEntry = workEntry;
  }
}
