/*
 * Holds typed references to the five views of the fragment_single_masmomiyat layout, plus a
 * SingleMasmomiyatViewModel slot filled through the abstract setViewModel. Static inflate
 * overloads build the concrete binding from that layout id, and bind overloads wrap a view already
 * inflated from it. Every overload without a component forwards to its deprecated sibling with
 * DataBindingUtil's default component, and only the siblings reach ViewDataBinding's helpers. View
 * fields are final and set once; the model can be replaced at any time.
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
import ir.jalnomex.darookhone.viewmodel.SingleMasmomiyatViewModel;

public abstract class FragmentSingleMasmomiyatBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar singleMasmomiyatProgress;

    @NonNull
    public final ScrollView singleMasmomiyatScrollView;

    /**
     * Typed only as View, so any more specific use needs a cast by the caller.
     */
    @NonNull
    public final View singleMsamomiyatToolbar;

    @NonNull
    public final CustomTextView txtAbout;

    @NonNull
    public final CustomTextView txtMozo;

    /**
     * Stays null until a subclass stores a model through setViewModel; getViewModel reads it back
     * unchanged.
     */
    @Bindable
    protected SingleMasmomiyatViewModel mViewModel;

    /**
     * Called only by subclasses; ViewDataBinding gets the component, root and field count first,
     * then the five views are stored.
     */
    protected FragmentSingleMasmomiyatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar singleMasmomiyatProgress,
        ScrollView singleMasmomiyatScrollView, View singleMsamomiyatToolbar,
        CustomTextView txtAbout, CustomTextView txtMozo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleMasmomiyatProgress = singleMasmomiyatProgress;
        this.singleMasmomiyatScrollView = singleMasmomiyatScrollView;
        this.singleMsamomiyatToolbar = singleMsamomiyatToolbar;
        this.txtAbout = txtAbout;
        this.txtMozo = txtMozo;
    }

    /**
     * Abstract so the concrete binding chooses whether a new model also triggers view updates.
     */
    public abstract void setViewModel(@Nullable SingleMasmomiyatViewModel viewModel);

    @Nullable
    public SingleMasmomiyatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSingleMasmomiyatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false the root only lends layout parameters; with
        // true the tree is attached, per LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentSingleMasmomiyatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleMasmomiyatBinding>inflateInternal(inflater, R.layout.fragment_single_masmomiyat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSingleMasmomiyatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentSingleMasmomiyatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleMasmomiyatBinding>inflateInternal(inflater, R.layout.fragment_single_masmomiyat, null, false, component);
    }

    public static FragmentSingleMasmomiyatBinding bind(@NonNull View view) {
        // Wraps an existing view tree whose root came from the fragment_single_masmomiyat layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentSingleMasmomiyatBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base helper returns ViewDataBinding, so the cast narrows the result to this type.
        return (FragmentSingleMasmomiyatBinding)bind(component, view, R.layout.fragment_single_masmomiyat);
    }
}
