/*
 * Base class of the generated binding for the row_search layout. The inflate and bind factories
 * obtain a binding through the data binding library, and its subclass fills tvName from the model
 * passed to setModel. Subclasses hand the two views to the constructor, and the model sits in
 * mModel, which getModel reads back.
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
import ir.jalnomex.darookhone.model.SearchResponse;

/**
 * Base type for the row_search layout. It holds only a model, with no click listener, and
 * exposes searchCard and tvName.
 */
public abstract class RowSearchBinding extends ViewDataBinding {

    @Bindable
    protected SearchResponse.DataItem mModel;

    // views
    @NonNull
    public final LinearLayout searchCard;

    @NonNull
    public final CustomTextView tvName;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; RowSearchBindingImpl
     * passes 0.
     */
    protected RowSearchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout searchCard
        , CustomTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.searchCard = searchCard;
        this.tvName = tvName;
    }
    /**
     * Whether setting the model schedules a new pass is up to the subclass.
     */
    public abstract void setModel(@Nullable SearchResponse.DataItem model);
    /**
     * Stays null until setModel runs, directly or through setVariable.
     */
    @Nullable
    public SearchResponse.DataItem getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static RowSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowSearchBinding>inflateInternal(inflater, R.layout.row_search, root, attachToRoot, component);
    }
    @NonNull
    public static RowSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters of the row's root element are not applied.
        return androidx.databinding.ViewDataBinding.<RowSearchBinding>inflateInternal(inflater, R.layout.row_search, null, false, component);
    }
    /**
     * For a view already inflated from row_search, using the default binding component.
     */
    @NonNull
    public static RowSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RowSearchBinding)bind(component, view, R.layout.row_search);
    }
}
