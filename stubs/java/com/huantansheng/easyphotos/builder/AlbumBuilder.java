// Stand-in for the EasyPhotos album builder: start() asks the device's gallery for images.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class AlbumBuilder {
    /** Extra of the pick intent: how many images may be chosen. */
    public static final String EXTRA_COUNT = "android.provider.extra.PICK_IMAGES_MAX";

    private final Activity activity;
    private final boolean isShowCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        intent.putExtra(EXTRA_COUNT, count);
        activity.startActivityForResult(intent, requestCode);
    }
}
