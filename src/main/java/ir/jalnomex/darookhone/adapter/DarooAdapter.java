/*
 * Shows a list of DarooResponse.DataItem entries in a RecyclerView, with each row inflated from
 * row_daroo and bound through data binding to its model variable. onCreateViewHolder creates one
 * binding per row view, and onBindViewHolder sets the item at a position into it. Taps are caught
 * on the darooCard view inside the row, not on the row root, and they pass the bound item to the
 * injected listener. The list given to the constructor is read and extended in place.
 */
package ir.jalnomex.darookhone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.BR;
import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.databinding.RowDarooBinding;
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener;
import ir.jalnomex.darookhone.model.DarooResponse.DataItem;

import java.util.List;

public class DarooAdapter extends RecyclerView.Adapter<DarooAdapter.ViewHolder> {

    private List<DataItem> dataModelList;
    private IOnRecyclerItemClickListener<DataItem> clickListener;

    /**
     * Keeps the caller's list object itself, so anything appended by either side is what
     * getItemCount and binding read.
     */
    public DarooAdapter(List<DataItem> dataModelList, IOnRecyclerItemClickListener<DataItem> _clickListener) {
        this.dataModelList = dataModelList;
        clickListener = _clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowDarooBinding itemRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),  R.layout.row_daroo, parent, false);
        return new ViewHolder(itemRowBinding);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataItem dataModel = dataModelList.get(position);
        holder.bind(dataModel);


        // The listener is replaced on every bind, so a recycled holder reports its current item.
        // Only taps on darooCard trigger it.
        holder.itemRowBinding.darooCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClicked(dataModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowDarooBinding itemRowBinding;

        public ViewHolder(RowDarooBinding itemView) {
            super(itemView.getRoot());
            itemRowBinding = itemView;
        }

        /**
         * Forces the binding to update now, so a reused row never shows stale data for a frame.
         */
        void bind(Object obj) {
            itemRowBinding.setVariable(BR.model, obj);
            itemRowBinding.executePendingBindings();
        }
    }

    /**
     * Appends to the shared list without notifying the adapter, so the view updates only once a
     * notify call or rebind happens.
     */
    public void addAll(List<DataItem> data){
        dataModelList.addAll(data);
    }
}
