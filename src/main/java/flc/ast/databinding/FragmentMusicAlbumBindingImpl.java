/*
 * Locates the four mapped views of the music-album layout and passes them to
 * FragmentMusicAlbumBinding; no data variables are bound. mapBindings fills a five-slot array with
 * the root and the views. The private constructor casts the slots into the fields, and
 * invalidateAll then requests one rebind. executeBindings only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import avsd.iiqdk.qjab.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentMusicAlbumBindingImpl extends FragmentMusicAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map, not the constructor's parameter order. The root takes slot
        // 0, so the array size passed below is 5.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.rvSecondList, 2);
        sViewsWithIds.put(R.id.rvAlbumList, 3);
        sViewsWithIds.put(R.id.event5Container, 4);
    }

    public FragmentMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants event1Container, event5Container, rvAlbumList, rvSecondList.
        // Against the map above, that reads slots 1, 4, 3 and 2. If the map is renumbered, these
        // indexes must change with it, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (StkRecycleView) bindings[3]
            , (StkRecycleView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. hasPendingBindings reports true until
                // executeBindings sets the flag back to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
