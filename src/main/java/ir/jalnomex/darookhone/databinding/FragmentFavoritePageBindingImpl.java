/*
 * The concrete binding for fragment_favorite_page. Its constructor maps the inflated tree once:
 * slot 0 is the root FrameLayout, slot 1 the CustomTextView and slot 2 the RecyclerView. It then
 * marks itself dirty and requests a rebind. With no variables, no observed fields and an
 * executeBindings that only resets the flags, a rebind touches no view.
 */
package ir.jalnomex.darookhone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomTextView;

public class FragmentFavoritePageBindingImpl extends FragmentFavoritePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 and 2. Slot 0 belongs to the root, so mapBindings below is given a
        // size of 3.
        sViewsWithIds.put(R.id.favoriteNoItem, 1);
        sViewsWithIds.put(R.id.favoriteRecycler, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentFavoritePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 3-slot array using sViewsWithIds. The private
        // constructor then casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only being nonzero matters here. hasPendingBindings compares the flags with
                // zero, and executeBindings resets them.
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
        // Returns true for any variable id without storing anything, because this binding declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so a field change never triggers a
        // rebind.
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
