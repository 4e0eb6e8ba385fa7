/*
 * Extends the library DrawActivity so that closing with save returns a packaged drawing only after
 * every save step has finished. close(true) shows a non-cancelable progress dialog, sets
 * isSaveClicked, resets the tracker and calls five save methods. Each finished task reported to
 * onTaskCompleted posts a matching message to SaveHandler on a background HandlerThread, which
 * sets one bit per step. With all five bits set, SaveHandler posts MESSAGE_SAVE_COMPLETE to the
 * main-thread handler, which calls saveZIP. The zip task's completion dismisses the dialog, drops
 * the temp record and returns the zip path and house UUID.
 */
package com.prilania.cy.jdlf.module.draw;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.prilania.cy.jdlf.R;
import com.gplibs.task.Task;
import com.kc.libtest.draw.DrawActivity;

public class KcDrawActivity extends DrawActivity implements Handler.Callback {
    /**
     * One bit per save step. SaveHandler ORs them into mFlag, and FLAG_SAVE_MASK is all five
     * together, 31.
     */
    private static final int FLAG_DXF = 1;
    private static final int FLAG_LF = 1 << 1;
    private static final int FLAG_SCREENSHOT = 1 << 2;
    private static final int FLAG_DATA_JSON = 1 << 3;
    private static final int FLAG_MIN_JSON = 1 << 4;
    private static final int FLAG_SAVE_MASK = FLAG_DXF | FLAG_LF | FLAG_SCREENSHOT |
            FLAG_DATA_JSON | FLAG_MIN_JSON;

    /**
     * Built during activity construction on the main thread with no looper argument, so
     * handleMessage below runs on that thread.
     */
    private final Handler mDrawHandler = new Handler(this);
    /**
     * Set in onCreate and cleared in onDestroy. Messages sent to mSaveHandler are handled on the
     * saver thread.
     */
    private volatile SaveHandler mSaveHandler;
    private volatile Looper mSaveLooper;

