/*
 * Collects a city, community, layout and house area and passes them to the layout viewer. Each
 * picked value is kept as an id field plus a name in an observable binding field. The binding's
 * flag holds one bit for each value currently set. initData requests the current address over
 * Retrofit and fills in the city from it. The selector clicks clear the old value and ask the host
 * activity, cast to LayoutSearchController, to open a selector. The public setCity, setCommunity
 * and setLayout store new values.
 */
package com.prilania.cy.jdlf.module.search;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.bean.AddressBean;
import com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding;
import com.prilania.cy.jdlf.http.ServiceApi;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 户型图匹配
 */

public class LayoutSearchFragment extends BaseFragment<FragmentLayoutSearchBinding>
        implements LayoutSearchView {

    /**
     * Independent bits in the flag; e.g. city, community and layout set with area 0 gives 1 + 2 +
     * 4 = 7, and a nonzero area then makes it 15.
     */
    private static final int CITY_MASK          = 1;       // CityName不为空
    private static final int COMMUNITY_MASK     = 2;       // CommunityName不为空
    private static final int LAYOUT_MASK        = 4;       // LayoutName不为空
    private static final int AREA_MASK          = 8;       // Area不为0

    private int mCityId;                    // 城市ID        -2表示没选择值
    private int mCommunityId;               // 小区ID
    private int mLayoutId;                  // 户型ID
    private float mArea;                    // 房屋面积      0表示输入错误

    @Nullable
    @Override
    public FragmentLayoutSearchBinding createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentLayoutSearchBinding.inflate(inflater, container, false);
    }

    @Override
    public void viewCreated(@NonNull final FragmentLayoutSearchBinding binding, @Nullable Bundle savedInstanceState) {
        // Any touch on the root moves focus to the hint label and hides the soft keyboard;
        // returning false leaves the touch unconsumed for other handling.
        binding.fragmentLayoutSearchRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) (v.getContext())
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm && imm.isActive()) {
                    // 焦点移至提示标签并收起软键盘
                    binding.fragmentLayoutSearchLabelHint.requestFocus();
                    imm.hideSoftInputFromWindow(binding.fragmentLayoutSearchArea.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    @Override
    protected boolean validateData(@NonNull FragmentLayoutSearchBinding binding, @Nullable Bundle savedInstanceState) {
        return null != binding.getHandler();
    }

    @Override
    protected void initData(@NonNull final FragmentLayoutSearchBinding binding, @Nullable Bundle savedInstanceState) {
        binding.setHandler(this);
        binding.setArea(new ObservableField<String>());
        binding.setCity(new ObservableField<String>());
        binding.setCommunity(new ObservableField<String>());
        binding.setLayout(new ObservableField<String>());
        binding.setFlag(new ObservableInt(0));
        binding.setTitle(new ObservableField<String>());

        // The base URL comes from the jdlf.service.url system property, with a built-in default.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("jdlf.service.url", "http://api.service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ServiceApi api = retrofit.create(ServiceApi.class);
        retrofit2.Call<AddressBean> addressBean = api.getAddress();
        // enqueue runs the request asynchronously; on failure nothing changes, so the city field
        // and its flag bit stay as they were.
        addressBean.enqueue(new retrofit2.Callback<AddressBean>() {
            @Override
            public void onResponse(Call<AddressBean> call, Response<AddressBean> response) {
                // The city is filled only when the body is present and its code equals "10000".
                if (null != response && null != response.body() && response.body().getCode().equals("10000")) {
                    setCity(response.body().getData().getCity_id(), response.body().getData().getCity_name());
                }
            }

            @Override
            public void onFailure(Call<AddressBean> call, Throwable t) {

            }
        });


        setViewTitle(getFragmentTitle());
    }

    /**
     * 选择城市事件回调
     */
    public void onLocSelectorClick() {
        // Clearing first drops the city bit, so the flag shows no city until a new one is set.
        setCity("");
        getController().routeToLocSelector();
    }

    /**
     * 选择小区事件回调
     */
    public void onCommunitySelectorClick() {
        setCommunity("");
        // Passes the current city id, which is -2 if the city was cleared and not set again.
        getController().routeToCommunitySelector(mCityId);
    }

    /**
     * 选择户型图事件回调
     */
    public void onLayoutSelectorClick() {
        setLayout("");
        getController().routeToLayoutSelector();
    }

    /**
     * 搜索匹配户型事件回调
     */
    public void onLayoutViewerClick() {
        // Parses the area text again; text that does not parse shows a toast and nothing is
        // routed.
        try {
            mArea = Float.parseFloat(getBinding().getArea().get());
        } catch (NumberFormatException e) {
            toast("请输入正确的面积");
            return;
        }
        getController().routeToLayoutViewer(
                getBinding().getCity().get(), mCityId,
                getBinding().getCommunity().get(), mCommunityId,
                getBinding().getLayout().get(), mLayoutId,
                mArea
        );
    }

    @Override
    public void setCity(int cityId, String cityName) {
        mCityId = cityId;

        ObservableInt binding = getBinding().getFlag();
        // Example: with flag 15, setCity(-2, "") gives 15 & ~1 = 14; any other id sets bit 1
        // again.
        if (-2 == cityId) {
            binding.set(binding.get() & ~CITY_MASK);
        } else {
            binding.set(binding.get() | CITY_MASK);
        }
        getBinding().getCity().set(cityName);
    }

    /**
     * Private overloads take only a name and mark the value unset with id -2.
     */
    private void setCity(String cityName) {
        setCity(-2, cityName);
    }

    @Override
    public void setCommunity(int communityId, String communityName) {
        mCommunityId = communityId;

        ObservableInt binding = getBinding().getFlag();
        if (-2 == communityId) {
            binding.set(binding.get() & ~COMMUNITY_MASK);
        } else {
            binding.set(binding.get() | COMMUNITY_MASK);
        }
        getBinding().getCommunity().set(communityName);
    }

    private void setCommunity(String communityName) {
        setCommunity(-2, communityName);
    }

    @Override
    public void setLayout(int layoutId, String layoutName) {
        mLayoutId = layoutId;

        ObservableInt binding = getBinding().getFlag();
        if (-2 == layoutId) {
            binding.set(binding.get() & ~LAYOUT_MASK);
        } else {
            binding.set(binding.get() | LAYOUT_MASK);
        }
        getBinding().getLayout().set(layoutName);
    }

    private void setLayout(String layoutName) {
        setLayout(-2, layoutName);
    }

    @Override
    public void setArea(float area) {
        mArea = area;

        ObservableInt binding = getBinding().getFlag();
        // An area of exactly 0, including a typed "0", clears the area bit.
        if (0 == area) {
            binding.set(binding.get() & ~AREA_MASK);
        } else {
            binding.set(binding.get() | AREA_MASK);
        }
    }

    /**
     * 房屋面积变化事件回调
     */
    public void onAreaChange(Editable editable) {
        // Called on each text change; "12.5" sets the area bit, while unparsable text such as ""
        // sets area 0 and clears it.
        try {
            setArea(Float.parseFloat(editable.toString()));
        } catch (NumberFormatException e) {
            setArea(0);
        }
    }

    /**
     * Unchecked cast: a host activity that is not a LayoutSearchController throws
     * ClassCastException here.
     */
    private LayoutSearchController getController() {
        return (LayoutSearchController) getActivity();
    }

    @Override
    public void setViewTitle(String title) {
        // Writes the binding's title field, which initData fills from getFragmentTitle.
        getBinding().getTitle().set(title);
    }

    @Override
    public String getFragmentTitle() {
        return "匹配户型图";
    }
}
