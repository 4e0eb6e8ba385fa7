/*
 * Gates access behind a server check. On creation it reads the userID and IMEI extras and sends an
 * AES/CBC-encrypted login to the SDK login endpoint, with IMEI as the key. An activated user gets
 * the reply's Data stored as a token in the kclfSDK preferences plus a success result. An
 * unactivated user sees a card-number and password form that posts to the activation endpoint, and
 * a rejected one gets an error result. OkHttp callbacks pass replies back through uihandler for
 * parsing on the main thread; results use setResult code 9001 with a "result" extra.
 */
package com.kc.libtest.draw.checkkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.draw.customview.CustomProgressDialog;

import java.io.IOException;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LFKeyCheckActivity extends Activity {

    /**
     * These endpoint strings are fixed when the class initializes, from the system property
     * kclf.sdk.url or the default base; for example, with the property unset this is the default
     * base followed by api/Account/UserActivation.
     */
    private static final String sdkActiveUrl = System.getProperty("kclf.sdk.url", "http://app.sdkhost.example/") + "api/Account/UserActivation";
    private static final String sdkLoginUrl = System.getProperty("kclf.sdk.url", "http://app.sdkhost.example/") + "api/Account/SDKLogin";
    public static final MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * The same IV is used when encrypting requests in MEncrypt and when decrypting the login
     * reply's Data in MDecrypt, so changing it affects both directions.
     */
    private String iv = "qd9=b3$2+3~20&=c";

    public static String logout_url = System.getProperty("kclf.sdk.url", "http://app.sdkhost.example/") + "api/Account/Logout";

    /**
     * Holds the decrypted Data from a state-1 login reply and is sent as UserId when the
     * activation form is submitted.
     */
    private String userIdActive = "";

    private TextView tryUse;
    private TextView validity;

    public String userID = "";
    public String IMEI = "";
    private String CardNumber = "";
    private String CardPassword = "";
    EditText cardNumEt, passwordEt;

    CustomProgressDialog mProgressDialog;

    String ValidPeriod = "";
    private Handler uihandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the main thread, so every Runnable posted here from OkHttp callbacks or
        // helper threads runs on the main looper; it must exist before checkFromKc starts the
        // first request.
        uihandler = new Handler();

        Intent intent = getIntent();

        userID = intent.getStringExtra("userID");
        IMEI = intent.getStringExtra("IMEI");

        // Both extras are required, and IMEI also serves as the AES key, so MEncrypt later needs
        // it to be exactly 16 characters.
        if (userID == null || IMEI == null || userID.equals("") || IMEI.equals("")) {
            Toast.makeText(getApplication(), "验证参数有误", Toast.LENGTH_LONG).show();
            Log.e("kclf", "验证失败");
            toFinish();
        }

        // The first attempt sends NotCheckedIMEI as "0".
        checkFromKc(userID, IMEI);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /*
     * 解析json根据属性不同进入不同界面
     */
    void AnalyticResponse(String json) {
        try {
            JSONObject result = new JSONObject(json);
            // getString throws JSONException if any of these four keys is missing, which ends in
            // the AnalyticWrong result below.
            final String finalData = result.getString("Data");
            String state = result.getString("State");
            String isActivation = result.getString("IsActivation");
            ValidPeriod = result.getString("ValidPeriod");


            if (state.equals("1")) {//身份合法
                // MDecrypt returns null on any failure, so userIdActive can be null when the
                // activation form is later submitted.
                userIdActive = MDecrypt(finalData, IMEI, iv);

                if (isActivation.equals("true")) {//已激活   Data：返回的token
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // The raw Data string, not its decrypted form, is what gets saved as
                            // the token.
                            newSp(finalData);
                            // The thread only posts, so runnableOncreate still runs on the main
                            // thread.
                            uihandler.post(runnableOncreate);//正常运行
                        }
                    }.start();
                } else {   //未激活  Data：返回的userid  需要激活
                    // The dialog is dismissed before the activation form is shown so the user can
                    // type into it.
                    getProgressDialog(this, "").dismiss();

                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            uihandler.post(runnableUi);  //配置ui用于激活
                        }
                    }.start();
                }

            } else { //身份不合法
                // A rejected but already activated user is asked again with NotCheckedIMEI set to
                // "1".
                if (isActivation.equals("true")) {//已激活，不校验IMEI重新登录
                    new Thread(runnableLoginAgain).start();
                } else {
                    Toast.makeText(this, "验证失败", Toast.LENGTH_LONG).show();
                    //验证错误：登录失败
                    Intent intent = new Intent();
                    intent.putExtra("result", "checkWrong");
                    // Results use code 9001 and tell outcomes apart by the "result" extra, here
                    // checkWrong.
                    setResult(9001, intent);
                    toFinish();
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
            Intent intent = new Intent();
            intent.putExtra("result", "AnalyticWrong");
            setResult(9001, intent);
            toFinish();
        }
    }

    /*
     * 解析验证卡号密码后的json
     */
    void AnalyticActiveResponse(String json) {
        try {
            JSONObject result = new JSONObject(json);

            String state = result.getString("State");
            final String finalData = result.getString("Data");
            // On State "1" the returned Data is saved as the token and the success path runs,
            // exactly as for an already activated login.
            if (state.equals("1")) {
                //存token并回调成功
                newSp(finalData);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        uihandler.post(runnableOncreate);
                    }
                }.start();
            } else {
                // The form stays on screen, so the user can correct the card number or password
                // and submit again.
                getProgressDialog(this, "").dismiss();
                Toast.makeText(this, "卡号或密码错误", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "解析json错误", Toast.LENGTH_LONG).show();
        }
    }

    void AnalyticLoginOutResponse(String json) {
        try {
            JSONObject result = new JSONObject(json);
            String state = result.getString("State");
            // Only a confirmed logout (State "1") reaches loginOut(1), which clears the stored
            // preferences; the other paths keep them.
            if (state.equals("1")) {
                loginOut(1);
            } else {
                getProgressDialog(this, "").dismiss();
                Toast.makeText(this, "退出登录失败", Toast.LENGTH_LONG).show();
                loginOut(0);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "退出登录失败", Toast.LENGTH_LONG).show();
            loginOut(0);
        }
    }

    /*
     * 以userID和IMEI进行首次登录验证
     */
    void checkFromKc(String aid, String bid) {
        try {
            // Exceptions that escape toLogin become the paramsWrong result; toLogin handles its
            // own encryption failures the same way.
            toLogin(aid, bid, "0");
        } catch (Exception e) {
            e.printStackTrace();
            //调用错误，参数输入有误
            Intent intent = new Intent();
            intent.putExtra("result", "paramsWrong");
            setResult(9001, intent);
            toFinish();
        }
    }

    /*
     * 登录请求
     */
    void toLogin(String aid, String bid, String cid) {

        // The shared dialog is dismissed here and shown again after the body is built, so at most
        // one is visible.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        // JSONObject.quote escapes the user ID, so an ID such as a"b becomes "a\"b" and cannot
        // break the JSON; cid is inserted raw and is only "0" or "1" in this class.
        String paramsJson = "{ \"UserId\" : " + JSONObject.quote(aid) + ",\"PhoneModel\" : \"android\", \"NotCheckedIMEI\" : \"" + cid + "\"}";
        String json = "";

        try {
            // If MEncrypt returns null because the key is not 16 characters, the encode call
            // throws and the catch reports paramsWrong. Base64.DEFAULT output contains line
            // breaks, which URL-encoding preserves.
            json = "params=" + URLEncoder.encode(MEncrypt(paramsJson, bid, iv), "UTF-8") + "&imei=" + URLEncoder.encode(bid, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.putExtra("result", "paramsWrong");
            setResult(9001, intent);
            toFinish();
            return;
        }

        getProgressDialog(this, "").show();

        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(sdkLoginUrl)
                .post(body)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure ends the check with the loginWrong result.
                Intent intent = new Intent();
                intent.putExtra("result", "loginWrong");
                setResult(9001, intent);
                toFinish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread, and only the resulting string is
                // handed to the main thread for parsing.
                String resultJson = response.body().string().toString();
                uihandler.post(() -> AnalyticResponse(resultJson));
            }
        });
    }

    /*
     * 激活请求
     */
    void toActive(String aid) {

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        getProgressDialog(this, "").show();

        // The card fields are read at submit time, so whatever is typed when ToActive fires is
        // sent.
        CardNumber = cardNumEt.getText().toString();
        CardPassword = passwordEt.getText().toString();
        String paramsJson = "{ \"UserId\" : " + JSONObject.quote(aid) + ",\"CardNumber\" : " + JSONObject.quote(CardNumber) + ",\"CardPassword\" : " + JSONObject.quote(CardPassword) + ",\"PhoneModel\" : \"android\"}";
        String json = "";

        try {
            json = "params=" + URLEncoder.encode(MEncrypt(paramsJson, IMEI, iv), "UTF-8") + "&imei=" + URLEncoder.encode(IMEI, "UTF-8");

            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), json);
            Request request = new Request.Builder()
                    .url(sdkActiveUrl)
                    .post(body)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    getProgressDialog(LFKeyCheckActivity.this, "").dismiss();
                    // This callback runs on an OkHttp worker thread that has no looper.
                    // Looper.prepare gives it one so the Toast can be created, and Looper.loop
                    // keeps that thread processing messages.
                    Looper.prepare();
                    Toast.makeText(LFKeyCheckActivity.this, "访问服务全失败", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent();
                    intent.putExtra("result", "activeWrong");
                    setResult(9001, intent);
                    toFinish();
                    Looper.loop();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String resultJson = response.body().string().toString();
                    uihandler.post(() -> AnalyticActiveResponse(resultJson));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotProguard
    public void toLoginOut() {
        SharedPreferences sp = getSharedPreferences("kclfSDK", MODE_PRIVATE);
        // If no token was stored, the literal default "tokenWrong" is sent. The token goes out
        // URL-encoded but not passed through MEncrypt.
        String token = sp.getString("token", "tokenWrong");
        String json = "";
        try {
            json = "params=" + URLEncoder.encode(token, "UTF-8") + "&imei=" + URLEncoder.encode(IMEI, "UTF-8");

            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            getProgressDialog(this, "").show();

            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), json);
            Request request = new Request.Builder()
                    .url(logout_url)
                    .post(body)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    mProgressDialog.dismiss();
                    // loginOut(-1) only dismisses the dialog and leaves the stored token in place.
                    loginOut(-1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String resultJson = response.body().string().toString();
                    uihandler.post(() -> AnalyticLoginOutResponse(resultJson));
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Lazily creates one dialog that is shared by every caller; msg is used only on the first
     * creation, and a new dialog is made after onDestroy sets the field to null.
     */
    private CustomProgressDialog getProgressDialog(Context context, String msg) {
        if (mProgressDialog != null) {
            return mProgressDialog;
        }
        mProgressDialog = new CustomProgressDialog(context, msg);
        return mProgressDialog;
    }

    public String MEncrypt(String sSrc, String sKey, String ivParameter) throws Exception {
        if (sKey == null) {
            return null;
        }
        // 判断Key是否为16位
        if (sKey.length() != 16) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // With 16 single-byte characters this gives a 16-byte key, which selects AES-128.
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // The plaintext is encoded as UTF-8, and the ciphertext is returned as Base64 text.
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));

        //此处使用BASE64做转码。
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * Any failure, including a null key, a wrong key length, bad Base64 or a padding error, is
     * caught and turned into a null return.
     */
    public static String MDecrypt(String sSrc, String sKey, String ivParameter) {
        try {
            // The key is read as ASCII here but with the default charset in MEncrypt; an all-ASCII
            // IMEI gives the same bytes both ways.
            byte[] raw = sKey.getBytes("ASCII");

            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            //先用base64解码
            byte[] encrypted1 = Base64.decode(sSrc.getBytes(), 0, sSrc.getBytes().length, Base64.DEFAULT);

            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original, "UTF-8");
            return originalString;
        } catch (Exception e) {
            return null;
        }
    }

    //点击事件，试用
    public void TryUse(View view) {
        // ValidPeriod comes from the last login reply and must parse as an integer; "3" lets the
        // trial proceed, while "0" makes the click do nothing.
        if (Integer.parseInt(ValidPeriod) > 0) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    uihandler.post(runnableOncreate);
                }
            }.start();
        }
    }
 

    //点击事件，返回
    public void backTo(View view) {
        toFinish();
    }
    
    //点击事件，激活
    public void ToActive(View view) {
        // Activation uses the user ID decrypted from the login reply, not the userID extra.
        toActive(userIdActive);
    }

    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            Toast.makeText(LFKeyCheckActivity.this, "需要激活授权", Toast.LENGTH_LONG).show();
            // The form layout is loaded only on this unactivated path.
            setContentView(R.layout.activity_lfkey_check);
            cardNumEt = (EditText) findViewById(R.id.activeAct_cardnum_et);
            passwordEt = (EditText) findViewById(R.id.activeAct_password_et);

            tryUse = (TextView) findViewById(R.id.tryUse);
            validity = (TextView) findViewById(R.id.validity);
            // For example, ValidPeriod "5" shows 试用期还剩:5天 together with 点击试用; "0" shows 试用结束 in
            // grey.
            validity.setText("试用期还剩:" + ValidPeriod + "天");

            if (Integer.parseInt(ValidPeriod) > 0)
                tryUse.setText("点击试用");
            else {
                tryUse.setText("试用结束");
                tryUse.setTextColor(0xff737373);
            }
        }
    };

    Runnable runnableOncreate =
            new Runnable() {
                @Override
                public void run() {
                    // The success result is set first, and then doOnCreat dismisses the progress
                    // dialog.
                    Intent intent = new Intent();
                    intent.putExtra("result", "success");
                    setResult(9001, intent);
                    doOnCreat();
                }
            };

    Runnable runnableLoginAgain =
            new Runnable() {
                @Override
                public void run() {
                    // Runs on a new thread started from AnalyticResponse, repeating the login with
                    // NotCheckedIMEI "1".
                    toLogin(userID, IMEI, "1");
                }
            };

    /**
     * A public hook that, in this class, only dismisses the shared dialog once checks succeed.
     */
    public void doOnCreat() {
        getProgressDialog(this, "").dismiss();
    }

    /**
     * Has an empty body here; the error and back paths call it after setResult.
     */
    public void toFinish() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        doOnResume();
    }

    /**
     * Called from onResume on every resume, and its body is empty in this class.
     */
    public void doOnResume() {
    }


    /**
     * Reports IMEINotMathing with result code 9001 and then calls toFinish.
     */
    public void IMEINotMathing() {
        Intent intent = new Intent();
        intent.putExtra("result", "IMEINotMathing");
        setResult(9001, intent);
        toFinish();
    }

    /**
     * Reports permissionNotGive with result code 9001 and then calls toFinish.
     */
    public void permissionNotGive() {
        Intent intent = new Intent();
        intent.putExtra("result", "permissionNotGive");
        setResult(9001, intent);
        toFinish();
    }

    void newSp(String token) {
        SharedPreferences sp = getSharedPreferences("kclfSDK", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", token);
        // commit writes synchronously. AnalyticResponse calls this from a helper thread, while
        // AnalyticActiveResponse calls it on the main thread.
        editor.commit();
    }

    void reMoveSp() {
        SharedPreferences sp = getSharedPreferences("kclfSDK", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit(); //获取编辑器
        // clear removes every key in kclfSDK, not only the token.
        editor.clear();
        editor.commit(); //提交修改
    }

    @NotProguard
    public void loginOut(int which) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        // Only 1 clears the stored data; -1, 0 and any other value just dismiss the dialog.
        switch (which) {
            case 1:
                reMoveSp();
                break;
            case -1:
                break;
            default:
                break;
        }
    }
}
