/*
 * Shows a non-cancelable logout confirmation as a child dialog of a fragment. Its buttons reach
 * onConfirmClick and onCancelClick through the data-binding handler rather than through click
 * listeners. show() reuses any instance registered under TAG in the parent's child fragment
 * manager, so at most one copy is attached. Confirming dismisses the dialog and then calls logout
 * on the parent fragment, which must implement Callback for the cast to succeed.
 */
package com.prilania.cy.jdlf.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.base.BaseDialogFragment;
import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.databinding.DialogLogoutBinding;
import com.prilania.cy.jdlf.util.DimensionHelper;

// 退出登录确认对话框
public class LogoutConfirmDialog
    extends BaseDialogFragment {

  // 静态变量 ///////////////////////////////////////////////////////////////////////////////////////////////////////

  private static final String TAG = "com.prilania.cy.jdlf.cy.eju.com.com.eju.cy.jdlf.view.LogoutConfirmDialog";

  // 公共方法 ///////////////////////////////////////////////////////////////////////////////////////////////////////

  public static void show(Fragment parent) {

    // Searching by tag finds an instance the system restored after recreation instead of creating
    // a duplicate.
    LogoutConfirmDialog dialog = (LogoutConfirmDialog)
        parent.getChildFragmentManager().findFragmentByTag(TAG);

    if (dialog == null) {
      dialog = new LogoutConfirmDialog();
    } else if (dialog.isAdded()) {
      // The found dialog is already attached, and showing it again would add the same fragment
      // twice.
      return;
    }

    dialog.show(parent.getChildFragmentManager(), TAG);
  }

  // 生命周期回调 //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setStyle(BaseDialogFragment.STYLE_NO_TITLE, R.style.BaseDialog_Deletion);
    // Back presses and outside touches are ignored, so only the two buttons close it.
    setCancelable(false);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    // The handler is not set here; onActivityCreated attaches it once the fragment is fully set
    // up.
    binding = DialogLogoutBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The layout's click expressions call methods on this handler. The null check keeps a repeated
    // onActivityCreated from resetting it.
    if (binding.getHandler() == null) {
      binding.setHandler(this);
    }
  }

  /**
   * Left empty because the buttons are wired through the binding's handler.
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void setWindowAttributes(WindowManager.LayoutParams attributes) {

    // The size is taken as screen fractions through DimensionHelper: 0.64 of the width and 0.24 of
    // the height, centered.
    attributes.width = DimensionHelper.getWidthByScreenFactor(getResources(), 0.64F);
    attributes.height = DimensionHelper.getHeightByScreenFactor(getResources(), 0.24F);
    attributes.gravity = Gravity.CENTER;
  }

  // 挂件变量 /////////////////////////////////////////////////////////////////////////////////////////////////////

  private DialogLogoutBinding binding;

  // 嵌套类型 ///////////////////////////////////////////////////////////////////////////////////////////////////////

  public interface Callback {
    /**
     * Receives the parent fragment as sender together with this dialog.
     */
    void logout(BaseFragment sender, LogoutConfirmDialog dialog);
  }

  public void onConfirmClick() {
    // The dialog is dismissed before the parent is notified, so logout runs with the dialog
    // already closing.
    dismiss();

    // The cast throws if the parent does not implement Callback. A null parent is skipped.
    Callback task = (Callback) getParentBaseFragment();
    if (task != null) {
      task.logout(getParentBaseFragment(), this);
    }
  }

  public void onCancelClick() {
    // Cancel only closes the dialog; the parent is not told.
    dismiss();
  }
}
