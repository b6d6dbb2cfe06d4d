/*
 * Lists saved Favorite entries using row_favorite and acts as both the card-click and delete-click
 * handler for every row, by handing itself to each row binding. A card click is routed by the
 * entry's type string to one of three injected listeners. A delete click passes the entry to a new
 * Delete operation, drops it from the list with an item-removed notification, and then tells the
 * outer delete listener. The list is shared by reference with the caller and is changed in place
 * by addAll and deletes.
 */
package ir.jalnomex.darookhone.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.BR;
import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.databinding.RowFavoriteBinding;
import ir.jalnomex.darookhone.interfaces.FavoriteClick;
import ir.jalnomex.darookhone.interfaces.FavoriteDelete;
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener;
import ir.jalnomex.darookhone.room.Favorite;
import ir.jalnomex.darookhone.room.operations.Delete;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder>
                            implements FavoriteDelete, FavoriteClick {

    private List<Favorite> dataModelList;
    private IOnRecyclerItemClickListener<Favorite> bimariListener, darooListener, masmomiyatListener;
    private FavoriteDelete deleteListener;

    public FavoriteAdapter(List<Favorite> dataModelList,
                           IOnRecyclerItemClickListener<Favorite> bimariListener,
                           IOnRecyclerItemClickListener<Favorite> darooListener,
                           IOnRecyclerItemClickListener<Favorite> masmomiyatListener,
                           FavoriteDelete deleteListener) {
        this.dataModelList = dataModelList;
        this.bimariListener = bimariListener;
        this.darooListener = darooListener;
        this.masmomiyatListener = masmomiyatListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFavoriteBinding itemRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_favorite, parent, false);
        return new ViewHolder(itemRowBinding);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(dataModelList.get(position));
        // One adapter instance serves every row, so its handlers identify the row only through the
        // Favorite passed to them.
        holder.itemRowBinding.setItemClickListener(this);
        holder.itemRowBinding.setDeleteClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dataModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowFavoriteBinding itemRowBinding;

        public ViewHolder(RowFavoriteBinding itemView) {
            super(itemView.getRoot());
            itemRowBinding = itemView;
        }

        void bind(Object obj) {
            itemRowBinding.setVariable(BR.model, obj);
            itemRowBinding.executePendingBindings();
        }
    }

    public void addAll(List<Favorite> data){
        dataModelList.addAll(data);
    }

    @Override
    public void favoriteCardClick(Favorite model) {
        // Exact, case-sensitive string match. For example, type "DAROO" goes only to
        // darooListener, and any value other than the three cases produces no callback.
        switch (model.getType()){
            case "BIMARI":
                bimariListener.onClicked(model);
                break;
            case "DAROO":
                darooListener.onClicked(model);
                break;
            case "MASMOMIYAT":
                masmomiyatListener.onClicked(model);
                break;
            default:
                break;
        }
    }

    @Override
    public void favoriteDeleteClick(Favorite model) {
        // The stored entry is handed to Delete before the in-memory list is touched.
        new Delete().execute(model);
        // The index is taken before removal because notifyItemRemoved needs the old position.
        // Removing the entry at index 2 of 5 leaves 4 rows and animates row 2 out. indexOf and
        // remove both match by equals.
        int pos = dataModelList.indexOf(model);
        dataModelList.remove(model);
        notifyItemRemoved(pos);
        // The outer listener is called last, after the list has already shrunk, so it sees the new
        // count.
        deleteListener.favoriteDeleteClick(model);
    }
}
