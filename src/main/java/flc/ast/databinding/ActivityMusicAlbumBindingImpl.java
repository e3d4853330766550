/*
 * Connects the music album layout to ActivityMusicAlbumBinding. A static table assigns seventeen
 * view ids to slots, mapBindings fills an 18-slot array from the inflated root, and the private
 * constructor casts each slot to the type the parent expects. After that only dirtyFlags changes:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import avsd.iiqdk.qjab.R;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and read by every constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicAlbumBack, 1);
        sViewsWithIds.put(R.id.tvMusicAlbumNext, 2);
        // Slot numbers here decide the casts below; for example glTextureView sits in slot 3 and
        // becomes the first view argument.
        sViewsWithIds.put(R.id.glTextureView, 3);
        sViewsWithIds.put(R.id.llMusicAlbumFunc, 4);
        sViewsWithIds.put(R.id.rvFilter, 5);
        sViewsWithIds.put(R.id.rvMusic, 6);
        sViewsWithIds.put(R.id.rvTransfer, 7);
        sViewsWithIds.put(R.id.llMusicAlbumBottom, 8);
        sViewsWithIds.put(R.id.llFilter, 9);
        sViewsWithIds.put(R.id.ivFilter, 10);
        sViewsWithIds.put(R.id.tvFilter, 11);
        sViewsWithIds.put(R.id.llTransfer, 12);
        sViewsWithIds.put(R.id.ivTransfer, 13);
        sViewsWithIds.put(R.id.tvTransfer, 14);
        sViewsWithIds.put(R.id.llMusic, 15);
        sViewsWithIds.put(R.id.ivMusic, 16);
        sViewsWithIds.put(R.id.tvMusic, 17);
    }

    public ActivityMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the root in slot 0 plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so slot 1
        // (ivMusicAlbumBack) appears fourth as the back button. A layout view of another type here
        // throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (GLTextureView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[15]
            , (StkLinearLayout) bindings[8]
            , (StkLinearLayout) bindings[4]
            , (StkLinearLayout) bindings[12]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[6]
            , (StkRecycleView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with 1, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // change made on another thread is seen whole.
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
