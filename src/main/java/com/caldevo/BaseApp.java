package com.caldevo;

import android.app.Application;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;

public class BaseApp extends Application {
    public static Context context;
    public static String name;
    public static String idcard;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        MMKV.initialize(this);
        Utils.init(this);
        Fresco.initialize(this);
        AndroidNetworking.initialize(this);
    }
}
