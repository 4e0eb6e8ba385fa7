package com.kc.libtest.draw;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Help screen opened from the drawing screen's help button. The library ships no lesson videos,
 * so it only tells the user so; back closes it.
 */
public class AppVideoLessonActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("视频教程");
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无视频教程");
        setContentView(textView);
    }
}
