/*
 * Connects a layout whose root is a RelativeLayout to the parent binding's fields for a toolbar
 * view, a progress bar, a scroll view and two custom text views. The constructor maps the view
 * tree into a six-slot array with the id table from the static block and casts each slot into a
 * parent field. It then marks the binding dirty and asks for a rebind. A binding run here only
 * clears the dirty bits and writes nothing from the view model into the views.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.jalnomex.darookhone.R;

public class FragmentSingleMasmomiyatBindingImpl extends FragmentSingleMasmomiyatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so these use 1 to 5, which matches the size 6 given to mapBindings and the casts
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_msamomiyat_toolbar, 1);
        sViewsWithIds.put(R.id.singleMasmomiyatProgress, 2);
        sViewsWithIds.put(R.id.singleMasmomiyatScrollView, 3);
        sViewsWithIds.put(R.id.txtMozo, 4);
        sViewsWithIds.put(R.id.txtAbout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // every binding starts dirty
    private long mDirtyFlags = -1L;

    public FragmentSingleMasmomiyatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSingleMasmomiyatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: progress bar
        // from slot 2, scroll view 3, toolbar 1, then text views 5 and 4. A localFieldCount of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[1]
            , (ir.jalnomex.darookhone.customview.CustomTextView) bindings[5]
            , (ir.jalnomex.darookhone.customview.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view, so later lookups of the binding by view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit set anywhere in this class. Because it is nonzero,
                // hasPendingBindings returns true until executeBindings resets it.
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
        // Only variable id 4 is accepted and gives true. Any other id gives false, which tells the
        // caller this layout has no such variable.
        if (4 == variableId) {
            setViewModel((ir.jalnomex.darookhone.viewmodel.SingleMasmomiyatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.jalnomex.darookhone.viewmodel.SingleMasmomiyatViewModel ViewModel) {
        // Only stores the view model. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no view to update, the run only zeroes the flags, which makes
                // hasPendingBindings return false.
                mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
