/*
 * Fills the row's text view with the model's mozo value. setModel stores the item, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll replaces the flags with 0x4. executeBindings takes and
 * clears the flags under the lock and writes the text when either bit is set. The listener setter
 * only stores its field, so changing it starts no rebind.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowBimariBindingImpl extends RowBimariBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id table, the two-slot array is filled without an id
        // lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // every binding starts dirty
    private long mDirtyFlags = -1L;

    public RowBimariBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root LinearLayout and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowBimariBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.jalnomex.darookhone.customview.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x4. Since 0x4 lies inside the
                // 0x5 mask, the next run rewrites the text even if no model was ever set.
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
        // Id 3 goes to setModel and id 2 to setItemClickListener. A value of the wrong type for
        // its id throws ClassCastException at the cast.
        if (3 == variableId) {
            setModel((ir.jalnomex.darookhone.model.BimariResponse.DataItem) variable);
        }
        else if (2 == variableId) {
            setItemClickListener((ir.jalnomex.darookhone.interfaces.CustomItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ir.jalnomex.darookhone.model.BimariResponse.DataItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any bits already pending, so an invalidateAll that has not run yet is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable ir.jalnomex.darookhone.interfaces.CustomItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the same lock as the setters means a setter that runs
            // mid-pass sets bits for the next run instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMozo = null;
        ir.jalnomex.darookhone.model.BimariResponse.DataItem model = mModel;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the text is
        // read. After only setModel, 0x1 & 0x5 = 0x1, so it is read as well.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelMozo null, and the text view is then given null text
                // instead of the read failing.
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
        // Always false: with localFieldCount 0 no observed field exists whose change could require
        // a rebind.
        return false;
    }
}
