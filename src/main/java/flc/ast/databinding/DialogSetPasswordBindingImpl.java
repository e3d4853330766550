/*
 * Binds the set-password layout, whose root is a StkLinearLayout: mapBindings fills a 32-slot
 * array by ID, and the private constructor casts thirty-one of the slots into
 * DialogSetPasswordBinding. It then clears the root's tag, stores this binding on the root and
 * calls invalidateAll. The layout has no variables and observes no fields, so rebinding only
 * clears dirtyFlags, and hasPendingBindings only reports whether that value is nonzero.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class DialogSetPasswordBindingImpl extends DialogSetPasswordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // For digits 1 to 9, rlNumN sits at slot 9 + 2N and ivNumN at 10 + 2N, so digit 5 gives 19
        // and 20. Digit 0 breaks the pattern and takes 30 and 31, after tvPasswordClear at 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPasswordCancel, 1);
        sViewsWithIds.put(R.id.tvPasswordTitle, 2);
        sViewsWithIds.put(R.id.tvPasswordForget, 3);
        sViewsWithIds.put(R.id.tvPasswordTip, 4);
        sViewsWithIds.put(R.id.viewPassword1, 5);
        sViewsWithIds.put(R.id.viewPassword2, 6);
        sViewsWithIds.put(R.id.viewPassword3, 7);
        sViewsWithIds.put(R.id.viewPassword4, 8);
        sViewsWithIds.put(R.id.viewPassword5, 9);
        sViewsWithIds.put(R.id.viewPassword6, 10);
        sViewsWithIds.put(R.id.rlNum1, 11);
        sViewsWithIds.put(R.id.ivNum1, 12);
        sViewsWithIds.put(R.id.rlNum2, 13);
        sViewsWithIds.put(R.id.ivNum2, 14);
        sViewsWithIds.put(R.id.rlNum3, 15);
        sViewsWithIds.put(R.id.ivNum3, 16);
        sViewsWithIds.put(R.id.rlNum4, 17);
        sViewsWithIds.put(R.id.ivNum4, 18);
        sViewsWithIds.put(R.id.rlNum5, 19);
        sViewsWithIds.put(R.id.ivNum5, 20);
        sViewsWithIds.put(R.id.rlNum6, 21);
        sViewsWithIds.put(R.id.ivNum6, 22);
        sViewsWithIds.put(R.id.rlNum7, 23);
        sViewsWithIds.put(R.id.ivNum7, 24);
        sViewsWithIds.put(R.id.rlNum8, 25);
        sViewsWithIds.put(R.id.ivNum8, 26);
        sViewsWithIds.put(R.id.rlNum9, 27);
        sViewsWithIds.put(R.id.ivNum9, 28);
        sViewsWithIds.put(R.id.tvPasswordClear, 29);
        sViewsWithIds.put(R.id.rlNum0, 30);
        sViewsWithIds.put(R.id.ivNum0, 31);
    }

    public DialogSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root slot plus 31 mapped views, so the highest index used is 31, for ivNum0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private DialogSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, ivNum0, reads bindings[31], and the eleventh, rlNum0, reads
        // bindings[30]. The rest of each digit group counts up from slots 12 and 11 in steps of
        // two, and the six plain Views take slots 5 to 10.
        super(bindingComponent, root, 0
            , (ImageView) bindings[31]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (StkRelativeLayout) bindings[30]
            , (StkRelativeLayout) bindings[11]
            , (StkRelativeLayout) bindings[13]
            , (StkRelativeLayout) bindings[15]
            , (StkRelativeLayout) bindings[17]
            , (StkRelativeLayout) bindings[19]
            , (StkRelativeLayout) bindings[21]
            , (StkRelativeLayout) bindings[23]
            , (StkRelativeLayout) bindings[25]
            , (StkRelativeLayout) bindings[27]
            , (TextView) bindings[1]
            , (TextView) bindings[29]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer gives dirtyFlags an all-ones value just after the super call; this
        // overwrites it with 1 and then queues a rebind.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, as the class declares no
        // variables.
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
