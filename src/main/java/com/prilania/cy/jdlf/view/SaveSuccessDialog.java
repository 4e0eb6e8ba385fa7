/*
 * Shows a non-cancelable notice after a save, with two actions that close the dialog and then
 * report to an optional Callback. show() reuses an instance found under the "saveSuccess" tag. The
 * callback lives in a plain field that is set only when a new instance is created. A dialog the
 * system recreates therefore starts with callback null, and its buttons then only dismiss.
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

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.base.BaseDialogFragment;
import com.prilania.cy.jdlf.databinding.DialogSaveLayoutSuccessBinding;
import com.prilania.cy.jdlf.util.DimensionHelper;

public class SaveSuccessDialog extends BaseDialogFragment {

  /**
   * When this is null, both buttons just dismiss the dialog.
   */
  private Callback callback = null;

  private DialogSaveLayoutSuccessBinding mBinding;

  public static void show(FragmentManager manager, Callback callback) {
    SaveSuccessDialog dialog = (SaveSuccessDialog) manager.findFragmentByTag("saveSuccess");
    if (dialog == null) {
      dialog = new SaveSuccessDialog();
      // Only a new instance gets the callback. A found instance that is not attached keeps
      // whatever callback it already had.
      dialog.callback = callback;
    } else if (dialog.isAdded()) {
      return;
    }

    // Shown under the same tag the lookup above uses, so a later show call finds this instance.
    dialog.show(manager, "saveSuccess");
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setStyle(BaseDialogFragment.STYLE_NO_TITLE, R.style.BaseDialog_SaveSuccess);
    // Outside touches and the back key are ignored, so the user has to pick an action.
    setCancelable(false);
  }

  @Override
  protected void setWindowAttributes(WindowManager.LayoutParams attributes) {
    attributes.width = DimensionHelper.getWidthByScreenFactor(getResources(), 0.64F);
    attributes.height = DimensionHelper.getHeightByScreenFactor(getResources(), 0.24F);
    attributes.gravity = Gravity.CENTER;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    mBinding = DialogSaveLayoutSuccessBinding.inflate(inflater, container, false);

    return mBinding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The layout's click expressions use this handler to reach onCancelClick and onViewMyClick.
    mBinding.setHandler(this);
  }

  public void onCancelClick() {
    // The state-loss variant lets the click close the dialog even after state is saved. Dismissal
    // comes before the callback.
    dismissAllowingStateLoss();

    if (callback != null) {
      callback.onCancelClick();
    }
  }

  public void onViewMyClick() {
    dismissAllowingStateLoss();

    if (callback != null) {
      // The "view my" button is reported as onViewMyLayoutClick.
      callback.onViewMyLayoutClick();
    }
  }

  /**
   * Implemented by the caller of show(); each method runs after the dialog has been dismissed.
   */
  public interface Callback {
    void onViewMyLayoutClick();
    void onCancelClick();
  }
}
