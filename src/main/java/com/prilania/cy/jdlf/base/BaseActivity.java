/*
 * Base activity that sends the up button and the back key through fragment back-stack popping, and
 * pauses and resumes analytics along with the activity. While resumed it is RxJava's global error
 * handler, showing each undelivered error's message as a short toast, and onPause clears that
 * handler. Progress show and hide requests are posted as messages to a handler created in
 * onCreate, so they run on the main thread whichever thread asks.
 */
package com.prilania.cy.jdlf.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.view.ProgressDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BaseActivity extends AppCompatActivity implements Handler.Callback, Consumer<Throwable> {
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Whichever activity resumed last owns the global handler until its own onPause clears it.
        RxJavaPlugins.setErrorHandler(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        RxJavaPlugins.setErrorHandler(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the soft keyboard from the focused view's window before navigating.
        View currFocusView = getCurrentFocus();
        if (currFocusView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currFocusView.getWindowToken(), 0);
            }
        }
        // Pops one fragment when the back stack has entries and finishes the activity only when it
        // is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof OnErrorNotImplementedException) throwable = throwable.getCause(); // RxJava 2.2 prefixes its message
        final String message = throwable.getMessage();
        // Errors may come on any thread; the toast needs the main one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case R.id.MESSAGE_SHOW_LOADING:
                ProgressDialog.show(getSupportFragmentManager());
                return true;
            case R.id.MESSAGE_HIDE_LOADING:
                ProgressDialog.hide(getSupportFragmentManager());
                return true;
        }
        return false;
    }

    /**
     * Needs onCreate to have run, since the message targets mHandler; both progress calls may come
     * from any thread.
     */
    public void showProgress() {
        Message.obtain(mHandler, R.id.MESSAGE_SHOW_LOADING).sendToTarget();
    }

    public void hideProgress() {
        Message.obtain(mHandler, R.id.MESSAGE_HIDE_LOADING).sendToTarget();
    }
}
