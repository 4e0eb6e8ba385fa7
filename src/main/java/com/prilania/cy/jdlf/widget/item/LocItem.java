/*
 * Row model for one location entry, an int id with its text, shown through ItemLocBinding with
 * itself bound as the item. A click hands both values to an optional listener.
 */
package com.prilania.cy.jdlf.widget.item;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.databinding.ItemLocBinding;

public class LocItem implements ItemRecyclerAdapter.IRecyclerItem {
    public final int id;
    public final String loc;

    /**
     * While this is null, onItemClick is ignored.
     */
    public OnClickListener listener = null;

    public LocItem(int id, String loc) {
        this.id = id;
        this.loc = loc;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, ItemRecyclerAdapter adapter) {
        return new ViewHolder(ItemLocBinding.inflate(inflater, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // The cast relies on the holder having been built by this item's createViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setItem(this);
        // Applies the bound values at once instead of on the next frame.
        viewHolder.binding.executePendingBindings();
    }

    public void onItemClick() {
        if (listener != null) {
            listener.onClick(id, loc);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_loc;
    }

    /**
     * Keeps the binding so a recycled row can be rebound without inflating it again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemLocBinding binding;

        public ViewHolder(ItemLocBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickListener {
        void onClick(int id, String loc);
    }
}
