/*
 * Row model for one community search result, holding the community's id, name and city name. It
 * inflates ItemCommunitySearchBinding and binds itself as the item. A click on the result passes
 * all three values, not the item itself, to an optional listener.
 */
package com.prilania.cy.jdlf.widget.item;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.databinding.ItemCommunitySearchBinding;

public class SearchCommunityItem implements ItemRecyclerAdapter.IRecyclerItem {
    public final int communityId;
    public final String communityName;
    public final String cityName;

    /**
     * Stays null until a caller assigns it, and onSearchItemClick does nothing in the meantime.
     */
    public OnClickListener listener = null;

    public SearchCommunityItem(int communityId, String communityName, String cityName) {
        this.communityId = communityId;
        this.communityName = communityName;
        this.cityName = cityName;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, ItemRecyclerAdapter adapter) {
        return new ViewHolder(ItemCommunitySearchBinding.inflate(inflater, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // Holders are expected to come from this class's createViewHolder; a holder of any other
        // type fails the cast.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setItem(this);
        // Forces the binding to update now, so a recycled row shows this result before it is
        // drawn.
        viewHolder.binding.executePendingBindings();
    }

    public void onSearchItemClick() {
        if (listener != null) {
            listener.onClick(communityId, communityName, cityName);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_community_search;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCommunitySearchBinding binding;

        public ViewHolder(ItemCommunitySearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickListener {
        void onClick(int communityId, String communityName, String cityName);
    }
}
