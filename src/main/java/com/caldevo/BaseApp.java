/*
 * Application entry point that sets up shared services before any screen runs: it stores itself in
 * the static context, then initializes MMKV key-value storage, the blankj utility library, Fresco
 * image loading and Android Networking, in that order. The static name and idcard fields are
 * shared slots that this class leaves null.
 */
package com.caldevo;

import android.app.Application;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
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
        // Java memory chunks and transcoder: they need no native library.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
        AndroidNetworking.initialize(this);
    }
}
