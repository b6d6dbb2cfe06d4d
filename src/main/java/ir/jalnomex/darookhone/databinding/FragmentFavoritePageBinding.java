/*
 * The abstract binding for the fragment_favorite_page layout. It exposes a CustomTextView and a
 * RecyclerView from the layout and declares no variables. Its static factories either inflate the
 * layout or bind to a view already inflated from it. Each overload without a component forwards to
 * its component-taking twin with DataBindingUtil.getDefaultComponent(). That twin passes
 * R.layout.fragment_favorite_page to ViewDataBinding, so the registered mapper builds the concrete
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
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomTextView;

public abstract class FragmentFavoritePageBinding extends ViewDataBinding {

    /**
     * The subclass fills this from the view with the favoriteNoItem id when the tree is mapped.
     */
    @NonNull
    public final CustomTextView favoriteNoItem;

    /**
     * The subclass fills this from the view with the favoriteRecycler id.
     */
    @NonNull
    public final RecyclerView favoriteRecycler;

    protected FragmentFavoritePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView favoriteNoItem, RecyclerView favoriteRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteNoItem = favoriteNoItem;
        this.favoriteRecycler = favoriteRecycler;
    }

    @NonNull
    public static FragmentFavoritePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentFavoritePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies the layout params for the inflated view. attachToRoot
        // true also adds the view to root.
        return ViewDataBinding.<FragmentFavoritePageBinding>inflateInternal(inflater, R.layout.fragment_favorite_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoritePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentFavoritePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root become no layout params. The
        // view stays detached for the caller to add.
        return ViewDataBinding.<FragmentFavoritePageBinding>inflateInternal(inflater, R.layout.fragment_favorite_page, null, false, component);
    }

    public static FragmentFavoritePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentFavoritePageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds the binding for an existing view by the layout id. The cast relies on the mapper
        // returning this type for fragment_favorite_page.
        return (FragmentFavoritePageBinding)bind(component, view, R.layout.fragment_favorite_page);
    }
}
