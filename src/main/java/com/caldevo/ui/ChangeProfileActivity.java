/*
 * Lets the user view and edit their profile. initView fills the screen from the default MMKV store
 * and sets up a presenter, an event-bus subscription and a progress dialog. The edit text toggles
 * edit mode, in which the name becomes an editable field and a tap on the avatar opens a photo
 * picker; the chosen photo is uploaded right away and its URL is held in memory. A second tap on
 * the edit text sends name, gender, mobile and avatar through the presenter, and onSuccessProfile
 * or onError then closes the dialog and leaves edit mode. Gender changes arrive as GenderEvent on
 * the main thread.
 */
package com.caldevo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.caldevo.R;
import com.caldevo.dialog.BottomDialogDemo;
import com.caldevo.event.GenderEvent;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.bean.FileBean;
import com.caldevo.ui.contract.ProfileContract;
import com.caldevo.ui.presenter.ProfilePresenter;
import com.caldevo.util.GlideEngine;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;

public class ChangeProfileActivity extends BaseMvpActivity<ProfilePresenter> implements ProfileContract.View {
    ProfilePresenter profilePresenter;
    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.sdw_one)
    SimpleDraweeView sdwOne;
    ProgressDialog pd;
    MMKV kv;
    /**
     * Sent with every save, so an avatar that was never changed is resent exactly as stored.
     */
    String avatarUrl;
    /**
     * Gender code as last set by handleGender; 1 means 男 and any other value is shown as 女.
     */
    int gender;
    /**
     * True from the first edit tap until the save answers; it gates the avatar picker and decides
     * what a tap on the edit text does.
     */
    boolean isEditing = false;

    @Override
    public void onSuccessEdit(CommonBean bean) {

    }

    @Override
    public void onSuccessaddressList(AddressBean bean) {

    }

    @Override
    public void onSuccessAddressDel(CommonBean bean) {

    }

    @Override
    public void onSuccessaddEditAddress(CommonBean bean) {

    }

    public static void action(Context context) {
        Intent intent = new Intent(context, ChangeProfileActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        mContext = this;
        // The save in onViewClicked goes through this presenter, so initView must run before any
        // edit tap.
        profilePresenter = new ProfilePresenter();
        profilePresenter.attachView(this);
        // Every value shown comes from the default MMKV store. Missing keys fall back to empty
        // text, except level, which falls back to "0", and gender, which falls back to 0 (女).
        kv = MMKV.defaultMMKV();
        tvName.setText(kv.getString("username", ""));
        avatarUrl = kv.getString("avatar", "");
        sdwOne.setImageURI(Uri.parse(avatarUrl));
        tvLevel.setText(kv.getString("level", "0"));
        tvPhone.setText(kv.getString("mobile", ""));
        handleGender(new GenderEvent(kv.getInt("gender", 0)));
        // Paired with unregister in onDestroy; from here on, any GenderEvent posted on the default
        // bus updates gender and its label.
        EventBus.getDefault().register(this);

        // The upload and the save share one dialog, and each path dismisses it on both success and
        // failure.
        pd = new ProgressDialog(mContext);
        pd.setTitle("");
        pd.setMessage("正在加载...");
        pd.setCancelable(true);// 设置是否可以通过点击Back键取消
        pd.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
    }

    @OnClick({R.id.iv_back, R.id.sdw_one, R.id.tv_edit, R.id.ll_gender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_gender:
                // The dialog is given the current gender code; the label itself changes only when
                // handleGender runs.
                new BottomDialogDemo(mContext, gender).show();
                break;
            case R.id.sdw_one:
                // Outside edit mode a tap on the avatar does nothing. Request code 101 is the code
                // that onActivityResult checks.
                if (isEditing) {
                    EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.caldevo.fileProvider")
                            .start(101);
                }
                break;
            case R.id.tv_edit:
                // Second tap: the typed name is copied back to the label, which is what the save
                // sends; an empty field saves an empty name.
                if (isEditing) {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(TextUtils.isEmpty(etName.getText().toString()) ? "" : etName.getText().toString());
                    etName.setVisibility(View.GONE);
                    pd.show();
                    // The request runs 300 ms later on the main thread, after the dialog is
                    // showing. isEditing is reset when the request answers or fails.
                    tvEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            profilePresenter.changeProfile(kv.getString("token", ""), tvName.getText().toString(), String.valueOf(gender), kv.getString("mobile", ""), avatarUrl);
                        }

                    }, 300);
                } else {
                    // First tap: enter edit mode with the field prefilled from the current label,
                    // and relabel the button 保存.
                    isEditing = true;
                    tvName.setVisibility(View.GONE);
                    etName.setText(tvName.getText().toString());
                    etName.setVisibility(View.VISIBLE);
                    tvEdit.setText("保存");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are skipped.
        if(resultCode==RESULT_OK && requestCode == 101){
            // Only the first selected photo is used; an empty or missing list leaves the screen
            // unchanged and shows no dialog.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (resultPhotos != null && resultPhotos.size() > 0){
                String selectPhotoPath = resultPhotos.get(0).path;
                pd.show();
                // The upload starts as soon as the photo is picked, before the profile is saved,
                // and sends the stored token as a form field.
                AndroidNetworking.upload("https://www.sample-shop.example/api/common/upload")
                        .addMultipartFile("file", new File(selectPhotoPath))
                        .addMultipartParameter("token",kv.getString("token",""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsObject(FileBean.class, new ParsedRequestListener<FileBean>() {
                            @Override
                            public void onResponse(FileBean bean) {
                                // The returned path is appended to the site root exactly as given.
                                // The new avatar is kept in memory only, and is stored in MMKV
                                // once the profile save succeeds. A refused upload carries no
                                // path; its message is shown instead.
                                if (bean.getCode() == 1) {
                                    avatarUrl = "http://www.sample-shop.example"+bean.getData().getUrl();
                                    sdwOne.setImageURI(Uri.parse(avatarUrl));
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                                pd.dismiss();
                            }

                            @Override
                            public void onError(ANError anError) {
                                pd.dismiss();
                                ToastUtils.showShort(anError.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Called with the server's reply to changeProfile; the dialog is dismissed before anything
     * else.
     */
    @Override
    public void onSuccessProfile(CommonBean bean) {
        pd.dismiss();
        ToastUtils.showShort(bean.getMsg());
        // Only code 1 updates the stored name, gender and avatar. The message is shown and edit mode ends
        // whatever the code.
        if (bean.getCode() == 1) {
            // The label is stored, not the edit field, because the second edit tap already copied
            // the field into the label.
            kv.putString("username", tvName.getText().toString());
            kv.putString("avatar", avatarUrl);
            kv.putInt("gender", gender);
        }
        tvEdit.setText("编辑");
        isEditing = false;
    }


    /**
     * Also called directly from initView with the stored value, so the label is correct before any
     * event arrives. For example, 1 shows 男, while 0 or 2 show 女.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGender(GenderEvent event) {
        gender = event.getGender();
        tvGender.setText(gender == 1 ? "男" : "女");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching a destroyed activity; without this the bus would keep holding
        // the activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * After a failed request the label keeps any name that was typed in, while MMKV keeps the old
     * one; edit mode ends the same way as in onSuccessProfile.
     */
    @Override
    public void onError(Throwable e) {
        pd.dismiss();
        ToastUtils.showShort(e.getMessage());
        tvEdit.setText("编辑");
        isEditing = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_profile;
    }
}
