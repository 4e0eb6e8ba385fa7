/*
 * Hosts a two-page ViewPager, with layout search on page 0 and the user page on page 1, switched
 * from a bottom navigation bar. The pages drive routing through the controller interfaces this
 * activity implements, which open selector, viewer, list and login activities. Selections returned
 * by the location, layout and community selectors come back through onActivityResult. They are
 * pushed into the search fragment only while page 0 is showing. On creation it also asks for
 * storage permission and sends a statistics request.
 */
package com.prilania.cy.jdlf.module.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.databinding.ActivityMainBinding;
import com.prilania.cy.jdlf.http.RetrofitClient;
import com.prilania.cy.jdlf.module.community.CommunitySearchActivity;
import com.prilania.cy.jdlf.module.layout.LayoutSelectorActivity;
import com.prilania.cy.jdlf.module.list.LayoutListActivity;
import com.prilania.cy.jdlf.module.location.LocSelectorActivity;
import com.prilania.cy.jdlf.module.login.LoginActivity;
import com.prilania.cy.jdlf.module.mine.MineController;
import com.prilania.cy.jdlf.module.mine.MineFragment;
import com.prilania.cy.jdlf.module.search.LayoutSearchController;
import com.prilania.cy.jdlf.module.search.LayoutSearchFragment;
import com.prilania.cy.jdlf.module.search.SearchContract;
import com.prilania.cy.jdlf.module.viewer.DownloadLayoutActivity;
import com.prilania.cy.jdlf.net.ApiResult;
import com.prilania.cy.jdlf.util.LogUtils;
import com.prilania.cy.jdlf.util.ParameterUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements LayoutSearchController, MineController {

    private ActivityMainBinding mBinding;

    /**
     * Menu ids map to pager indexes 0 and 1, which must match the page order in getItem. An
     * unknown id returns false, leaving the item unselected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_layout:
                    mBinding.container.setCurrentItem(0);
                    return true;
                case R.id.navigation_mine:
                    mBinding.container.setCurrentItem(1);
                    return true;
            }
            return false;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // getCount of 2 limits positions to 0 and 1, so the null fallback in getItem is not
        // reached. The adapter calls getItem only when it has no fragment for a position.
        mBinding.container.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new LayoutSearchFragment();
                    case 1:
                        return new MineFragment();
                }
                return null;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });


        //权限请求
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested permission. A grant does nothing, and
        // both kinds of denial show the same long toast.
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(MainActivity.this, "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MainActivity.this, "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用", Toast.LENGTH_LONG).show();
                        }
                    }
                });

        statistical();
    }

    @Override
    protected void onDestroy() {
        // The binding is released and cleared before the superclass teardown.
        mBinding.unbind();
        mBinding = null;

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied only while the search page is current; if the user is on page 1, any
        // returned selection is dropped.
        int currentItemIndex = mBinding.container.getCurrentItem();
        if (currentItemIndex != 0) {
            return;
        }
        if (RESULT_OK != resultCode) {
            return;
        }
        LayoutSearchFragment layoutSearchFragment;
        try {
            // instantiateItem returns the fragment the adapter already holds for position 0,
            // calling getItem only if none exists yet. The cast guard exits quietly if that page
            // is not a LayoutSearchFragment.
            layoutSearchFragment = (LayoutSearchFragment) mBinding.container.getAdapter().instantiateItem(mBinding.container, currentItemIndex);
        } catch (ClassCastException e) {
            return;
        }
        switch (requestCode) {
            // location selector
            case SearchContract.Location.REQUEST: {
                if (null == data) {
                    return;
                }
                // A missing id extra reads as -1, and a missing name reads as null; both are
                // passed to the fragment unchecked.
                int locId = data.getIntExtra("locId", -1);
                String locName = data.getStringExtra("locName");
                layoutSearchFragment.setCity(locId, locName);
            }
            break;
            // layout selector
            case SearchContract.Layout.REQUEST: {
                if (null == data) {
                    return;
                }
                int layoutId = data.getIntExtra("layoutId", -1);
                String layoutName = data.getStringExtra("layoutName");
                layoutSearchFragment.setLayout(layoutId, layoutName);
            }
            break;
            // community selector
            case SearchContract.Community.REQUEST: {
                if (null == data) {
                    return;
                }
                int communityId = data.getIntExtra("communityId", -1);
                String communityName = data.getStringExtra("communityName");
                layoutSearchFragment.setCommunity(communityId, communityName);
            }
            break;
        }
    }

    @Override
    public void routeToLocSelector() {
        LocSelectorActivity.route(this);
    }

    @Override
    public void routeToCommunitySelector(int locationId) {
        // The chosen location id is passed along so the community search can use it.
        CommunitySearchActivity.route(this, locationId);
    }

    @Override
    public void routeToLayoutSelector() {
        LayoutSelectorActivity.route(this);
    }

    @Override
    public void routeToLayoutViewer(String cityName, int cityId, String communityName, int communityId, String layoutName,
                                    int layoutId, float area) {
        // The target takes the three names first and then the three ids, unlike this method's
        // interleaved order.
        DownloadLayoutActivity.route(this, cityName, communityName, layoutName, cityId, communityId, layoutId, area);
    }

    @Override
    public void routeToMyLayouts() {
        LayoutListActivity.route(this);
    }

    @Override
    public void routeToChangeMobile() {

    }

    @Override
    public void routeToFeedback() {

    }

    @Override
    public void routeToUserAgreement() {

    }

    @Override
    public void routeToLogin() {
        LoginActivity.route(this);
        // Finishing removes the main screen, so back from login does not return to it.
        finish();
    }


    private void statistical() {
        // Stays 0 when the package lookup throws, and 0 is then sent as the version.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Sends four form fields: the literal platform "Android", the OS release string, the
        // version code as text, and an empty fourth field.
        RetrofitClient.getServiceApi().statistical(
                ParameterUtils.prepareFormData("Android"),
                ParameterUtils.prepareFormData(Build.VERSION.RELEASE),
                ParameterUtils.prepareFormData(versionCode + ""),
                ParameterUtils.prepareFormData("")
        ).enqueue(new Callback<ApiResult<ApiData.GetInfo.Response>>() {


            @Override
            public void onResponse(Call<ApiResult<ApiData.GetInfo.Response>> call, Response<ApiResult<ApiData.GetInfo.Response>> response) {
                // Only a log line is written on response; the body is not read, and failures are
                // ignored.
                LogUtils.w("我进来了");
            }

            @Override
            public void onFailure(Call<ApiResult<ApiData.GetInfo.Response>> call, Throwable t) {
            }

        });

    }


}
