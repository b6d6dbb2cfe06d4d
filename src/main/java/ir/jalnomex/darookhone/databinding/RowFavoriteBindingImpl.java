/*
 * Binds a favorites row: the text view shows the Favorite's name, and taps on the row root or on
 * the delete image go to the listener interfaces. Two click wrappers, made once in the constructor
 * with source ids 1 and 2, call back into _internalCallbackOnClick. That method reads the current
 * model and listener when the click happens. Each setter sets its own dirty bit (0x1 model, 0x2
 * delete listener, 0x4 item listener), notifies and requests a rebind. invalidateAll sets 0x8, the
 * only bit that attaches the wrappers to the views.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.jalnomex.darookhone.generated.callback.OnClickListener;

public class RowFavoriteBindingImpl extends RowFavoriteBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // every binding starts dirty
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener deleteClickCallback;
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;

    public RowFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root RelativeLayout at 0, text view at 1, delete image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slot 2, the image, and then slot 1, the text, to match the parent
        // parameters btnDelete and tvName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (ir.jalnomex.darookhone.customview.CustomTextView) bindings[1]
            );
        this.btnDelete.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        // listeners
        this.itemClickCallback = new OnClickListener(this, 1);
        this.deleteClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks used below: 0x9 for the text and 0x8 for the listeners.
                // So the first run sets the name and attaches both click wrappers.
                mDirtyFlags = 0x8L;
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
        // Variable ids are routed as 3 to setModel, 1 to the delete listener and 2 to the item
        // listener. An unknown id returns false, and a wrongly typed value throws at its cast.
        if (3 == variableId) {
            setModel((ir.jalnomex.darookhone.room.Favorite) variable);
        }
        else if (1 == variableId) {
            setDeleteClickListener((ir.jalnomex.darookhone.interfaces.FavoriteDelete) variable);
        }
        else if (2 == variableId) {
            setItemClickListener((ir.jalnomex.darookhone.interfaces.FavoriteClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ir.jalnomex.darookhone.room.Favorite Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDeleteClickListener(@Nullable ir.jalnomex.darookhone.interfaces.FavoriteDelete DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            // Bit 0x2 is set here but lies outside both masks in executeBindings, so setting this
            // listener causes a run that changes no view. The new listener still takes effect
            // through the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable ir.jalnomex.darookhone.interfaces.FavoriteClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x4 is likewise outside both masks. The wrapper picks up the new listener on the
            // next click without a view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock the setters share, so bits set during a run
            // survive into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.jalnomex.darookhone.room.Favorite model = mModel;
        ir.jalnomex.darookhone.interfaces.FavoriteDelete deleteClickListener = mDeleteClickListener;
        java.lang.String modelName = null;
        ir.jalnomex.darookhone.interfaces.FavoriteClick itemClickListener = mItemClickListener;

        // Example: flags 0x1 from setModel give 0x1 & 0x9 = 0x1, so the name is read. Flags 0x6
        // from the two listener setters give 0x6 & 0x9 = 0, so the text is untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves modelName null, and the text view is cleared instead of the
                // read failing.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Only invalidateAll's bit 0x8 passes this test, so wrappers are attached on the first run
        // and after each full invalidation, not on every setter.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDelete.setOnClickListener(this.deleteClickCallback);
            this.rootLayout.setOnClickListener(this.itemClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId comes from the wrapper that fired: 1 for the row root, 2 for the delete image.
        // Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // model
                ir.jalnomex.darookhone.room.Favorite model = mModel;
                // itemClickListener
                ir.jalnomex.darookhone.interfaces.FavoriteClick itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                // With no item listener set, the tap is dropped. The model is passed as it is at
                // click time, which may be null.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.favoriteCardClick(model);
                }
                break;
            }
            case 2: {
                // model
                ir.jalnomex.darookhone.room.Favorite model = mModel;
                // deleteClickListener
                ir.jalnomex.darookhone.interfaces.FavoriteDelete deleteClickListener = mDeleteClickListener;
                // deleteClickListener != null
                boolean deleteClickListenerJavaLangObjectNull = false;



                // With no delete listener set, the tap is ignored. Otherwise the current model,
                // possibly null, is handed over.
                deleteClickListenerJavaLangObjectNull = (deleteClickListener) != (null);
                if (deleteClickListenerJavaLangObjectNull) {




                    deleteClickListener.favoriteDeleteClick(model);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: localFieldCount is 0, so no observed field exists to report a change.
        return false;
    }
}
