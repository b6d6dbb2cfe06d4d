/*
 * The abstract binding for the fragment_bimari layout. It exposes the layout's RecyclerView and a
 * view-model slot, and its static factories either inflate the layout or attach to a view already
 * inflated from it. Each overload without a component forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). That twin passes R.layout.fragment_bimari to
 * ViewDataBinding, so the registered mapper builds the concrete subclass. The view model changes
 * only through the abstract setViewModel, so the subclass decides what a new value triggers.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.viewmodel.BimariViewModel;

public abstract class FragmentBimariBinding extends ViewDataBinding {

    /**
     * The subclass fills this from the view carrying the bimariRecycler id, found when the tree is
     * mapped.
     */
    @NonNull
    public final RecyclerView bimariRecycler;

    /**
     * This stays null until setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected BimariViewModel mViewModel;

    protected FragmentBimariBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView bimariRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bimariRecycler = bimariRecycler;
    }

    public abstract void setViewModel(@Nullable BimariViewModel viewModel);

    @Nullable
    public BimariViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBimariBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentBimariBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies the layout params for the inflated view. With
        // attachToRoot true, the view is also added to root.
        return ViewDataBinding.<FragmentBimariBinding>inflateInternal(inflater, R.layout.fragment_bimari, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBimariBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentBimariBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the layout's root become no layout
        // params. The view stays detached for the caller to add.
        return ViewDataBinding.<FragmentBimariBinding>inflateInternal(inflater, R.layout.fragment_bimari, null, false, component);
    }

    public static FragmentBimariBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentBimariBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for an existing view through the layout id. The cast relies on the
        // mapper returning this type for fragment_bimari.
        return (FragmentBimariBinding)bind(component, view, R.layout.fragment_bimari);
    }
}
