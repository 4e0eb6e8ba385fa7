/*
 * Hosts the settings pages in one fragment container. onCreate inflates the layout, wires the back
 * image and shows SettingFragment1 as the first page. Sub-pages call showFragment to replace the
 * container's fragment and record the change on the back stack, and call goBack to pop it. Both
 * the back image and the hardware back key end the activity with result code 310.
 */
package com.kc.libtest.personal;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.kc.libtest.R;

public class SettingActivity extends Activity implements View.OnClickListener{

    private ImageView backButton;

    private FragmentManager fragmentManager;

    private FragmentTransaction fragmentTransaction;

    private SettingFragment1 settingFragment ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw2_activity_setting);
        initViews();
    }


    private void initViews(){
        fragmentManager=getFragmentManager();
        fragmentTransaction=fragmentManager.beginTransaction();

        backButton = (ImageView) findViewById(R.id.setting_activity_back);
        backButton.setOnClickListener(this);

        settingFragment = new SettingFragment1();
        showFragment(settingFragment);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.setting_activity_back){
            // Uses the same result code as the back-key path, so the caller sees one outcome
            // whichever way the user leaves.
            setResult(310);
            finish();
        }
    }

    /**
     * 对按键事件监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key ends the activity here; returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(310);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showFragment(Fragment fragment){
        // Begins a fresh transaction on every call, since a FragmentTransaction can be committed
        // only once.
        fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.settingAct_fragment_container, fragment);
        // Recording the replace on the back stack is what lets goBack's popBackStack restore the
        // previous page.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    public void goBack(){
        fragmentManager.popBackStack();
    }
}
