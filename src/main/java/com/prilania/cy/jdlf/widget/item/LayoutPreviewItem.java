/*
 * Row model for a selectable layout preview. It inflates ItemLayoutBinding, binds itself as the
 * item, and keeps its selection in an observable flag. Each block click flips that flag and then
 * reports the new state to an optional listener.
 */
package com.prilania.cy.jdlf.widget.item;

import android.databinding.ObservableBoolean;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.databinding.ItemLayoutBinding;

public class LayoutPreviewItem implements ItemRecyclerAdapter.IRecyclerItem {
    public final String previewUrl;
    public final String layoutName;
    public final String layoutId;

    /**
     * It is observable so bound views follow each toggle without another bindViewHolder call. It
     * starts unselected.
     */
    public final ObservableBoolean isChecked = new ObservableBoolean(false);

    public OnCheckListener listener = null;

    public LayoutPreviewItem(String previewUrl, String layoutName, String layoutId) {
        this.previewUrl = previewUrl;
        this.layoutName = layoutName;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, ItemRecyclerAdapter adapter) {
        ItemLayoutBinding binding = ItemLayoutBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setItem(this);
        // Pushes the bindings immediately, so a reused row shows this item's preview and check
        // state before it is drawn.
        viewHolder.binding.executePendingBindings();
    }

    public void onBlockClick() {
        // The flag flips even when no listener is set. The listener receives the value after the
        // flip, so the first click reports true.
        isChecked.set(!isChecked.get());
        if (listener != null) {
            listener.onCheck(isChecked.get(), this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutBinding binding;

        public ViewHolder(ItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnCheckListener {
        void onCheck(boolean isCheck, LayoutPreviewItem item);
    }
}
