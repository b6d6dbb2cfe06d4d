/*
 * Holds typed references to the seven views of the fragment_single_bimari layout, plus a
 * SingleBimariViewModel slot that subclasses fill through setViewModel. Static inflate overloads
 * build the concrete binding from that layout id, and bind overloads wrap a view already inflated
 * from it. Each overload without a component forwards to its deprecated sibling using
 * DataBindingUtil's default component. The view fields are final and assigned once, while the view
 * model can be set, replaced or read at any time.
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
import ir.jalnomex.darookhone.viewmodel.SingleBimariViewModel;

public abstract class FragmentSingleBimariBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar singleBimariProgress;

    @NonNull
    public final ScrollView singleBimariScrollView;

    /**
     * Typed only as View, so callers must cast it to reach anything more specific.
     */
    @NonNull
    public final View singleBimariToolbar;

    @NonNull
    public final CustomTextView txtDarbare;

    @NonNull
    public final CustomTextView txtDarman;

    @NonNull
    public final CustomTextView txtDaroha;

    @NonNull
    public final CustomTextView txtMozo;

    /**
     * Null until a subclass stores a value through setViewModel; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected SingleBimariViewModel mViewModel;

    /**
     * Only subclasses call this; it passes component, root and field count up to ViewDataBinding
     * and keeps each view it receives.
     */
    protected FragmentSingleBimariBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar singleBimariProgress, ScrollView singleBimariScrollView, View singleBimariToolbar,
        CustomTextView txtDarbare, CustomTextView txtDarman, CustomTextView txtDaroha,
        CustomTextView txtMozo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleBimariProgress = singleBimariProgress;
        this.singleBimariScrollView = singleBimariScrollView;
        this.singleBimariToolbar = singleBimariToolbar;
        this.txtDarbare = txtDarbare;
        this.txtDarman = txtDarman;
        this.txtDaroha = txtDaroha;
        this.txtMozo = txtMozo;
    }

    /**
     * Left abstract so the concrete binding decides whether setting the model also marks views for
     * update.
     */
    public abstract void setViewModel(@Nullable SingleBimariViewModel viewModel);

    @Nullable
    public SingleBimariViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSingleBimariBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout parameters; with true the tree
        // is added to it, per LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentSingleBimariBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleBimariBinding>inflateInternal(inflater, R.layout.fragment_single_bimari, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSingleBimariBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentSingleBimariBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleBimariBinding>inflateInternal(inflater, R.layout.fragment_single_bimari, null, false, component);
    }

    public static FragmentSingleBimariBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentSingleBimariBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of the fragment_single_bimari layout; the base helper's
        // ViewDataBinding result is cast to this type.
        return (FragmentSingleBimariBinding)bind(component, view, R.layout.fragment_single_bimari);
    }
}
