/*
 * Shows mixed search results from row_search in one list. Each SearchResponse.DataItem carries a
 * type string that decides where a tap goes. Three listeners are injected, one for each of the
 * type values "BIMARI", "DAROO" and "MASMOMIYAT". onBindViewHolder binds the item to the row's
 * model variable and sets a click on searchCard that picks the matching listener. Results passed
 * to addAll land in the same list object given to the constructor.
 */
package ir.jalnomex.darookhone.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.BR;
import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.databinding.RowSearchBinding;
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener;
import ir.jalnomex.darookhone.model.SearchResponse;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
  
  private List<SearchResponse.DataItem> dataModelList;
  private IOnRecyclerItemClickListener<SearchResponse.DataItem> bimariListener, darooListener, masmomiyatListener;
  
  public SearchAdapter(List<SearchResponse.DataItem> dataModelList,
                        IOnRecyclerItemClickListener<SearchResponse.DataItem> bimariListener,
                        IOnRecyclerItemClickListener<SearchResponse.DataItem> darooListener,
                        IOnRecyclerItemClickListener<SearchResponse.DataItem> masmomiyatListener) {
    this.dataModelList = dataModelList;
    this.bimariListener = bimariListener;
    this.darooListener = darooListener;
    this.masmomiyatListener = masmomiyatListener;
  }
  
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RowSearchBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_search, parent, false);
    return new ViewHolder(binding);
  }
  
  
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    SearchResponse.DataItem item = dataModelList.get(position);
    
    holder.bind(item);
    
    // The type is looked up at click time from the list entry at the position captured in this
    // bind, while the listener receives the item bound then. For example, type "DAROO" reaches
    // only darooListener, and a type matching none of the three strings makes the tap do nothing.
    holder.itemRowBinding.searchCard.setOnClickListener(view -> {
      if (dataModelList.get(position).getType().equals("BIMARI")){
        bimariListener.onClicked(item);
      } else if (dataModelList.get(position).getType().equals("DAROO")){
        darooListener.onClicked(item);
      } else if (dataModelList.get(position).getType().equals("MASMOMIYAT")){
        masmomiyatListener.onClicked(item);
      }
    });
  }
  
  @Override
  public int getItemCount() {
    return dataModelList.size();
  }
  
  class ViewHolder extends RecyclerView.ViewHolder {
    RowSearchBinding itemRowBinding;
    
    public ViewHolder(RowSearchBinding itemView) {
      super(itemView.getRoot());
      itemRowBinding = itemView;
    }
    
    /**
     * Applies the model right away rather than on the next frame, so a recycled row does not show
     * its previous result.
     */
    void bind(Object obj) {
      itemRowBinding.setVariable(BR.model, obj);
      itemRowBinding.executePendingBindings();
    }
  }
  
  /**
   * Appends in place without notifying the adapter, so the caller must trigger a refresh for the
   * new results to be drawn.
   */
  public void addAll(List<SearchResponse.DataItem> data) {
    dataModelList.addAll(data);
  }
}
