/*
 * Concrete binding for the search layout: a static id map tells mapBindings which array slot each
 * tagged view fills, the private constructor casts those slots into the parent's fields, and a
 * dirty-flag word records whether a rebind is pending until executeBindings clears it.
 */
package ir.jalnomex.darookhone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomEditText;
import ir.jalnomex.darookhone.customview.CustomRadioButton;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these ids fill slots 1 to 8; for example the edt id maps
        // to 5, and bindings[5] is later cast to CustomEditText for the edt field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdo_daro, 1);
        sViewsWithIds.put(R.id.rdo_bimari, 2);
        sViewsWithIds.put(R.id.rdo_masmomiyat, 3);
        sViewsWithIds.put(R.id.rdo_all, 4);
        sViewsWithIds.put(R.id.edt, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.searchProgress, 7);
        sViewsWithIds.put(R.id.search_recycler, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 9 slots, the root plus the
        // eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so btnSearch takes slot 6
        // while rdoDaro takes slot 1; changing the id map means changing these casts too. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (CustomEditText) bindings[5]
            , (CustomRadioButton) bindings[4]
            , (CustomRadioButton) bindings[2]
            , (CustomRadioButton) bindings[1]
            , (CustomRadioButton) bindings[3]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer that set every flag bit, replacing that value with 0x1
        // and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings when they run on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }






    /**
     * Nothing is applied to the views; clearing the flags makes hasPendingBindings return false
     * until invalidateAll sets them again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
