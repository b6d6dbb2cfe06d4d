/*
 * The concrete binding for fragment_masmomiyat. Its constructor maps the inflated tree once,
 * keeping the root LinearLayout in slot 0 and the masmomiyatRecycler view in slot 1. It then marks
 * itself dirty and requests a rebind. There are no observed fields, and executeBindings writes to
 * no view, so a rebind only clears the dirty flags. A view model given through setViewModel or
 * setVariable is only held for getViewModel.
 */
package ir.jalnomex.darookhone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.viewmodel.MasmomiyatViewModel;

public class FragmentMasmomiyatBindingImpl extends FragmentMasmomiyatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView's id takes slot 1. Slot 0 is the root, so mapBindings below is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.masmomiyatRecycler, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMasmomiyatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 2-slot array using sViewsWithIds. The private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMasmomiyatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping. setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a bind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. hasPendingBindings tests the flags only
                // against zero, and executeBindings resets them.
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
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            // The cast throws ClassCastException for an object of another type. A null value
            // passes and clears the view model.
            setViewModel((MasmomiyatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MasmomiyatViewModel ViewModel) {
        // This only stores the value: no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
