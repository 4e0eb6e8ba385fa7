/*
 * Shows the user's profile screen with avatar, name and cache size, plus entries for layouts,
 * phone change, cache clearing, feedback, agreement and logout. initData binds observable fields
 * and sets this fragment as the click handler. onCreate builds a MinePresenterImpl, and each
 * onResume asks it to reload data, which comes back through updateUserInfo and updateCacheSize.
 * Navigation goes to the host activity as a MineController. Cache clearing and logout pass through
 * a confirmation dialog first. AvatarBehaviour and an offset listener animate the avatar and
 * titles as the app bar collapses.
 */
package com.prilania.cy.jdlf.module.mine;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.databinding.FragmentMineBinding;
import com.prilania.cy.jdlf.util.DimensionHelper;
import com.prilania.cy.jdlf.view.DeletionConfirmDialog;
import com.prilania.cy.jdlf.view.LogoutConfirmDialog;
import com.prilania.cy.jdlf.widget.CircleImageView;

/**
 * 我的
 */

public class MineFragment extends BaseFragment<FragmentMineBinding>
        implements MineView, DeletionConfirmDialog.Callback, LogoutConfirmDialog.Callback {

    private MinePresenter mPresenter;

    /**
     * Moves and shrinks the avatar while its AppBarLayout scrolls. X stays at its first value, Y
     * slides from its start to one tenth of the toolbar height, and the size shrinks from the
     * start width to 0.8 of the toolbar height.
     */
    public static class AvatarBehaviour extends CoordinatorLayout.Behavior<CircleImageView> {

        /**
         * -1 marks a value not yet computed; ensureParams fills each one the first time the app
         * bar changes.
         */
        private float mFinalY = -1.0f;          // 最终位置集合
        private float mFinalX = -1.0f;
        /**
         * Toolbar height in pixels; stays 0 with the no-argument constructor or when actionBarSize
         * is not a dimension.
         */
        private float mFinalSize;               // 最终大小

        private float mDeltaY = -1.0f;          // 位移量集合
        private float mDeltaSize = -1.0f;       // 大小变化量

        public AvatarBehaviour() {}

        public AvatarBehaviour(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);

            // 获取ToolBar高度
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
            if (TypedValue.TYPE_DIMENSION == typedValue.type) {
                mFinalSize = context.getResources()
                        .getDimensionPixelSize(typedValue.resourceId);
            }
        }

        @Override
        public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams layoutParams) {
            Log.d("AvatarBehaviour", String.format("%d, %d",
                    layoutParams.width, layoutParams.height));
            super.onAttachedToLayoutParams(layoutParams);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, CircleImageView child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        @Override
        public boolean onDependentViewChanged(
                CoordinatorLayout parent, CircleImageView child, View dependency) {

            // 初始化位移量和变化量
            ensureParams(child, dependency);

            // 计算位移比例
            float deltaScaleY = Math.abs(dependency.getY() / ((AppBarLayout) dependency).getTotalScrollRange());
            // deltaScaleY is 0 when expanded (y = 0) and 1 when fully collapsed (y =
            // -totalScrollRange), so targetY runs from the start Y to mFinalY. Example: toolbar
            // 112 gives mFinalY 11.2; a start Y of 300 gives mDeltaY 288.8, and at 0.5 targetY is
            // 11.2 + 144.4 = 155.6.
            float targetY = mFinalY + mDeltaY * (1 - deltaScaleY);
            Log.d("AvatarBehaviour",
                    String.format("%.2f, %.2f", mFinalX, targetY));

            // Set to true whenever position or size changed, which tells CoordinatorLayout the
            // child was updated.
            boolean ret = false;
            if (mFinalX != child.getX()) {
                child.setX(mFinalX);
                ret = true;
            }
            if (child.getY() != targetY) {
                child.setY(targetY);
                ret = true;
            }

            // Goes from the start width at 0 to 0.8 of the toolbar height at 1. Example: width 200
            // and toolbar 112 give mDeltaSize 110.4, and at 0.5 the size is 89.6 + 55.2 = 144.8
            // before DimensionHelper.round.
            float endScaleSize = .8f * mFinalSize + mDeltaSize * (1 - deltaScaleY);
            int endLayoutSize = DimensionHelper.round(endScaleSize);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // Width and height get the same value so the avatar stays square; setLayoutParams,
            // which requests a new layout, runs only when the rounded size changed.
            if (endLayoutSize != lp.width) {
                lp.width = endLayoutSize;
                lp.height = endLayoutSize;
                child.setLayoutParams(lp);
                ret = true;
            }

            return ret;
        }

        /**
         * Captures the start state lazily, once the child has been laid out; later calls keep the
         * stored values, so the start is whatever the first app bar change saw.
         */
        private void ensureParams(CircleImageView child, View dependency) {
            if (-1.0f == mFinalY) {
                mFinalY = 0.1f * mFinalSize;
            }
            if (-1.0f == mDeltaY) {
                mDeltaY = child.getY() - mFinalY;
            }
            if (-1.0f == mDeltaSize) {
                mDeltaSize = child.getWidth() - .8f * mFinalSize;
            }
            if (-1.0f == mFinalX) {
                mFinalX = child.getX();
            }
        }
    }

    @Override
    public FragmentMineBinding createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    public void viewCreated(@NonNull final FragmentMineBinding binding, @Nullable Bundle savedInstanceState) {

        // At 0.9 or more of the scroll range the toolbar title fades in; at 0.3 or less the large
        // title and avatar fade in; between the two, both are hidden. The flags make each 200 ms
        // fade start only when a threshold is crossed, not on every callback.
        binding.mineToolbarContainer.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            private boolean mIsToolbarTitleVisible = false;
            private boolean mIsTitleVisible = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // offset runs from 0 when expanded to minus the range when collapsed, so this is
                // the absolute ratio from 0 to 1; e.g. -180 of 200 gives 0.9.
                float deltaScaleY = Math.abs(DimensionHelper.divideInt(offset, appBarLayout.getTotalScrollRange()));
                if (deltaScaleY >= 0.9f) {
                    // 90%伸展时ToolBar标题淡入显现
                    if (!mIsToolbarTitleVisible) {
                        binding.mineToolbarTitleContainer.animate().setDuration(200).alpha(1f).start();
                        mIsToolbarTitleVisible = true;
                    }
                } else {
                    // 不足90%伸展时ToolBar标题淡出消失
                    if (mIsToolbarTitleVisible) {
                        binding.mineToolbarTitleContainer.animate().setDuration(200).alpha(0f).start();
                        mIsToolbarTitleVisible = false;
                    }
                }

                if (deltaScaleY <= 0.3f) {
                    if (!mIsTitleVisible) {
                        binding.mineTitleContainer.animate().setDuration(200).alpha(1f).start();
                        binding.mineAvatar.animate().setDuration(200).alpha(1f).start();
                        mIsTitleVisible = true;
                    }
                } else {
                    if (mIsTitleVisible) {
                        binding.mineTitleContainer.animate().setDuration(200).alpha(0f).start();
                        binding.mineAvatar.animate().setDuration(200).alpha(0f).start();
                        mIsTitleVisible = false;
                    }
                }
            }
        });
    }

    @Override
    protected boolean validateData(@NonNull FragmentMineBinding binding, @Nullable Bundle savedInstanceState) {
        return null != binding.getHandler();
    }

    @Override
    protected void initData(@NonNull FragmentMineBinding binding, @Nullable Bundle savedInstanceState) {
        // Holders must exist before the presenter reports, since updateUserInfo and
        // updateCacheSize set values into them.
        binding.setUserAvatar(new ObservableField<String>());
        binding.setUserName(new ObservableField<String>());
        binding.setCacheSize(new ObservableFloat(0f));
        binding.setHandler(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new MinePresenterImpl(this, Interactor.Factory.create());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made on other screens appear on return.
        mPresenter.refreshUserInfo();
        mPresenter.refreshCacheSize(getActivity().getCacheDir());
    }

    @Override
    public void onDestroy() {
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onConfirmDeletion(BaseFragment sender, DeletionConfirmDialog dialog) {
        // Reached only after the user confirms the dialog from onClearCacheClick.
        mPresenter.clearCache(getActivity().getCacheDir());
    }

    @Override
    public void logout(BaseFragment sender, LogoutConfirmDialog dialog) {
        mPresenter.logout();
    }

    /**
     * 我的图纸事件回调
     */
    public void onMyLayoutsClick() {
        getController().routeToMyLayouts();
    }

    /**
     * 修改手机号事件回调
     */
    public void onChangeMobileClick() {
        getController().routeToChangeMobile();
    }

    /**
     * 清除缓存事件回调
     */
    public void onClearCacheClick() {
        DeletionConfirmDialog.show(this);
    }

    /**
     * 意见反馈事件回调
     */
    public void onFeedbackClick() {
        getController().routeToFeedback();
    }

    /**
     * 用户服务协议事件回调
     */
    public void onAgreementClick() {
        getController().routeToUserAgreement();
    }

    /**
     * 退出登录事件回调
     */
    public void onLogoutClick() {
        LogoutConfirmDialog.show(this);
    }

    @Override
    public void updateUserInfo(String userName, String userAvatarUrl) {
        getBinding().getUserName().set(userName);
        getBinding().getUserAvatar().set(userAvatarUrl);
    }

    @Override
    public void updateCacheSize(float cacheSize) {
        getBinding().getCacheSize().set(cacheSize);
    }

    @Override
    public void routeToLogin() {
        getController().routeToLogin();
    }

    @Override
    public String getFragmentTitle() {
        return "我的";
    }

    @Override
    public void setViewTitle(String title) {
        // Do nothing
    }

    /**
     * A host activity that is not a MineController fails the cast, which is rethrown as a
     * RuntimeException without a message.
     */
    @NonNull
    private MineController getController() {
        try {
            return (MineController) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException();
        }
    }
}
