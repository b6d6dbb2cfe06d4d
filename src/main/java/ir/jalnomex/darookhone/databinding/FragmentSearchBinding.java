/*
 * Holds typed references to the eight views of the fragment_search layout and gives static ways to
 * obtain an instance, either by inflating that layout or by wrapping a view already inflated from
 * it. Each inflate and bind overload without a component argument forwards to its deprecated
 * sibling with DataBindingUtil's default component. Those siblings pass the layout id to
 * ViewDataBinding's helpers, which build the concrete subclass. The view fields are final and set
 * once in the constructor, so callers read them directly after inflation.
 */
package ir.jalnomex.darookhone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.customview.CustomEditText;
import ir.jalnomex.darookhone.customview.CustomRadioButton;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final CustomEditText edt;

    @NonNull
    public final CustomRadioButton rdoAll;

    @NonNull
    public final CustomRadioButton rdoBimari;

    @NonNull
    public final CustomRadioButton rdoDaro;

    @NonNull
    public final CustomRadioButton rdoMasmomiyat;

    @NonNull
    public final ProgressBar searchProgress;

    @NonNull
    public final RecyclerView searchRecycler;

    /**
     * Only subclasses call this; it hands the component, root and observable field count to
     * ViewDataBinding, then stores each view it was given.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnSearch, CustomEditText edt, CustomRadioButton rdoAll, CustomRadioButton rdoBimari,
        CustomRadioButton rdoDaro, CustomRadioButton rdoMasmomiyat, ProgressBar searchProgress,
        RecyclerView searchRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.edt = edt;
        this.rdoAll = rdoAll;
        this.rdoBimari = rdoBimari;
        this.rdoDaro = rdoDaro;
        this.rdoMasmomiyat = rdoMasmomiyat;
        this.searchProgress = searchProgress;
        this.searchRecycler = searchRecycler;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters;
        // with attachToRoot true the inflated tree is also added to it, following LayoutInflater's
        // rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from the fragment_search layout, for example one
        // inflated elsewhere without this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The base helper returns a plain ViewDataBinding, so the cast narrows it to this type.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
