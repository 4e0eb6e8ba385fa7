/*
 * Inflates the draw2_fragment_setting_4 layout into its container without attaching it, and adds
 * no behaviour or state of its own.
 */
package com.kc.libtest.personal;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kc.libtest.R;

public class SettingFragment4 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.draw2_fragment_setting_4,container,false);
    }
}
