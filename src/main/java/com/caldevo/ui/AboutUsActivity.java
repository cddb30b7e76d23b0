/*
 * Screen showing the app name and version. action starts it, and initView, run once by
 * BaseMvpActivity after binding, sets a white status bar in light mode, makes back call finish,
 * and reads versionName for this package from PackageManager. The screen has no presenter, so
 * onError is left empty.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;

/**
 * Shows the app's name and version.
 */
public class AboutUsActivity extends BaseMvpActivity {

    public static void action(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        // Light mode gives the status bar dark icons, so they stay visible on the white color set
        // next.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + versionName);
    }

    @Override
    public void onError(Throwable e) {

    }
}
