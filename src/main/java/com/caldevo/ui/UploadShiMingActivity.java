/*
 * Collects a name, an ID number and one photo, then sends them together with the stored token as
 * one multipart upload. Tapping the photo opens the EasyPhotos album under request code 101.
 * onActivityResult stores the chosen path in photoPath and shows a preview. Submit refuses to send
 * until all three inputs are present. The server reply is always shown as a toast, and it closes
 * the screen only when its code is 1.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.caldevo.R;
import com.caldevo.constant.Constants;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.util.GlideEngine;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;

/**
 * Manual real-name check: name, ID number and one photo are uploaded for a person to review.
 */
public class UploadShiMingActivity extends BaseMvpActivity implements View.OnClickListener {
    ImageView ivBack;
    EditText etName;
    EditText etCard;
    ImageView ivPhoto;
    TextView tvSubmit;
    MMKV kv;
    /**
     * File path of the picked image. It stays null until onActivityResult accepts a pick, and
     * submit will not send while it is empty.
     */
    String photoPath;

    public static void action(Context context) {
        context.startActivity(new Intent(context, UploadShiMingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_shiming;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        kv = MMKV.defaultMMKV();
        ivBack = findViewById(R.id.iv_back);
        etName = findViewById(R.id.et_name);
        etCard = findViewById(R.id.et_card);
        ivPhoto = findViewById(R.id.iv_photo);
        tvSubmit = findViewById(R.id.tv_submit);
        ivBack.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_photo:
                // The true argument turns on the camera in the album. Request code 101 has to
                // match the check in onActivityResult, or the picked photo is ignored. The
                // authority is used for camera captures and has to match a FileProvider declared
                // for the app.
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.caldevo.fileProvider")
                        .start(101);
                break;
            case R.id.tv_submit:
                // Both inputs are trimmed, so a field holding only spaces counts as empty: "  "
                // becomes "" and fails the check below.
                String name = etName.getText().toString().trim();
                String card = etCard.getText().toString().trim();
                // Checks run in order: name, then ID number, then photo. Each one returns at the
                // first gap, so a tap shows at most one prompt and sends nothing.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(card)) {
                    ToastUtils.showShort("请输入身份证号");
                    return;
                } else if (TextUtils.isEmpty(photoPath)) {
                    ToastUtils.showShort("请上传照片");
                    return;
                }
                // The photo goes as the multipart part "file", beside the token and the two text
                // fields. The reply is parsed into CommonBean and handed to the listener, or
                // onError gets the failure.
                AndroidNetworking.upload(Constants.UPLOAD_SHENFEN)
                        .addMultipartFile("file", new File(photoPath))
                        .addMultipartParameter("token", kv.getString("token", ""))
                        .addMultipartParameter("sfz_name", name)
                        .addMultipartParameter("sfz_card", card)
                        .build()
                        .getAsObject(CommonBean.class, new ParsedRequestListener<CommonBean>() {
                            @Override
                            public void onResponse(CommonBean bean) {
                                ToastUtils.showShort(bean.getMsg());
                                // Every reply message is shown, but only code 1 closes the screen.
                                // Any other code keeps the typed inputs for another try.
                                if (bean.getCode() == 1) {
                                    finish();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                ToastUtils.showShort(anError.getMessage());
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked photo is kept.
        if (resultCode == RESULT_OK && requestCode == 101) {
            // A cancelled pick fails the RESULT_OK test, so any earlier photo stays selected.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            // A null or empty result list changes nothing. A new pick replaces both photoPath and
            // the preview.
            if (resultPhotos != null && resultPhotos.size() > 0) {
                photoPath = resultPhotos.get(0).path;
                Glide.with(this).load(photoPath).into(ivPhoto);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
