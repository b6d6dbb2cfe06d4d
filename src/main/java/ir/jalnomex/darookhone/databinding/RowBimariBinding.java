/*
 * Base type for a list row with one text view, holding a BimariResponse.DataItem model and a
 * CustomItemClickListener as bindable state. The static inflate and bind overloads all end in
 * ViewDataBinding helpers with the row_bimari layout. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses decide in their setters how a new model or
 * listener reaches the views; the getters here only return the stored fields.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomTextView;
import ir.jalnomex.darookhone.interfaces.CustomItemClickListener;
import ir.jalnomex.darookhone.model.BimariResponse;

public abstract class RowBimariBinding extends ViewDataBinding {

    /**
     * The fields are protected so the concrete subclass can write them in its setters and read
     * them during a binding run.
     */
    @Bindable
    protected CustomItemClickListener mItemClickListener;
    @Bindable
    protected BimariResponse.DataItem mModel;

    // views
    @NonNull
    public final CustomTextView tvName;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track.
     * tvName is the text view found in the inflated row.
     */
    protected RowBimariBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CustomTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable BimariResponse.DataItem model);
    @Nullable
    public BimariResponse.DataItem getModel() {
        return mModel;
    }

    public abstract void setItemClickListener(@Nullable CustomItemClickListener ItemClickListener);
    @Nullable
    public CustomItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static RowBimariBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers avoid the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowBimariBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_bimari under root. With attachToRoot true the row is added to root; with
        // false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<RowBimariBinding>inflateInternal(inflater, R.layout.row_bimari, root, attachToRoot, component);
    }
    @NonNull
    public static RowBimariBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowBimariBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the row comes back detached and without
        // parent layout params.
        return androidx.databinding.ViewDataBinding.<RowBimariBinding>inflateInternal(inflater, R.layout.row_bimari, null, false, component);
    }
    @NonNull
    public static RowBimariBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowBimariBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast holds only if that view was inflated
        // from row_bimari.
        return (RowBimariBinding)bind(component, view, R.layout.row_bimari);
    }
}
