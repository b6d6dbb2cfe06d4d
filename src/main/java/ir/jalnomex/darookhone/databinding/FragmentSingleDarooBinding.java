/*
 * Holds typed references to the nine views of the fragment_single_daroo layout, plus a
 * SingleDarooViewModel slot that subclasses fill through setViewModel. Static inflate overloads
 * build the concrete binding from that layout id, and bind overloads wrap an already inflated view
 * tree. Overloads without a component forward to their deprecated siblings with DataBindingUtil's
 * default component, and only those siblings touch the layout id. View fields are final and
 * assigned once; the view model can change at any time.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomTextView;
import ir.jalnomex.darookhone.viewmodel.SingleDarooViewModel;

public abstract class FragmentSingleDarooBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar singleDarooProgress;

    @NonNull
    public final ScrollView singleDarooScrollView;

    /**
     * Typed only as View, so callers cast it themselves to use anything more specific.
     */
    @NonNull
    public final View singleDarooToolbar;

    @NonNull
    public final CustomTextView txtGoroh;

    @NonNull
    public final CustomTextView txtMavaredMasraf;

    @NonNull
    public final CustomTextView txtMechanism;

    @NonNull
    public final CustomTextView txtMizanMasraf;

    @NonNull
    public final CustomTextView txtName;

    @NonNull
    public final CustomTextView txtTozihat;

    /**
     * Starts null and changes only through a subclass's setViewModel; getViewModel hands back the
     * current reference.
     */
    @Bindable
    protected SingleDarooViewModel mViewModel;

    /**
     * Only subclasses call this; after ViewDataBinding receives component, root and field count,
     * each of the nine views is stored in its final field.
     */
    protected FragmentSingleDarooBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar singleDarooProgress, ScrollView singleDarooScrollView, View singleDarooToolbar,
        CustomTextView txtGoroh, CustomTextView txtMavaredMasraf, CustomTextView txtMechanism,
        CustomTextView txtMizanMasraf, CustomTextView txtName, CustomTextView txtTozihat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleDarooProgress = singleDarooProgress;
        this.singleDarooScrollView = singleDarooScrollView;
        this.singleDarooToolbar = singleDarooToolbar;
        this.txtGoroh = txtGoroh;
        this.txtMavaredMasraf = txtMavaredMasraf;
        this.txtMechanism = txtMechanism;
        this.txtMizanMasraf = txtMizanMasraf;
        this.txtName = txtName;
        this.txtTozihat = txtTozihat;
    }

    /**
     * Abstract so the concrete binding decides whether setting the model also schedules view
     * updates.
     */
    public abstract void setViewModel(@Nullable SingleDarooViewModel viewModel);

    @Nullable
    public SingleDarooViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSingleDarooBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout parameters; with true the
        // inflated tree is also attached to it, per LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentSingleDarooBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleDarooBinding>inflateInternal(inflater, R.layout.fragment_single_daroo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSingleDarooBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root view carries no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentSingleDarooBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleDarooBinding>inflateInternal(inflater, R.layout.fragment_single_daroo, null, false, component);
    }

    public static FragmentSingleDarooBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the fragment_single_daroo layout instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentSingleDarooBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding's helper returns its base type, so the cast narrows the result to this
        // class.
        return (FragmentSingleDarooBinding)bind(component, view, R.layout.fragment_single_daroo);
    }
}
