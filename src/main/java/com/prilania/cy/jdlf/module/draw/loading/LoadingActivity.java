/*
 * Hosts the drawing's loading screen. The two route methods start it either for a new drawing with
 * house details or for editing one by house UUID. On first creation it adds a LoadingViewFragment
 * to the content area and the view-less presenter fragment carrying the same extras. As the
 * LoadingController it lets those fragments find each other by tag. Back presses are ignored and
 * outside touches do not close it, so the screen closes only when one of these classes calls
 * finish.
 */
package com.prilania.cy.jdlf.module.draw.loading;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.prilania.cy.jdlf.base.BaseActivity;
import com.prilania.cy.jdlf.module.list.LayoutListActivity;

public class LoadingActivity extends BaseActivity implements LoadingController {
    private static final String TAG = "DrawerLoader";

    /**
     * New drawing: no house UUID is passed, so the presenter will create a house record on upload.
     */
    public static void route(Context context,
                             String userId,
                             String cityName,
                             String communityName,
                             String layoutName,
                             String area) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.putExtra("cityName", cityName);
        intent.putExtra("communityName", communityName);
        intent.putExtra("layoutName", layoutName);
        intent.putExtra("area", area);
        intent.putExtra("userID", userId);
        context.startActivity(intent);
    }

    /**
     * Edit: the presenter downloads the existing drawing for this house UUID before launching it.
     */
    public static void route(Context context, String userId, String houseUUID) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.putExtra("houseUUID", houseUUID);
        intent.putExtra("userID", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Lifecycle calls are logged under one tag to trace recreation.
        Log.d(TAG, "Loader create");
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        Log.d(TAG, getResources().getConfiguration().toString());
        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them along with their saved state.
        if (null == savedInstanceState) {
            String userId = getIntent().getStringExtra("userID");
            String city = getIntent().getStringExtra("cityName");
            String communityName = getIntent().getStringExtra("communityName");
            String layout = getIntent().getStringExtra("layoutName");
            String area = getIntent().getStringExtra("area");
            String houseUUID = getIntent().getStringExtra("houseUUID");
            // The view fills android.R.id.content; the presenter is added with only a tag and no
            // container.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, new LoadingViewFragment(), LoadingView.TAG)
                    .add(DefaultLoadingPresenter.newInstance(userId, houseUUID, city, communityName, layout, area), LoadingPresenter.TAG)
                    .commit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "Loader configuration changed");
        Log.d(TAG, newConfig.toString());
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "Loader resume");
        super.onResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "Loader restore state");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "Loader save state");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "Loader destroy");
        super.onDestroy();
    }

    /**
     * Ignoring back keeps the screen open until the flow itself finishes it.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 9001 carries an error code in the "result" extra. Known codes show a
        // toast, while unknown or empty codes show nothing. The screen closes in every case. The
        // presenter fragment starts the drawing, so the request code arrives with the fragment's
        // index in its upper bits.
        if (9001 == (requestCode & 0xffff)
                && data != null
                && 9001 == resultCode) {
            String code = data.getExtras().getString("result");
            // A null code becomes empty because switching on a null String throws; an empty code
            // falls to default.
            if (TextUtils.isEmpty(code))
                code = "";
            switch (code) {
                case "paramsWrong":
                    Toast.makeText(this, "登录参数出错", Toast.LENGTH_SHORT).show();
                    break;
                case "loginWrong":
                    Toast.makeText(this, "登录验证，访问服务器出错", Toast.LENGTH_SHORT).show();
                    break;
                case "checkWrong":
                    Toast.makeText(this, "登录验证失败", Toast.LENGTH_SHORT).show();
                    break;
                // Shows the same message as checkWrong.
                case "AnalyticWrong":
                    Toast.makeText(this, "登录验证失败", Toast.LENGTH_SHORT).show();
                    break;
                case "activeWrong":
                    Toast.makeText(this, "激活验证失败", Toast.LENGTH_SHORT).show();
                    break;
                case "IMEINotMathing":
                    Toast.makeText(this, "本地IMEI不匹配", Toast.LENGTH_SHORT).show();
                    break;
                case "permissionNotGive":
                    Toast.makeText(this, "没有添加权限", Toast.LENGTH_SHORT).show();
                    break;
                case "lfFileError":
                    Toast.makeText(this, "没有找到户型图，可能未上传", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            finish();
        }
    }


    @Override
    public final LoadingPresenter getPresenter() {
        // Throws instead of returning null, so a missing fragment surfaces at the caller.
        LoadingPresenter presenter = (LoadingPresenter) getSupportFragmentManager().findFragmentByTag(LoadingPresenter.TAG);
        if (null == presenter)
            throw new RuntimeException("No Loading Presenter found !");
        return presenter;
    }

    @Override
    public final LoadingView getView() {
        LoadingView view = (LoadingView) getSupportFragmentManager().findFragmentByTag(LoadingView.TAG);
        if (null == view)
            throw new RuntimeException("No Loading View found !");
        return view;
    }

    @Override
    public void routeToViewMyLayouts() {
        LayoutListActivity.route(this);
        finish();
    }
}
