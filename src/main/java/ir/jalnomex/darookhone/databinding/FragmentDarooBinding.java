/*
 * The abstract binding for the fragment_daroo layout. It exposes the layout's RecyclerView and a
 * view-model slot, and its static factories either inflate the layout or bind to a view already
 * inflated from it. Each overload without a component forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). That twin passes R.layout.fragment_daroo to
 * ViewDataBinding, and the registered mapper creates the concrete subclass. The view model changes
 * only through the abstract setViewModel, so the subclass decides what a new value causes.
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
import ir.jalnomex.darookhone.viewmodel.DarooViewModel;

public abstract class FragmentDarooBinding extends ViewDataBinding {

    /**
     * The subclass fills this from the view carrying the darooRecycler id when the tree is mapped.
     */
    @NonNull
    public final RecyclerView darooRecycler;

    /**
     * This is null until setViewModel stores a value; getViewModel returns it as stored.
     */
    @Bindable
    protected DarooViewModel mViewModel;

    protected FragmentDarooBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView darooRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.darooRecycler = darooRecycler;
    }

    public abstract void setViewModel(@Nullable DarooViewModel viewModel);

    @Nullable
    public DarooViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDarooBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentDarooBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is not null, it supplies the inflated view's layout params. With attachToRoot
        // true, the view is also added to root.
        return ViewDataBinding.<FragmentDarooBinding>inflateInternal(inflater, R.layout.fragment_daroo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDarooBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentDarooBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the layout_ attributes on the layout's root become no layout params.
        // The view is returned detached.
        return ViewDataBinding.<FragmentDarooBinding>inflateInternal(inflater, R.layout.fragment_daroo, null, false, component);
    }

    public static FragmentDarooBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentDarooBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for an existing view by the layout id. The cast relies on the
        // mapper answering fragment_daroo with this type.
        return (FragmentDarooBinding)bind(component, view, R.layout.fragment_daroo);
    }
}
