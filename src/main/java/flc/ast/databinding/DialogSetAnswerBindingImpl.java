/*
 * Binds a layout whose root is a StkLinearLayout: mapBindings gathers six views by ID into a
 * seven-slot array, and the private constructor passes them to DialogSetAnswerBinding, clears the
 * root's tag, stores this binding on the root and calls invalidateAll. The layout declares no
 * variables and observes no fields. Rebinding therefore evaluates nothing and only resets
 * dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import avsd.iiqdk.qjab.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class DialogSetAnswerBindingImpl extends DialogSetAnswerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings searches nested layouts too, so each ID is found wherever it sits under the
        // root, including beneath the StkRelativeLayout at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAnswerCancel, 1);
        sViewsWithIds.put(R.id.tvAnswerTitle, 2);
        sViewsWithIds.put(R.id.rlAnswerComp, 3);
        sViewsWithIds.put(R.id.tvAnswerProblem, 4);
        sViewsWithIds.put(R.id.ivAnswerChange, 5);
        sViewsWithIds.put(R.id.etAnswerText, 6);
    }

    public DialogSetAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSetAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etAnswerText is the first parameter but reads slot 6, the last one; tvAnswerCancel, from
        // slot 1, goes fourth.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (ImageView) bindings[5]
            , (StkRelativeLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only touched under this lock: here, in hasPendingBindings and in
        // executeBindings.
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
