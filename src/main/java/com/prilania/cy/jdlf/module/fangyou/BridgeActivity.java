/*
 * Turns a deep link whose URI host holds a phone value into a signed-in session, then opens
 * MainActivity. onCreate shows a loading prompt and hands the host to getPhone, which chains three
 * asynchronous Retrofit calls: exchange the phone for an authorization response, log in with that
 * phone and an MD5 sign, then fetch the user profile. Each later call is started only from the
 * success branch of the one before, and the id, token and profile fields are written to the shared
 * PrefService as they arrive. Every failure branch dismisses the prompt, shows a toast and
 * finishes the activity.
 */
package com.prilania.cy.jdlf.module.fangyou;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.bean.LoginByPhoneBean;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.http.Api;
import com.prilania.cy.jdlf.http.RetrofitClient;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.net.ApiResult;
import com.prilania.cy.jdlf.util.ParameterUtils;
import com.prilania.cy.jdlf.util.StringHelper;
import com.kc.libtest.draw.customview.CustomProgressDialog;

import me.leefeng.promptlibrary.PromptDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BridgeActivity extends AppCompatActivity {

    /**
     * Filled only when the login response code is "0"; they start as empty strings and are saved
     * to preferences before the profile request is started.
     */
    private String userId = "", userToken = "";

    /**
     * Created and shown in onCreate, kept on screen across the whole request chain, and dismissed
     * on every exit path as well as in onDestroy.
     */
    private PromptDialog promptDialog;
    private CustomProgressDialog loadingDialog;
    //消息队列
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bridge);
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("信息拉取中");
        Uri uriData = getIntent().getData();
        if (uriData != null && uriData.getHost() != null) {
            String phone = uriData.getHost();
            getPhone(phone);
        } else {
            Toast.makeText(BridgeActivity.this, "参数异常，请重试", Toast.LENGTH_LONG).show();
            finish();
        }

    }

    private void getPhone(String phone) {
        //做网络请求，获取信息拉取登录
        String phoneNew = phone.replace("+", " ");
        // Retrofit on Android delivers these callbacks on the main thread, which is why the
        // toasts, startActivity and finish can be called directly inside them.
        RetrofitClient.getServiceApi().getTokenWithPhone(Api.FANG_YOU_URI, phoneNew).enqueue(new Callback<ApiData.Authorization.Response>() {
            @Override
            public void onResponse(Call<ApiData.Authorization.Response> call, Response<ApiData.Authorization.Response> response) {
                // Rejects a missing response or body and the literal text "null" as the phone; a
                // real null phone passes here and falls to the next check instead.
                if (response != null && response.body() != null && !"null".equals(response.body().getPhone())) {
                    if (response.body().getPhone() != null) {
                        //调用登录接口
                        String md5str = response.body().getPhone() + "YOUR_SIGN_SALT";
                        String sign = StringHelper.md5(md5str);

                        RetrofitClient.getServiceApi().loginByphone(ParameterUtils.prepareFormData(response.body().getPhone()),
                                ParameterUtils.prepareFormData(sign)).enqueue(new Callback<LoginByPhoneBean>() {
                            @Override
                            public void onResponse(Call<LoginByPhoneBean> call, Response<LoginByPhoneBean> response) {
                                // A null body or the literal text "null" as the code goes to the
                                // failure branch; of the remaining codes only "0" counts as
                                // success.
                                if (response != null && response.body() != null && !"null".equals(response.body().getCode())) {
                                    if ("0".equals(response.body().getCode())) {
                                        PrefService prefService = DataManager.getInstance().getPreferenceService();

                                        // The id and token come from the login data object and are
                                        // kept both in the fields and in preferences.
                                        userId = response.body().getData().getUser_id();
                                        userToken = response.body().getData().getToken();

                                        prefService.setUserId(BridgeActivity.this, userId);
                                        prefService.setUserToken(BridgeActivity.this, userToken);

                                        //获取信息
                                        RetrofitClient.getServiceApi().getUserInfo().enqueue(new Callback<ApiResult<ApiData.GetInfo.Response>>() {
                                            @Override
                                            public void onResponse(Call<ApiResult<ApiData.GetInfo.Response>> call, Response<ApiResult<ApiData.GetInfo.Response>> response) {
                                                // Unlike the login step, this response's code is
                                                // numeric and 0 means success; a null response, null
                                                // body or any other code closes the activity.
                                                if (response == null || response.body() == null || response.body().getCode() != 0) {
                                                    promptDialog.dismiss();
                                                    Toast.makeText(BridgeActivity.this, "信息拉取失败，请稍后再试", Toast.LENGTH_LONG).show();
                                                    BridgeActivity.this.finish();
                                                } else {
                                                    PrefService prefService = DataManager.getInstance()
                                                            .getPreferenceService();
                                                    prefService.setUserAvatar(BridgeActivity.this, response.body().getData().getAvatar());
                                                    prefService.setUserNickname(BridgeActivity.this, response.body().getData().getNickname());
                                                    // The profile phone is numeric here and is stored as
                                                    // text, e.g. 12345L becomes "12345".
                                                    prefService.setUserPhone(BridgeActivity.this, Long.toString(response.body().getData().getPhone()));
                                                    prefService.setUserCoin(BridgeActivity.this, response.body().getData().getCoin());
                                                    // MainActivity is started before finish, so the
                                                    // bridge leaves the back stack and Back from
                                                    // MainActivity does not return here.
                                                    Intent intent = new Intent(BridgeActivity.this, MainActivity.class);
                                                    startActivity(intent);
                                                    promptDialog.dismiss();
                                                    BridgeActivity.this.finish();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ApiResult<ApiData.GetInfo.Response>> call, Throwable t) {
                                                promptDialog.dismiss();
                                                Toast.makeText(BridgeActivity.this, "信息拉取失败，请稍后再试", Toast.LENGTH_LONG).show();
                                                BridgeActivity.this.finish();
                                            }
                                        });

                                    } else {
                                        promptDialog.dismiss();
                                        Toast.makeText(BridgeActivity.this, "信息拉取失败，请稍后再试", Toast.LENGTH_LONG).show();
                                        BridgeActivity.this.finish();
                                    }
                                } else {
                                    promptDialog.dismiss();
                                    Toast.makeText(BridgeActivity.this, "信息拉取失败，请稍后再试", Toast.LENGTH_LONG).show();
                                    BridgeActivity.this.finish();
                                }
                            }

                            @Override
                            public void onFailure(Call<LoginByPhoneBean> call, Throwable t) {
                                Toast.makeText(BridgeActivity.this, "信息拉取失败，请稍后再试", Toast.LENGTH_LONG).show();
                                promptDialog.dismiss();
                                BridgeActivity.this.finish();
                            }
                        });
                    } else {
                        Toast.makeText(BridgeActivity.this, "信息拉取失败，请稍后再试", Toast.LENGTH_LONG).show();
                        promptDialog.dismiss();
                        BridgeActivity.this.finish();
                    }
                } else {
                    Toast.makeText(BridgeActivity.this, "信息拉取失败，请稍后再试", Toast.LENGTH_LONG).show();
                    promptDialog.dismiss();
                    BridgeActivity.this.finish();
                }
            }

            @Override
            public void onFailure(Call<ApiData.Authorization.Response> call, Throwable t) {
                Toast.makeText(BridgeActivity.this, "信息拉取失败，请稍后再试", Toast.LENGTH_LONG).show();
                promptDialog.dismiss();
                BridgeActivity.this.finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the activity being destroyed while a request is still pending; on normal exits
        // the prompt was already dismissed in a callback.
        promptDialog.dismiss();
    }
}
