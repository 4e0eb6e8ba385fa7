// Stand-in for the data binding 3.x runtime (only 1.3.1 is served and lacks this API): the base
// class of the generated bindings in com.prilania.cy.jdlf.databinding. It maps tagged views,
// observes bound observables and re-runs executeBindings on the main thread after a change.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Object[] mListeners;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mListeners = new Object[localFieldCount];
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void unbind() {
        for (int i = 0; i < mListeners.length; i++) {
            unregisterFrom(i);
        }
    }

    /**
     * Does nothing here. The library keeps the owner and holds back rebinds while it is below
     * STARTED, so here LiveData is not observed and rebinds run whatever the lifecycle state.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Calls executeBindings with no re-entry guard and no rebind callbacks. The library instead
     * turns a nested call into requestRebind and lets OnRebindCallbacks cancel the run.
     */
    private void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (!mPendingRebind) {
            mPendingRebind = true;
            // Posts a plain main-looper message. The library uses a Choreographer frame callback
            // on API 16 and later, so here the rebind runs on the next looper pass rather than the
            // next frame.
            sHandler.post(mRebindRunnable);
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        sBindings.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : sBindings.get(view);
    }

    protected static ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        return DataBindingUtil.bind(component, view, layoutId);
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    private void unregisterFrom(int localFieldId) {
        Object old = mListeners[localFieldId];
        if (old instanceof ObservableCallback) {
            ((ObservableCallback) old).target.removeOnPropertyChangedCallback((ObservableCallback) old);
        } else if (old instanceof ListCallback) {
            ((ListCallback) old).target.removeOnListChangedCallback((ListCallback) old);
        }
        mListeners[localFieldId] = null;
    }

    private boolean isRegistered(int localFieldId, Object observable) {
        Object old = mListeners[localFieldId];
        return old instanceof ObservableCallback && ((ObservableCallback) old).target == observable
                || old instanceof ListCallback && ((ListCallback) old).target == observable;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (isRegistered(localFieldId, observable)) {
            return false;
        }
        unregisterFrom(localFieldId);
        if (observable == null) {
            return true;
        }
        ObservableCallback callback = new ObservableCallback(localFieldId, observable);
        mListeners[localFieldId] = callback;
        observable.addOnPropertyChangedCallback(callback);
        return true;
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        if (isRegistered(localFieldId, observable)) {
            return false;
        }
        unregisterFrom(localFieldId);
        if (observable == null) {
            return true;
        }
        ListCallback callback = new ListCallback(localFieldId, observable);
        mListeners[localFieldId] = callback;
        observable.addOnListChangedCallback(callback);
        return true;
    }

    /**
     * This inner class holds the binding strongly, so a bound observable keeps the binding alive
     * until unbind. The library's listeners reach the binding through a weak reference.
     */
    private class ObservableCallback extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final Observable target;

        ObservableCallback(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    @SuppressWarnings("rawtypes")
    private class ListCallback extends ObservableList.OnListChangedCallback {
        final int localFieldId;
        final ObservableList target;

        ListCallback(int localFieldId, ObservableList target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        private void changed() {
            handleFieldChange(localFieldId, target, 0);
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            changed();
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            changed();
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            changed();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            changed();
        }
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static int tagIndex(String tag) {
        int underscore = tag.lastIndexOf('_');
        try {
            return underscore < 0 ? -1 : Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (tag != null && (isRoot && tag.startsWith("layout") || tag.startsWith("binding_"))) {
            index = tagIndex(tag);
        }
        if (index < 0 && viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (included != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                for (int j = 0; j < included.length; j++) {
                    if (childTag.equals("layout/" + included[j] + "_0")) {
                        bindings[includes.indexes[index][j]] =
                                DataBindingUtil.bind(component, child, includes.layoutIds[index][j]);
                        isInclude = true;
                        break;
                    }
                }
            }
            if (!isInclude) {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }
}
