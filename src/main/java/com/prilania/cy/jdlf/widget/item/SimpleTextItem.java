/*
 * Row model for a plain text entry with a string id, displayed through ItemSimpleTextBinding with
 * itself as the bound item. A click reports the id and the text to an optional listener.
 */
package com.prilania.cy.jdlf.widget.item;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.databinding.ItemSimpleTextBinding;

public class SimpleTextItem implements ItemRecyclerAdapter.IRecyclerItem {
    public final String id;
    public final String text;

    /**
     * With no listener set, clicks are dropped.
     */
    public OnClickListener listener = null;

    public SimpleTextItem(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, ItemRecyclerAdapter adapter) {
        return new ViewHolder(ItemSimpleTextBinding.inflate(inflater, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // Only holders made by createViewHolder here fit this cast.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setItem(this);
        // Runs pending bindings immediately, so the recycled row shows the new text before
        // drawing.
        viewHolder.binding.executePendingBindings();
    }

    public void onItemClick() {
        if (listener != null) {
            listener.onClick(id, text);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_simple_text;
    }

    /**
     * Caches the inflated binding for reuse when the adapter rebinds the row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSimpleTextBinding binding;

        public ViewHolder(ItemSimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickListener {
        void onClick(String id, String text);
    }
}
