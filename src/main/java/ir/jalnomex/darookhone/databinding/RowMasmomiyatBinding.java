/*
 * Base type for a list row with a LinearLayout card and a text view, holding a
 * MasmomiyatResponse.DataItem model as its single bindable value, with no click listener. The
 * static inflate and bind overloads all go through ViewDataBinding helpers with the row_masmomiyat
 * layout. The overloads without a component use DataBindingUtil's default component. setModel is
 * abstract, so a subclass decides how a new item reaches the text view; getModel returns the
 * stored field.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomTextView;
import ir.jalnomex.darookhone.model.MasmomiyatResponse;

public abstract class RowMasmomiyatBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setModel can assign it and its binding run can read it.
     */
    @Bindable
    protected MasmomiyatResponse.DataItem mModel;

    // views
    @NonNull
    public final LinearLayout darooCard;

    @NonNull
    public final CustomTextView tvName;

    /**
     * darooCard and tvName are the views located by the subclass. localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected RowMasmomiyatBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout darooCard
        , CustomTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.darooCard = darooCard;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable MasmomiyatResponse.DataItem model);
    @Nullable
    public MasmomiyatResponse.DataItem getModel() {
        return mModel;
    }

    @NonNull
    public static RowMasmomiyatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component, sparing callers the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMasmomiyatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_masmomiyat. With attachToRoot true the row joins root; otherwise root only
        // sets layout params.
        return androidx.databinding.ViewDataBinding.<RowMasmomiyatBinding>inflateInternal(inflater, R.layout.row_masmomiyat, root, attachToRoot, component);
    }
    @NonNull
    public static RowMasmomiyatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMasmomiyatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach give a detached row without parent layout params.
        return androidx.databinding.ViewDataBinding.<RowMasmomiyatBinding>inflateInternal(inflater, R.layout.row_masmomiyat, null, false, component);
    }
    @NonNull
    public static RowMasmomiyatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMasmomiyatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an inflated view. The cast holds only for a view from row_masmomiyat.
        return (RowMasmomiyatBinding)bind(component, view, R.layout.row_masmomiyat);
    }
}
