/*
 * Shows a non-cancelable deletion prompt as a child dialog of a fragment and reports a confirm
 * back to that parent through Callback. show() looks in the parent's child fragment manager under
 * TAG and reuses any instance it finds there, so at most one copy is attached. Both buttons
 * dismiss the dialog. Only the confirm button goes on to call onConfirmDeletion on the parent
 * fragment, which must implement Callback for that cast to succeed.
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
import com.prilania.cy.jdlf.databinding.DialogDeletionBinding;
import com.prilania.cy.jdlf.util.DimensionHelper;

// 删除确认对话框
public class DeletionConfirmDialog
    extends BaseDialogFragment
    implements View.OnClickListener {

  // 静态变量 ///////////////////////////////////////////////////////////////////////////////////////////////////////

  private static final String TAG = "com.prilania.cy.jdlf.cy.eju.com.com.eju.cy.jdlf.view.DeletionConfirmDialog";

  // 公共方法 ///////////////////////////////////////////////////////////////////////////////////////////////////////

  public static void show(Fragment parent) {

    // Searching the child manager by tag finds a dialog the system restored after recreation, so a
    // second one is not stacked on top of it.
    DeletionConfirmDialog dialog = (DeletionConfirmDialog)
        parent.getChildFragmentManager().findFragmentByTag(TAG);

    if (dialog == null) {
      dialog = new DeletionConfirmDialog();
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
    // Back presses and outside touches are ignored, so the user has to pick one of the two
    // buttons.
    setCancelable(false);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    // The binding is kept in a field so onViewCreated can reach the two buttons.
    binding = DialogDeletionBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    binding.dialogDeletionCancel.setOnClickListener(this);
    binding.dialogDeletionConfirm.setOnClickListener(this);
  }

  @Override
  protected void setWindowAttributes(WindowManager.LayoutParams attributes) {

    // The size is taken as screen fractions through DimensionHelper: 0.64 of the width and 0.24 of
    // the height.
    attributes.width = DimensionHelper.getWidthByScreenFactor(getResources(), 0.64F);
    attributes.height = DimensionHelper.getHeightByScreenFactor(getResources(), 0.24F);
    attributes.gravity = Gravity.CENTER;
  }

  @Override
  public void onClick(View view) {

    // Dismissal happens for either button before the id check, so a cancel does nothing more.
    dismiss();

    if (view.getId() == R.id.dialog_deletion_confirm) {
      // The cast throws if the parent does not implement Callback. A null parent is skipped.
      Callback task = (Callback) getParentBaseFragment();
      if (task != null) {
        task.onConfirmDeletion(getParentBaseFragment(), this);
      }
    }
  }

  // 挂件变量 /////////////////////////////////////////////////////////////////////////////////////////////////////

  private DialogDeletionBinding binding;

  // 嵌套类型 ///////////////////////////////////////////////////////////////////////////////////////////////////////

  public interface Callback {
    /**
     * Receives the parent fragment as sender together with this dialog.
     */
    void onConfirmDeletion(BaseFragment sender, DeletionConfirmDialog dialog);
  }

}
