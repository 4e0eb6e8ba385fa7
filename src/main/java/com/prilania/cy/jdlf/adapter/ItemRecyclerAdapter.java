/*
 * A RecyclerView adapter whose rows are self-describing items: each item supplies its layout,
 * creates its own view holder and binds it. updateDataSet compares the current list with a new one
 * and records insert, remove and move notifications as operation objects. It plays them to the
 * RecyclerView in order and only then swaps in the new list. The layout resource id doubles as the
 * view type, and mViewMap keeps one item per layout so that onCreateViewHolder can ask it for a
 * holder. A data-binding attribute feeds lists into an adapter already set on the RecyclerView.
 */
package com.prilania.cy.jdlf.adapter;

import android.databinding.BindingAdapter;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemRecyclerAdapter extends RecyclerView.Adapter {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keyed by layout resource id and filled lazily by getItemViewType with the first item seen
     * for each layout.
     */
    private SparseArray<IRecyclerItem> mViewMap = new SparseArray<>();
    /**
     * Replaced as a whole at the end of each update and never edited in place in this class.
     */
    private List<? extends IRecyclerItem> mItems = new ArrayList<>();

    /**
     * Does nothing when the RecyclerView has no adapter or one of another class; otherwise hands
     * the list to updateDataSet, which ignores null.
     */
    @BindingAdapter("items_binder")
    public static <T extends IRecyclerItem> void bindAdapterItem(RecyclerView recyclerView, List<T> list) {
        ItemRecyclerAdapter adapter;
        try {
            adapter = (ItemRecyclerAdapter) recyclerView.getAdapter();
        } catch (ClassCastException e) {
            return;
        }
        if (adapter == null) return;
        adapter.updateDataSet(list);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected ItemRecyclerAdapter adapter;

        public ViewHolder(View view, ItemRecyclerAdapter adapter) {
            super(view);
            this.adapter = adapter;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }

    public interface IRecyclerItem {
        @LayoutRes
        int getLayoutResId();

        RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup group, ItemRecyclerAdapter adapter);

        void bindViewHolder(RecyclerView.ViewHolder holder);
    }

    /**
     * A deferred notification: execute runs it against the adapter passed in, after the whole diff
     * has been computed.
     */
    private static abstract class ItemOperation {
        public final void execute(ItemRecyclerAdapter adapter) {
            actualExecute(adapter);
        }

        protected abstract void actualExecute(ItemRecyclerAdapter adapter);
    }

    private static abstract class OneParamsOperation extends ItemOperation {
        int param;
        Object payload;

        OneParamsOperation(int one) {
            this(one, null);
        }

        OneParamsOperation(int one, Object payload) {
            this.param = one;
            this.payload = payload;
        }
    }

    private static abstract class TwoParamsOperation extends ItemOperation {
        int param1;
        int param2;
        Object payload;

        TwoParamsOperation(int one, int two) {
            this(one, two, null);
        }

        TwoParamsOperation(int one, int two, Object payload) {
            this.param1 = one;
            this.param2 = two;
            this.payload = payload;
        }
    }

    private static class AddItem extends OneParamsOperation {

        AddItem(int index) {
            super(index);
        }

        @Override
        protected void actualExecute(ItemRecyclerAdapter adapter) {
            adapter.notifyItemInserted(param);
        }
    }

    private static class RemoveItem extends OneParamsOperation {

        RemoveItem(int index) {
            super(index);
        }

        @Override
        protected void actualExecute(ItemRecyclerAdapter adapter) {
            // The rows from param to the end are also marked changed so their bound positions
            // refresh; the count comes from getItemCount, which still reports the list held before
            // the update.
            adapter.notifyItemRemoved(param);
            adapter.notifyItemRangeChanged(param, adapter.getItemCount() - param);
        }
    }

    private static class ChangeItem extends OneParamsOperation {

        ChangeItem(int index) {
            super(index);
        }

        /**
         * The payload list reaches notifyItemChanged as is, for partial rebinding of the row.
         */
        ChangeItem(int index, List<Object> payloads) {
            super(index, payloads);
        }

        @Override
        protected void actualExecute(ItemRecyclerAdapter adapter) {
            adapter.notifyItemChanged(param, payload);
        }
    }

    private static class MoveItem extends TwoParamsOperation {

        MoveItem(int fromPosition, int toPosition) {
            super(fromPosition, toPosition);
        }

        @Override
        protected void actualExecute(ItemRecyclerAdapter adapter) {
            adapter.notifyItemMoved(param1, param2);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Runs synchronously on the calling thread, since no scheduler is used, and synchronized keeps
     * two updates from interleaving their operation lists. Items are matched with equals through
     * indexOf, so among duplicates the first equal element decides the position.
     */
    public synchronized <T extends IRecyclerItem> void updateDataSet(final List<T> dataSet) {
        if (dataSet == null) return;
        final List<ItemOperation> operationList = new ArrayList<>();
        // Pass one: old items missing from dataSet become removals, and the survivors keep their
        // old relative order.
        Observable.<IRecyclerItem>fromIterable(mItems)
                .filter(new Predicate<IRecyclerItem>() {
                    @Override
                    public boolean test(IRecyclerItem item) throws Exception {
                        int i = dataSet.indexOf(item);
                        int j = mItems.indexOf(item);
                        // E.g. old [A,B,C] and new [C]: A at index 0 gives Remove(0), then B at
                        // index 1 with one removal already recorded also gives Remove(0).
                        if (-1 == i) {
                            // The recorded position is the item's index in the previous list, less
                            // the removals recorded before it.
                            operationList.add(new RemoveItem(j - operationList.size()));
                            return false;
                        }
                        return true;
                    }
                })
                .toList()
                .map(new Function<List<IRecyclerItem>, List<IRecyclerItem>>() {
                    @Override
                    public List<IRecyclerItem> apply(final List<IRecyclerItem> items) throws Exception {
                        // Pass two: new items not among the survivors are inserted at their index
                        // in dataSet, or appended when that index is past the end of the partial
                        // list. E.g. survivors [C] and dataSet [D,C]: D gives Add(0) and the list
                        // becomes [D,C].
                        Observable.fromIterable(dataSet)
                                .filter(new Predicate<T>() {
                                    @Override
                                    public boolean test(T item) throws Exception {
                                        return -1 == items.indexOf(item);
                                    }
                                })
                                .subscribe(new Consumer<T>() {
                                    @Override
                                    public void accept(T item) throws Exception {
                                        int index = dataSet.indexOf(item);
                                        operationList.add(new AddItem(index));
                                        if (index >= 0 && items.size() > index) {
                                            items.add(index, item);
                                        } else {
                                            items.add(item);
                                        }
                                    }
                                });
                        return items;
                    }
                })
                .map(new Function<List<IRecyclerItem>, List<IRecyclerItem>>() {
                    @Override
                    public List<IRecyclerItem> apply(List<IRecyclerItem> list) throws Exception {
                        // Pass three: reorders a copy by swaps until each item sits at its dataSet
                        // index, recording moves that produce the same order on screen.
                        final List<IRecyclerItem> temp = new ArrayList<>(list);
                        // Swapping while iterating is allowed here because Collections.swap only
                        // uses set, which does not change an ArrayList's modification count.
                        Observable.fromIterable(temp)
                                .subscribe(new Consumer<IRecyclerItem>() {
                                    @Override
                                    public void accept(IRecyclerItem item) throws Exception {
                                        int i = temp.indexOf(item);
                                        int j = dataSet.indexOf(item);
                                        IRecyclerItem current = item;
                                        // Each swap puts current at its target j and brings the
                                        // displaced item to i; the loop then follows that item's
                                        // target until an item lands in place. RecyclerView's move
                                        // shifts the rows in between, so for a gap over one a
                                        // second move carries the displaced row back to i. E.g.
                                        // temp [C,B,A] and dataSet [A,B,C]: the swap gives
                                        // [A,B,C], Move(0,2) shows [B,A,C], and Move(1,0) then
                                        // shows [A,B,C].
                                        while (-1 != j && -1 != i && j != i && !current.equals(temp.get(j))) {
                                            Collections.swap(temp, i, j);
                                            operationList.add(new MoveItem(i, j));
                                            if (Math.abs(i - j) > 1) {
                                                operationList.add(new MoveItem(i < j ? j - 1 : j + 1, i));
                                            }
                                            current = temp.get(i);
                                            j = dataSet.indexOf(current);
                                        }
                                    }
                                });
                        return temp;
                    }
                })
                .subscribe(new Consumer<List<IRecyclerItem>>() {
                    @Override
                    public void accept(List<IRecyclerItem> items) throws Exception {
                        executePendingOperation(operationList, items);
                    }
                });
    }

    /**
     * Plays the recorded operations in order and assigns items to mItems only in onComplete, so
     * getItemCount reports the old size while notifications run. An error reported by the stream
     * skips that assignment and goes to RxJava's global error handler.
     */
    private void executePendingOperation(final List<ItemOperation> operations, final List<? extends IRecyclerItem> items) {
        Observable.fromIterable(operations)
                .subscribe(new Observer<ItemOperation>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ItemOperation operation) {
                        operation.execute(ItemRecyclerAdapter.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            Functions.ERROR_CONSUMER.accept(e);
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onComplete() {
                        mItems = items;
                    }
                });
    }

    /**
     * Returns null for an index out of range; the cast to T is unchecked, so a wrong type fails
     * where the caller assigns the result.
     */
    @Nullable
    public <T extends IRecyclerItem> T getItem(int index) {
        if (index < 0 || mItems.size() <= index) return null;
        return (T) mItems.get(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IRecyclerItem recyclerItem = mViewMap.get(viewType);
        if (recyclerItem == null) {
            throw new IllegalArgumentException();
        }
        return recyclerItem.createViewHolder(LayoutInflater.from(parent.getContext()), parent, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IRecyclerItem recyclerItem = getItem(position);
        if (recyclerItem == null) return;

        recyclerItem.bindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or a position out of range falls back to the default view type, which gets
        // no entry in mViewMap.
        if (mItems == null || mItems.size() == 0) return super.getItemViewType(position);
        IRecyclerItem recyclerItem = getItem(position);
        if (recyclerItem == null) return super.getItemViewType(position);
        int layoutResId = recyclerItem.getLayoutResId();
        // Only the first item per layout is kept, so holders for that layout always come from that
        // item.
        if (mViewMap.get(layoutResId) == null) {
            mViewMap.put(layoutResId, recyclerItem);
        }
        return layoutResId;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
