/*
 * The abstract binding for the fragment_masmomiyat layout. It exposes the layout's RecyclerView
 * and a view-model slot, and its static factories either inflate the layout or bind to a view
 * already inflated from it. Each overload without a component forwards to its component-taking
 * twin with DataBindingUtil.getDefaultComponent(). That twin passes R.layout.fragment_masmomiyat
 * to ViewDataBinding, and the registered mapper builds the concrete subclass. The view model
 * changes only through the abstract setViewModel, so the subclass defines what setting it does.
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
import ir.jalnomex.darookhone.viewmodel.MasmomiyatViewModel;

public abstract class FragmentMasmomiyatBinding extends ViewDataBinding {

    /**
     * The subclass fills this from the view with the masmomiyatRecycler id when the tree is
     * mapped.
     */
    @NonNull
    public final RecyclerView masmomiyatRecycler;

    /**
     * This stays null until setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected MasmomiyatViewModel mViewModel;

    protected FragmentMasmomiyatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView masmomiyatRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.masmomiyatRecycler = masmomiyatRecycler;
    }

    public abstract void setViewModel(@Nullable MasmomiyatViewModel viewModel);

    @Nullable
    public MasmomiyatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMasmomiyatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentMasmomiyatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the inflated view's layout params. With attachToRoot true, the
        // view is also added to root.
        return ViewDataBinding.<FragmentMasmomiyatBinding>inflateInternal(inflater, R.layout.fragment_masmomiyat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMasmomiyatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentMasmomiyatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the layout_ attributes on the layout's root become no layout
        // params. The view is returned detached.
        return ViewDataBinding.<FragmentMasmomiyatBinding>inflateInternal(inflater, R.layout.fragment_masmomiyat, null, false, component);
    }

    public static FragmentMasmomiyatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentMasmomiyatBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for an existing view through the layout id. The cast relies on the
        // mapper returning this type for fragment_masmomiyat.
        return (FragmentMasmomiyatBinding)bind(component, view, R.layout.fragment_masmomiyat);
    }
}
