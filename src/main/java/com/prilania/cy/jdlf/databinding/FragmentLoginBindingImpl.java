/*
 * Implements the login binding by keeping a bit mask of which inputs changed and pushing them, on
 * the next rebind, into the included layout_login binding. The setters and the observable-change
 * callbacks only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears the mask in one step, forwards only the changed values to the included binding,
 * and then runs that binding's own pass. invalidateAll sets the bit that matches every mask, so
 * the first pass after construction forwards all four variables.
 */
package com.prilania.cy.jdlf.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.login.LoginFragment;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total; the included layout_login binding sits inside the view at
        // slot 0 (the root) and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login"},
            new int[] {1},
            new int[] {R.layout.layout_login});
        // Views with ids but no bindings are mapped to slots 2 and 3, which the constructor casts
        // to the guideline and the login name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.login_name, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView01;
    @Nullable
    private final com.prilania.cy.jdlf.databinding.LayoutLoginBinding mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the registration slots the setters use: 0 smsCode, 1 userId, 2 count; the
        // handler has no slot.
        super(bindingComponent, root, 3
            , (android.support.constraint.Guideline) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.prilania.cy.jdlf.databinding.LayoutLoginBinding) bindings[1];
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is routed through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings forwards every variable, even ones
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings (0x11,
                // 0x12, 0x14, 0x18), so older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included binding so its own views refresh on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending for this one too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 23 smsCode, 10 handler, 26 userId, 7 count; any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (23 == variableId) {
            setSmsCode((ObservableField<String>) variable);
        }
        else if (10 == variableId) {
            setHandler((LoginFragment) variable);
        }
        else if (26 == variableId) {
            setUserId((ObservableField<String>) variable);
        }
        else if (7 == variableId) {
            setCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmsCode(@Nullable ObservableField<String> SmsCode) {
        // Moves the change listener from the old observable to the new one in slot 0 before
        // storing it, so edits to a replaced field no longer mark this binding dirty.
        updateRegistration(0, SmsCode);
        this.mSmsCode = SmsCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 23 changed, then schedules a rebind
        // instead of binding now.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHandler(@Nullable LoginFragment Handler) {
        // The handler is not registered for changes; only calling this setter sets bit 0x8.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setUserId(@Nullable ObservableField<String> UserId) {
        updateRegistration(1, UserId);
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCount(@Nullable ObservableInt Count) {
        updateRegistration(2, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmsCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUserId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsCode(ObservableField<String> SmsCode, int fieldId) {
        // Only fieldId 0, the id an observable field reports when its whole value changes, sets
        // the bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(ObservableField<String> UserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a change arriving during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String smsCodeGet = null;
        java.lang.String userIdGet = null;
        // Copies the fields to locals so the whole pass uses one consistent set of references.
        ObservableField<java.lang.String> smsCode = mSmsCode;
        com.prilania.cy.jdlf.module.login.LoginFragment handler = mHandler;
        ObservableField<java.lang.String> userId = mUserId;
        ObservableInt count = mCount;

        if ((dirtyFlags & 0x11L) != 0) {



                if (smsCode != null) {
                    // read smsCode.get()
                    smsCodeGet = smsCode.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (userId != null) {
                    // read userId.get()
                    userIdGet = userId.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (count != null) {
                    // read count.get()
                    count.get();
                }
        }
        // Each mask pairs one variable's bit with 0x10; for example, after only setUserId the mask
        // is 0x2, so 0x12 matches and userId is forwarded while 0x11, 0x14 and 0x18 do not.
        if ((dirtyFlags & 0x12L) != 0) {

            // Passes the ObservableField itself to the included binding's account variable.
            this.mboundView0.setAccount(userId);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setPassword(smsCode);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setLoginView(handler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setCount(count);
        }
        // Runs the included binding's pending work right away so both layouts update in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsCode
        flag 1 (0x2L): userId
        flag 2 (0x4L): count
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
