/*
 * Shows and hides a single non-cancelable spinner dialog, sized to its content and centered, under
 * the fixed tag "progress" in the given FragmentManager. show and hide both flush pending
 * transactions before the tag lookup. That way a dialog committed by a just-made show call is
 * already findable, and a quick show then hide acts on the same instance.
 */
package com.prilania.cy.jdlf.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.base.BaseDialogFragment;

public class ProgressDialog
    extends BaseDialogFragment {

  // 静态变量 ///////////////////////////////////////////////////////////////////////////////////////////////////////

  private static final String TAG = "progress";

  // 公共方法 ///////////////////////////////////////////////////////////////////////////////////////////////////////

  public static void show(FragmentManager manager) {

    manager.executePendingTransactions();
    ProgressDialog dialog = (ProgressDialog) manager.findFragmentByTag(TAG);
    if (dialog == null) {
      dialog = newInstance();
    } else if (dialog.isAdded()) {
      // The dialog is already attached, so calling show again is a no-op.
      return;
    }

    dialog.show(manager, TAG);
  }

  public static void hide(FragmentManager manager) {

    manager.executePendingTransactions();
    ProgressDialog dialog = (ProgressDialog) manager.findFragmentByTag(TAG);
    // If no instance is registered or its dialog is not showing, nothing happens.
    if (dialog != null && dialog.getDialog().isShowing()) {
      // The state-loss variant lets hide run even after the host has saved its instance state.
      dialog.dismissAllowingStateLoss();
    }
  }

  public static ProgressDialog newInstance() {
    // Takes no arguments, so the system can recreate it without lost state.
    return new ProgressDialog();
  }

  // 生命周期回调 ////////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setStyle(BaseDialogFragment.STYLE_NO_TITLE, R.style.BaseDialog_Progress);
    // Because the dialog cannot be cancelled, only hide() removes it.
    setCancelable(false);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    // The entire content is a bare ProgressBar built in code; no layout is inflated.
    return new ProgressBar(inflater.getContext());
  }

  @Override
  protected void setWindowAttributes(WindowManager.LayoutParams attributes) {

    // The window wraps the spinner instead of using screen fractions like the other dialogs.
    attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    attributes.gravity = Gravity.CENTER;
  }

}
