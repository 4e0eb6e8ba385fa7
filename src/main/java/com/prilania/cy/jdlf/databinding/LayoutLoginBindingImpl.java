/*
 * Runs a login form. The phone and SMS EditTexts mirror the account and password observables in
 * both directions. A counter text view shows a label or the count and is enabled only while the
 * count is not positive. A login text view is enabled only when the account has at least 11
 * characters and the password at least 6. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears them, adds bits 0x20 to
 * 0x4000 for intermediate results and updates only the affected views. Clicks reach LoginView
 * through _internalCallbackOnClick with source ids 1 and 2.
 */
package com.prilania.cy.jdlf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilania.cy.jdlf.module.login.LoginView;

public class LayoutLoginBindingImpl extends LayoutLoginBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The counter text view; its clicks use source id 1 and call onGetSmsClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The login text view; its clicks use source id 2 and call onLoginClick.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtLoginPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after the phone field's text changes and copies the text into mAccount.
        // ObservableField.set then fires onChangeAccount, which marks bit 0x1, so the next rebind
        // passes the same text back to setText for this field.
        @Override
        public void onChange() {
            // Inverse of mAccount.get()
            //         is mAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtLoginPhone);
            // mAccount != null
            boolean mAccountJavaLangObjectNull = false;
            // mAccount
            android.databinding.ObservableField<java.lang.String> mAccount = LayoutLoginBindingImpl.this.mAccount;

            mAccountJavaLangObjectNull = (mAccount) != (null);
            // With no account observable set, the typed text is kept only in the EditText.
            if (mAccountJavaLangObjectNull) {

                mAccount.set((java.lang.String) callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener edtLoginSmsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirror of the phone listener for the SMS field: text goes into mPassword, and the
        // resulting change marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of mPassword.get()
            //         is mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtLoginSms);
            // mPassword != null
            boolean mPasswordJavaLangObjectNull = false;
            // mPassword
            android.databinding.ObservableField<java.lang.String> mPassword = LayoutLoginBindingImpl.this.mPassword;

            mPasswordJavaLangObjectNull = (mPassword) != (null);
            if (mPasswordJavaLangObjectNull) {

                mPassword.set((java.lang.String) callbackArg_0);
            }
        }
    };

    public LayoutLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root LinearLayout at 0, the two EditTexts at 1 and 2, and the
        // two text views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields are registered, with local ids 0 for account, 1 for password and 2
        // for count, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.edtLoginPhone.setTag(null);
        this.edtLoginSms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask used by executeBindings (0x10, 0x11, 0x12, 0x13 and
                // 0x14), so a full invalidation recomputes every value. It is also the only case
                // that installs the text watchers and click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id selects one setter, and that setter passes the same id to
        // notifyPropertyChanged; unknown ids return false.
        if (18 == variableId) {
            setLoginView((LoginView) variable);
        }
        else if (1 == variableId) {
            setAccount((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (20 == variableId) {
            setPassword((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (7 == variableId) {
            setCount((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginView(@Nullable LoginView LoginView) {
        this.mLoginView = LoginView;
        synchronized(this) {
            // Bit 0x8 is in none of the masks tested by executeBindings, because the click
            // callback reads mLoginView at click time and no view depends on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable android.databinding.ObservableField<java.lang.String> Account) {
        // Starts observing the new field under local id 0 and drops the previous registration, so
        // later set calls on the observable reach onChangeAccount.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable android.databinding.ObservableField<java.lang.String> Password) {
        updateRegistration(1, Password);
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable android.databinding.ObservableInt Count) {
        updateRegistration(2, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable's change by the local id it was registered with; unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(android.databinding.ObservableField<java.lang.String> mAccount, int fieldId) {
        // ObservableField.set and ObservableInt.set report field id 0; only that id marks the
        // field dirty and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(android.databinding.ObservableField<java.lang.String> mPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(android.databinding.ObservableInt mCount, int fieldId) {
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
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change that arrives
            // during the bind sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> account = mAccount;
        android.databinding.ObservableField<java.lang.String> password = mPassword;
        android.databinding.ObservableInt count = mCount;
        java.lang.String mAccountGet = null;
        boolean mAccountGetEmpty = false;
        java.lang.String mPasswordGet = null;
        boolean mPasswordGetEmpty = false;
        boolean mAccountOrPasswordEmpty = false;
        boolean mAccountInvalid = false;
        boolean mPasswordInvalid = false;
        boolean mLoginInvalid = false;
        boolean loginEnabled = false;
        int mCountGet = 0;
        boolean mCountGetInt0 = false;
        boolean mCountGetNotPositive = false;
        java.lang.String mBoundView3Text = null;

        // 0x13 means the account or password changed, or a full invalidation. It works out whether
        // the account is empty and picks bit 0x800 (not empty) or 0x1000 (empty).
        if ((dirtyFlags & 0x13L) != 0) {

                if (account != null) {
                    // read mAccount.get()
                    mAccountGet = account.get();
                }

                mAccountGetEmpty = android.text.TextUtils.isEmpty(mAccountGet);
            if(mAccountGetEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // The password is read whenever it or a full invalidation is dirty, so the SMS field can
        // be updated even when the account is empty.
        if ((dirtyFlags & 0x12L) != 0) {

                if (password != null) {
                    // read mPassword.get()
                    mPasswordGet = password.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (count != null) {
                    // read mCount.get()
                    mCountGet = count.get();
                }

                // A count of 0 selects the label text through 0x4000; any other count selects its
                // number through 0x2000. The view is enabled for 0 or below, so count 3 shows "3"
                // disabled and count -1 shows "-1" enabled.
                mCountGetInt0 = (mCountGet) == (0);
                mCountGetNotPositive = !((mCountGet) > (0));
            if(mCountGetInt0) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                mBoundView3Text = java.lang.String.valueOf(mCountGet);
        }
        // When the account is empty this is skipped and mPasswordGetEmpty stays false, which is
        // harmless because the account emptiness alone already makes the next step true.
        if ((dirtyFlags & 0x800L) != 0) {

                // account is not empty: check the password as well
                if (password != null) {
                    mPasswordGet = password.get();
                }
                mPasswordGetEmpty = android.text.TextUtils.isEmpty(mPasswordGet);
        }
        // Bit 0x40 means a field is empty; 0x20 means both have text and only then is the account
        // length checked.
        if ((dirtyFlags & 0x13L) != 0) {

                mAccountOrPasswordEmpty = mAccountGetEmpty || mPasswordGetEmpty;
            if(mAccountOrPasswordEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (mCountGetInt0) {
                    mBoundView3Text = mboundView3.getResources().getString(com.prilania.cy.jdlf.R.string.label_get_sms);
                }
        }
        // For example, an 11-character account such as 12345678901 is valid, while 10 characters
        // make the account invalid.
        if ((dirtyFlags & 0x20L) != 0) {

                // account shorter than 11 characters
                mAccountInvalid = 11 > (mAccountGet != null ? mAccountGet.length() : 0);
        }
        // After this step mAccountInvalid covers the empty cases too; only a valid account sets
        // 0x200 and leads to the password length check.
        if ((dirtyFlags & 0x13L) != 0) {

                mAccountInvalid = mAccountOrPasswordEmpty || mAccountInvalid;
            if(mAccountInvalid) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // For example, account 12345678901 with password abc: length 3 is below 6, so the login
        // becomes invalid.
        if ((dirtyFlags & 0x200L) != 0) {

                if (password != null) {
                    mPasswordGet = password.get();
                }
                // password shorter than 6 characters
                mPasswordInvalid = 6 > (mPasswordGet != null ? mPasswordGet.length() : 0);
        }
        // The login view is enabled only when neither field is empty, the account has at least 11
        // characters and the password at least 6.
        if ((dirtyFlags & 0x13L) != 0) {

                mLoginInvalid = mAccountInvalid || mPasswordInvalid;
            if(mLoginInvalid) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                loginEnabled = !mLoginInvalid;
        }
        // Pushes the account text into the phone field only when the account or a full
        // invalidation is dirty, not when only the password or count changed.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtLoginPhone, mAccountGet);
        }
        // The text watchers and click listeners are installed once per full invalidation and stay
        // in place between rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLoginPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLoginPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLoginSms, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLoginSmsandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtLoginSms, mPasswordGet);
        }
        // Enabled state and text come from the same count pass, so the label and the number never
        // disagree with the enabled flag.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setEnabled(mCountGetNotPositive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mBoundView3Text);
        }
        // Recomputed on any account or password change, since the validity check reads both
        // fields.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView4.setEnabled(loginEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.prilania.cy.jdlf.module.login.LoginView loginView = mLoginView;
        // loginView != null
        boolean loginViewJavaLangObjectNull = false;

        // The source id comes from the callback object that received the click: 1 for the counter
        // view and 2 for the login view. A click while no LoginView is set does nothing.
        switch(sourceId) {
            case 1: {
                loginViewJavaLangObjectNull = (loginView) != (null);
                if (loginViewJavaLangObjectNull) {

                    loginView.onGetSmsClick();
                }
                break;
            }
            case 2: {
                loginViewJavaLangObjectNull = (loginView) != (null);
                if (loginViewJavaLangObjectNull) {

                    loginView.onLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): password
        flag 2 (0x4L): count
        flag 3 (0x8L): loginView
        flag 4 (0x10L): null
    flag mapping end*/
}
