/*
 * Shows a centred 18sp text view, built in code with no layout file. It holds the app name from
 * resources and, on the next line, the version name.
 */
package com.valtaza.more.about;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

import gzjm.ssbj.glly.R;

/**
 * About page: the app's name and version.
 */
public class DefAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView about = new TextView(this);
        about.setGravity(Gravity.CENTER);
        about.setTextSize(18);
        about.setText(getString(R.string.app_name) + "\n版本 " + AppUtils.getAppVersionName());
        setContentView(about);
    }
}
