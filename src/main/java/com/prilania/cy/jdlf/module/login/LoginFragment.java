/*
 * Binds the login form to observable phone, SMS-code and countdown fields and handles its two
 * buttons. Each click validates input through the hosting activity, which must implement
 * LoginPresenter, and then forwards the request to it. Requesting a code starts a 60-second
 * countdown. A Handler drives it by reposting a message to itself once a second until the count
 * reaches zero.
 */
package com.prilania.cy.jdlf.module.login;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.databinding.FragmentLoginBinding;

public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements LoginView, Handler.Callback {

    /**
     * The Handler delivers countdown messages back to handleMessage on the looper of the thread
     * that constructed the fragment.
     */
    private Handler mHandler = new Handler(this);

    @Override
    public FragmentLoginBinding createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public void viewCreated(@NonNull FragmentLoginBinding binding, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected boolean validateData(@NonNull FragmentLoginBinding binding, @Nullable Bundle savedInstanceState) {
        // Returns true once initData has populated the binding, since the user id field is set
        // there.
        return binding.getUserId() != null;
    }

    @Override
    protected void initData(@NonNull FragmentLoginBinding binding, @Nullable Bundle savedInstanceState) {
        binding.setUserId(new ObservableField<String>());
        binding.setSmsCode(new ObservableField<String>());
        binding.setCount(new ObservableInt(0));
        binding.setHandler(this);
    }

    @Override
    public String getFragmentTitle() {
        return "登陆";
    }

    @Override
    public void onGetSmsClick() {
        LoginPresenter presenter = (LoginPresenter) getActivity();
        String phone = getBinding().getUserId().get();
        if (presenter.validate(phone)) {
            presenter.onGetSms(phone);
            // Count starts at 60; each message one second later lowers it by one, so it reads 59
            // after 1 s and reaches 0 after 60 s, when reposting stops.
            getBinding().getCount().set(60);
            countDown();
        } else {
            toast("请输入手机号");
        }


    }

    @Override
    public void onLoginClick() {
        LoginPresenter presenter = (LoginPresenter) getActivity();
        String phone = getBinding().getUserId().get();
        String code = getBinding().getSmsCode().get();
        if (presenter.validate(phone, code)) {
            ((LoginPresenter) getActivity()).onLogin(phone, code);
        } else {
            toast("请检查参数");
        }
    }

    private void countDown() {
        mHandler.sendEmptyMessageDelayed(R.id.MESSAGE_SMS_COUNT_DOWN, 1000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case R.id.MESSAGE_SMS_COUNT_DOWN: {
                // A missing binding is treated as a count of 0, which ends the message chain once
                // the view is gone.
                int count = getBinding() == null ? 0 : getBinding().getCount().get();
                if (count != 0) {
                    getBinding().getCount().set(count - 1);
                    countDown();
                }
                // The message is reported as handled even on the final tick when nothing is
                // reposted.
                return true;
            }
        }
        return false;
    }
}
