/*
 * Row model for a RecyclerView list built by ItemRecyclerAdapter. It carries the fields of one
 * layout entry, inflates its own ItemLayoutListBinding row and binds itself as the row's item
 * variable. Edit and download actions go to an optional listener, which is set on the public field
 * after construction.
 */
package com.prilania.cy.jdlf.widget.item;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.databinding.ItemLayoutListBinding;

public class LayoutListItem implements ItemRecyclerAdapter.IRecyclerItem {
    public final String houseUUID;
    public final String previewUrl;
    public final String cityName;
    public final String communityName;
    public final String layoutName;
    public final String area;
    /**
     * While this is null, onEditClick and onDownloadClick do nothing.
     */
    public ListItemListener listener = null;

    public LayoutListItem(String houseUUID, String previewUrl, String cityName, String communityName, String layoutName, String area) {
        this.houseUUID = houseUUID;
        this.previewUrl = previewUrl;
        this.cityName = cityName;
        this.communityName = communityName;
        this.layoutName = layoutName;
        this.area = area;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, ItemRecyclerAdapter adapter) {
        ItemLayoutListBinding binding = ItemLayoutListBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // The cast requires a holder built by this class's createViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setItem(this);
        // Applies the new item to the views right away rather than on the next frame, so a
        // recycled row does not briefly show the previous item's data.
        viewHolder.binding.executePendingBindings();
    }

    public void onEditClick() {
        if (listener != null) {
            listener.onEdit(this);
        }
    }

    public void onDownloadClick() {
        if (listener != null) {
            listener.onDownload(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_list;
    }

    /**
     * Keeps the binding so bindViewHolder can put a new item on a reused row without inflating it
     * again.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutListBinding binding;

        public ViewHolder(ItemLayoutListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ListItemListener {
        void onEdit(LayoutListItem item);

        void onDownload(LayoutListItem item);
    }
}
