/*
 * The abstract binding for the fragment_favorite layout. It exposes the layout's TabLayout and
 * ViewPager and declares no variables. Its static factories either inflate the layout or bind to a
 * view already inflated from it. Each overload without a component forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(). That twin passes
 * R.layout.fragment_favorite to ViewDataBinding, and the registered mapper creates the concrete
 * subclass.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import ir.jalnomex.darookhone.R;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {

    /**
     * The subclass fills this from the view with the tablayout id when the tree is mapped.
     */
    @NonNull
    public final TabLayout tablayout;

    /**
     * The subclass fills this from the view with the viewpager id.
     */
    @NonNull
    public final ViewPager viewpager;

    protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tablayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the inflated view's layout params. attachToRoot true also adds
        // the view to root.
        return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the layout_ attributes on the layout's root become no layout
        // params. The view is returned unattached.
        return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
    }

    public static FragmentFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentFavoriteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for an existing view through the layout id. The cast relies on the
        // mapper returning this type for fragment_favorite.
        return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
    }
}
