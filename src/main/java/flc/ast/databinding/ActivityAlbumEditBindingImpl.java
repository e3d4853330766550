/*
 * Builds an ActivityAlbumEditBinding from an inflated root by finding five child views by id and
 * handing them to the parent constructor. dirtyFlags tracks pending work: construction marks it
 * dirty, requestRebind schedules a pass, and executeBindings clears it, so hasPendingBindings
 * turns false after that pass.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAlbumEditBindingImpl extends ActivityAlbumEditBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumEditBack, 1);
        sViewsWithIds.put(R.id.tvAlbumEditSave, 2);
        sViewsWithIds.put(R.id.etAlbumName, 3);
        sViewsWithIds.put(R.id.ivAlbumCover, 4);
        sViewsWithIds.put(R.id.tvAlbumDelete, 5);
    }

    public ActivityAlbumEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, the root plus the five ids above, so it must grow with any id
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityAlbumEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type; for example ivAlbumEditBack maps to slot 1 and
        // becomes backButton. The root in slot 0 must be a StkLinearLayout or its cast fails.
        super(bindingComponent, root, 0
            , (StkEditText) bindings[3]
            , (RoundImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits value set by the field initializer with 1, which stays until
        // executeBindings runs.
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