    public static class ProgressDialog extends DialogFragment {

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, R.style.BaseDialog_Progress);
            // Not cancelable, so the user cannot dismiss it while saving; the zip completion
            // closes it.
            setCancelable(false);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return new ProgressBar(getActivity());
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // Attributes are applied here, once the dialog exists, to wrap the spinner and center
            // it.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            setWindowAttributes(params);
            window.setAttributes(params);
        }

        private void setWindowAttributes(WindowManager.LayoutParams params) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
        }
    }

    private static class SaveHandler extends Handler {
        private int mFlag;
        private Handler notify;
        SaveHandler(Looper looper, Handler notify) {
            super(looper);
            this.notify = notify;
            reset();
        }

        void reset() {
            mFlag = 0;
        }

        @Override
        public void handleMessage(Message msg) {
            // Unknown message codes leave mFlag unchanged but still run the completion check.
            switch (msg.what) {
                case R.id.MESSAGE_SAVE_DXF:
                    mFlag |= FLAG_DXF;
                    break;
                case R.id.MESSAGE_SAVE_LF:
                    mFlag |= FLAG_LF;
                    break;
                case R.id.MESSAGE_SAVE_SCREEN_SHOT:
                    mFlag |= FLAG_SCREENSHOT;
                    break;
                case R.id.MESSAGE_SAVE_DATA_JSON:
                    mFlag |= FLAG_DATA_JSON;
                    break;
                case R.id.MESSAGE_SAVE_MIN_JSON:
                    mFlag |= FLAG_MIN_JSON;
                    break;
                default:
                    break;
            }

            // Fires once all five bits are set, in any order. A repeated step sets a bit that is
            // already set and does not count twice. Example: DXF, LF, screenshot and data JSON
            // give 15, and min JSON then makes 31, which equals the mask.
            if (FLAG_SAVE_MASK == (mFlag & FLAG_SAVE_MASK)) {
                notify.obtainMessage(R.id.MESSAGE_SAVE_COMPLETE).sendToTarget();
                // Resetting right after notifying lets the next round start from zero.
                reset();
            }
        }
    }

    private ProgressDialog mSaving;

    private ProgressDialog getProgressDialog() {
        if (mSaving == null) {
            mSaving = new ProgressDialog();
        }
        return mSaving;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLooper blocks until the started thread has prepared its looper; onDestroy quits it.
        final HandlerThread thread = new HandlerThread("saver");
        thread.start();
        mSaveLooper = thread.getLooper();
        mSaveHandler = new SaveHandler(mSaveLooper, mDrawHandler);
    }

    @Override
    public void doOnCreat() {
        super.doOnCreat();
        String uuid = getHouseUUID();
        // Creates or refreshes this house's temp record with the current time.
        TempDrawingManager.get(this).saveTempDrawing(uuid);
    }

    @Override
    protected void onPause() {
        // Persists the in-memory records to preferences on every pause.
        TempDrawingManager.get(this).syncStorage(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Quitting stops the saver thread and discards any messages still queued.
        mSaveLooper.quit();
        mSaveLooper = null;
        mSaveHandler = null;
        super.onDestroy();
    }

    @Override
    public void onAllTaskCompleted() {
        super.onAllTaskCompleted();
    }

    private boolean isSaveClicked = false;
    @Override
    public void onTaskCompleted(Task<?> task) {
        super.onTaskCompleted(task);
        // Completions outside a save run are ignored, so the bits only count steps started by
        // close(true).
        if(!isSaveClicked) return;
        // String.valueOf turns a null tag into the text "null", which falls to default instead of
        // throwing.
        switch (String.valueOf(task.getTag())) {
            case "dxf":
                mSaveHandler.obtainMessage(R.id.MESSAGE_SAVE_DXF).sendToTarget();
                break;
            case "houseJson":
                mSaveHandler.obtainMessage(R.id.MESSAGE_SAVE_LF).sendToTarget();
                break;
            case "saveImg":
                mSaveHandler.obtainMessage(R.id.MESSAGE_SAVE_SCREEN_SHOT).sendToTarget();
                break;
            case "saveJson":
                mSaveHandler.obtainMessage(R.id.MESSAGE_SAVE_DATA_JSON).sendToTarget();
                break;
            case "minJson":
                mSaveHandler.obtainMessage(R.id.MESSAGE_SAVE_MIN_JSON).sendToTarget();
                break;
            case "zip":
                // zip is the last step, started from handleMessage after all five bits are set;
                // clearing the flag here ends the save run.
                isSaveClicked = false;
                // dismissAllowingStateLoss avoids an exception if the activity state is already
                // saved when the task finishes.
                getProgressDialog().dismissAllowingStateLoss();
                final String uuid = getHouseUUID();
                // The removal happens in memory and reaches preferences on the next syncStorage,
                // which onPause runs.
                TempDrawingManager.get(this).removeTempDrawing(uuid);

                final String zipPath = getZipPath();
                Intent data = new Intent();
                data.putExtra("zipPath", zipPath);
                data.putExtra("houseUUID", uuid);
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void closeEmpty() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final void close(boolean saveData) {
        // close(false) does nothing and the activity stays open.
        if (!saveData) return;
        getProgressDialog().show(getFragmentManager(), "progress");
        isSaveClicked = true;
        // Reset before starting, so bits left over from an earlier unfinished run cannot complete
        // this one early.
        mSaveHandler.reset();
        saveData();
    }

    /**
     * Each step is expected to finish as a task whose tag onTaskCompleted maps to one of the five
     * bits.
     */
    private void saveData(){
        saveDXF();
        saveLF();
        saveScreenShot();
        initDataJson();
        minJson();
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case R.id.MESSAGE_SAVE_COMPLETE:
                // Runs on the main thread because mDrawHandler was created there.
                saveZIP();
                return true;
        }
        // Returning false hands other codes to the Handler's own handleMessage.
        return false;
    }
}
