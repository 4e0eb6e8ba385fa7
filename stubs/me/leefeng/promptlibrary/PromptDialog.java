// Stand-in for me.leefeng promptlibrary (not served by any registry): a modal loading prompt
// with a spinner and a message.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.ProgressDialog;

public class PromptDialog {
    private final ProgressDialog mDialog;

    public PromptDialog(Activity activity) {
        mDialog = new ProgressDialog(activity);
        mDialog.setCancelable(false);
    }

    public void showLoading(String text) {
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
