/*
 * Binds a MasmomiyatResponse.DataItem to a two-view row, writing the item's mozo into tvName.
 * setModel and setVariable(3, …) store the model, set dirty bit 0x1 and request a rebind, while
 * invalidateAll replaces the flags with 0x4. executeBindings takes and clears the flags under the
 * object's lock, then rewrites the text when either bit is set.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowMasmomiyatBindingImpl extends RowMasmomiyatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // every binding starts dirty
    private long mDirtyFlags = -1L;

    public RowMasmomiyatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's tagged views into a 2-slot array: slot 0 is the root
        // LinearLayout and slot 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMasmomiyatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ir.jalnomex.darookhone.customview.CustomTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read to find these views.
        this.darooCard.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it also replaces the -1L start value. A model set
                // after construction then gives 0x4 | 0x1 = 0x5.
                mDirtyFlags = 0x4L;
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
        // 3 is the model id, the same one passed to notifyPropertyChanged.
        if (3 == variableId) {
            setModel((ir.jalnomex.darookhone.model.MasmomiyatResponse.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ir.jalnomex.darookhone.model.MasmomiyatResponse.DataItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setModel that lands while this pass runs sets its
            // bit again, so it is bound on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelMozo = null;
        ir.jalnomex.darookhone.model.MasmomiyatResponse.DataItem model = mModel;

        // 0x5 covers both 0x1 and 0x4, so a new model or a full invalidation each rewrites the
        // text. A null model leaves modelMozo null, and tvName is set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.mozo
                    modelMozo = model.getMozo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelMozo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
