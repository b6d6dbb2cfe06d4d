/*
 * Base type for a favorites row with a delete image and a text view, holding a Favorite model plus
 * separate listeners for a row click and a delete click. The static inflate and bind overloads all
 * hand off to ViewDataBinding helpers with the row_favorite layout. The overloads without a
 * component pass DataBindingUtil's default component. The three setters are abstract, so a
 * subclass decides how each change reaches the views; the getters return the stored fields.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomTextView;
import ir.jalnomex.darookhone.interfaces.FavoriteClick;
import ir.jalnomex.darookhone.interfaces.FavoriteDelete;
import ir.jalnomex.darookhone.room.Favorite;

public abstract class RowFavoriteBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can assign them in its setters and read them both when binding and
     * when a click arrives.
     */
    @Bindable
    protected FavoriteDelete mDeleteClickListener;
    @Bindable
    protected FavoriteClick mItemClickListener;
    @Bindable
    protected Favorite mModel;

    // views
    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final CustomTextView tvName;

    /**
     * btnDelete and tvName come from the subclass's view lookup. localFieldCount is passed through
     * to ViewDataBinding.
     */
    protected RowFavoriteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView btnDelete
        , CustomTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable Favorite model);
    @Nullable
    public Favorite getModel() {
        return mModel;
    }

    public abstract void setItemClickListener(@Nullable FavoriteClick ItemClickListener);
    @Nullable
    public FavoriteClick getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * The delete listener is kept separate from the item click listener, so a tap on the delete
     * image and a tap on the row can reach different handlers.
     */
    public abstract void setDeleteClickListener(@Nullable FavoriteDelete DeleteClickListener);
    @Nullable
    public FavoriteDelete getDeleteClickListener() {
        return mDeleteClickListener;
    }
    @NonNull
    public static RowFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which keeps callers off the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_favorite under root. attachToRoot chooses whether the row is added to root
        // or root only provides layout params.
        return androidx.databinding.ViewDataBinding.<RowFavoriteBinding>inflateInternal(inflater, R.layout.row_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static RowFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent with no attach: the row is returned on its own, without parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<RowFavoriteBinding>inflateInternal(inflater, R.layout.row_favorite, null, false, component);
    }
    @NonNull
    public static RowFavoriteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFavoriteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that already exists. The cast fits only a view inflated from row_favorite.
        return (RowFavoriteBinding)bind(component, view, R.layout.row_favorite);
    }
}
