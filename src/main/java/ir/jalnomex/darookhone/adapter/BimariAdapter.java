/*
 * Shows a list of BimariResponse.DataItem entries in a RecyclerView, with each row inflated from
 * row_bimari through data binding and the item set as the row's model variable. onCreateViewHolder
 * builds one binding per row view. onBindViewHolder pushes the item at a position into that
 * binding and makes a tap anywhere on the row hand the item to the supplied listener. The adapter
 * reads the list object it was given, and addAll grows that same list in place.
 */
package ir.jalnomex.darookhone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.BR;
import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.databinding.RowBimariBinding;
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener;
import ir.jalnomex.darookhone.model.BimariResponse.DataItem;

import java.util.List;

public class BimariAdapter extends RecyclerView.Adapter<BimariAdapter.ViewHolder> {

    private List<DataItem> dataModelList;
    private Context context;

    private IOnRecyclerItemClickListener<DataItem> clickListener;

    /**
     * Stores the caller's list reference, not a copy, so changes made by the caller or by addAll
     * are what getItemCount and binding see.
     */
    public BimariAdapter(List<DataItem> _dataModelList, Context _context, IOnRecyclerItemClickListener<DataItem> _clickListener) {
        dataModelList = _dataModelList;
        context = _context;
        clickListener = _clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBimariBinding itemRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_bimari, parent, false);
        return new ViewHolder(itemRowBinding);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataItem dataModel = dataModelList.get(position);
        holder.bind(dataModel);

        // A recycled row gets a fresh listener on each bind, so a tap reports the item most
        // recently bound to that row.
        holder.itemView.setOnClickListener(view -> clickListener.onClicked(dataModel));
    }

    @Override
    public int getItemCount() {
        return dataModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowBimariBinding itemRowBinding;

        public ViewHolder(RowBimariBinding itemView) {
            super(itemView.getRoot());
            itemRowBinding = itemView;
        }

        /**
         * executePendingBindings applies the new model at once instead of on the next frame, so a
         * recycled row does not briefly show its previous item.
         */
        void bind(Object obj) {
            itemRowBinding.setVariable(BR.model, obj);
            itemRowBinding.executePendingBindings();
        }
    }

    /**
     * Appends in place without sending any change notification, so new rows appear only after a
     * notify call or rebind elsewhere.
     */
    public void addAll(List<DataItem> data){
        dataModelList.addAll(data);
    }
}
