/*
 * Base type for a list row with a LinearLayout card and a text view, holding a
 * DarooResponse.DataItem model and a CustomItemClickListener as bindable state. The static inflate
 * and bind overloads all route to ViewDataBinding helpers with the row_daroo layout. The overloads
 * without a component use DataBindingUtil's default component. The abstract setters are left to a
 * subclass, which chooses whether a change reaches the views; the getters return the stored
 * fields.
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
import ir.jalnomex.darookhone.interfaces.CustomItemClickListener;
import ir.jalnomex.darookhone.model.DarooResponse;

public abstract class RowDarooBinding extends ViewDataBinding {

    /**
     * The fields are protected so the subclass setters can assign them and its binding run can
     * read them.
     */
    @Bindable
    protected CustomItemClickListener mItemClickListener;
    @Bindable
    protected DarooResponse.DataItem mModel;

    // views
    @NonNull
    public final LinearLayout darooCard;

    @NonNull
    public final CustomTextView tvName;

    /**
     * darooCard and tvName are the row's views, found by the subclass and handed in here.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected RowDarooBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout darooCard
        , CustomTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.darooCard = darooCard;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable DarooResponse.DataItem model);
    @Nullable
    public DarooResponse.DataItem getModel() {
        return mModel;
    }

    public abstract void setItemClickListener(@Nullable CustomItemClickListener ItemClickListener);
    @Nullable
    public CustomItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static RowDarooBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not use the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDarooBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_daroo. With attachToRoot true the row is added to root; with false, root
        // only shapes its layout params.
        return androidx.databinding.ViewDataBinding.<RowDarooBinding>inflateInternal(inflater, R.layout.row_daroo, root, attachToRoot, component);
    }
    @NonNull
    public static RowDarooBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDarooBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach return a standalone row with no parent layout params.
        return androidx.databinding.ViewDataBinding.<RowDarooBinding>inflateInternal(inflater, R.layout.row_daroo, null, false, component);
    }
    @NonNull
    public static RowDarooBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDarooBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. The cast succeeds only for a view built from row_daroo.
        return (RowDarooBinding)bind(component, view, R.layout.row_daroo);
    }
}
