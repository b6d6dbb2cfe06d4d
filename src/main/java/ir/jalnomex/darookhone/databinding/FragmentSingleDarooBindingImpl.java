/*
 * Concrete binding for the single daroo layout: mapBindings uses the static id map to place each
 * view in an array slot, the private constructor casts those slots into the parent's nine fields,
 * and a dirty-flag word records whether a rebind is pending. The stored view model drives no view,
 * so executeBindings only resets the flags.
 */
package ir.jalnomex.darookhone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomTextView;
import ir.jalnomex.darookhone.viewmodel.SingleDarooViewModel;

public class FragmentSingleDarooBindingImpl extends FragmentSingleDarooBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the nine ids fill slots 1 to 9; for example txtName maps
        // to 4 and txtTozihat to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_daroo_toolbar, 1);
        sViewsWithIds.put(R.id.singleDarooProgress, 2);
        sViewsWithIds.put(R.id.singleDarooScrollView, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtGoroh, 5);
        sViewsWithIds.put(R.id.txtMechanism, 6);
        sViewsWithIds.put(R.id.txtMavaredMasraf, 7);
        sViewsWithIds.put(R.id.txtMizanMasraf, 8);
        sViewsWithIds.put(R.id.txtTozihat, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSingleDarooBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSingleDarooBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are not read in sequence:
        // txtMavaredMasraf from slot 7 is passed before txtMechanism from slot 6, and txtName from
        // slot 4 comes second to last.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ScrollView) bindings[3]
            , (View) bindings[1]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer ran right after super returned; invalidateAll replaces it with
        // 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write agrees with the read in hasPendingBindings and the reset in
        // executeBindings across threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Ids other than 4 give false, telling the caller this binding has no such variable; a
        // non-null value of the wrong type fails the cast with ClassCastException, while null is
        // stored as is.
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((SingleDarooViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SingleDarooViewModel ViewModel) {
        // Just keeps the reference; no dirty bit or rebind follows, so the views do not change
        // here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }






    /**
     * No view is updated; resetting the flags to 0 makes hasPendingBindings report false until the
     * next invalidateAll.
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
