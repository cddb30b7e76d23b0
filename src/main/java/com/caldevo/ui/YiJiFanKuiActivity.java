/*
 * Collects a feedback text of at most 300 characters, a phone number and up to three pictures,
 * then submits them. Picked pictures live in items, a list kept at three entries where an empty
 * string marks a free slot; MyAdapter draws each slot, and a tap on any slot opens the album
 * picker, whose result onActivityResult merges into items. Submitting uploads every entry, gathers
 * the returned URLs in urls, counts answers in uploadsLeft through uploaded(), and once all have
 * answered runs postFeedback, which posts the form. An accepted post opens YiJiSuccessActivity and
 * closes this screen.
 */
package com.caldevo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.bean.FileBean;
import com.caldevo.ui.contract.YiJiContract;
import com.caldevo.ui.presenter.YiJiPresenter;
import com.caldevo.util.GlideEngine;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YiJiFanKuiActivity extends BaseMvpActivity<YiJiPresenter> implements YiJiContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_form)
    EditText etForm;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Shares the items list itself, so changes made in onActivityResult appear once setNewData is
     * called.
     */
    MyAdapter adapter;
    Context mContext;
    MMKV kv;

    public static void action(Context context) {
        context.startActivity(new Intent(context, YiJiFanKuiActivity.class));
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        mContext = this;
        kv = MMKV.defaultMMKV();
        context = this;
        // One dialog is built here and reused: submit shows it, and every ending path, whether
        // success, rejection, bad phone number or network error, dismisses it.
        pd = new ProgressDialog(mContext);
        pd.setTitle("");
        pd.setMessage("正在加载...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        etForm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("afterTextChanged", editable.toString());
                // Input longer than MAX_NUM is cut back after the change, so pasting 350
                // characters leaves 300 and the counter reads "300/300".
                if (editable.length() > MAX_NUM) {
                    editable.delete(MAX_NUM, editable.length());
                }
                tvNumber.setText(editable.length() + "/" + MAX_NUM);
            }
        });
        // Three empty strings give three free slots; onActivityResult keeps the list at this size.
        items.add("");
        items.add("");
        items.add("");

        adapter = new MyAdapter(items);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onError(Throwable throwable) {
        pd.dismiss();
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Cap on the feedback length, enforced by the text watcher and shown as the counter's
     * denominator.
     */
    int MAX_NUM = 300;
    List<String> items = new ArrayList<>();

    /**
     * The tapped position is ignored: every slot opens the same album for up to three pictures,
     * and request code 101 ties the result to onActivityResult.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.caldevo.fileProvider")
                .setCount(3)
                .start(101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves items unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {

                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (resultPhotos != null) {

                    // Each branch inserts the picks at the front in picked order and drops as many
                    // entries from the end, so the list stays at three. From ["", "", ""], picking
                    // A and B inserts B then A to give [A, B, "", "", ""], and two removals leave
                    // [A, B, ""]. Pictures picked earlier shift right, and the rightmost ones fall
                    // off.
                    if (resultPhotos.size() == 1) {
                        items.add(0, resultPhotos.get(0).path);
                        items.remove(items.size() - 1);
                    } else if (resultPhotos.size() == 2) {
                        items.add(0, resultPhotos.get(1).path);
                        items.add(0, resultPhotos.get(0).path);
                        items.remove(items.size() - 1);
                        items.remove(items.size() - 1);
                    } else if (resultPhotos.size() == 3) {
                        items.add(0, resultPhotos.get(2).path);
                        items.add(0, resultPhotos.get(1).path);
                        items.add(0, resultPhotos.get(0).path);
                        items.remove(items.size() - 1);
                        items.remove(items.size() - 1);
                        items.remove(items.size() - 1);
                    }

                    // Rebinds all three slots so filled ones show their picture and empty ones the
                    // add view.
                    adapter.setNewData(items);
                }
            }
        }
    }


    ProgressDialog pd;
    /**
     * Filled by upload responses and cleared at the start of each submit.
     */
    List<String> urls = new ArrayList<>();
    Context context;

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Both the text and the phone must be non-empty, or the tap does nothing; the
                // phone format is checked only after the uploads, inside postFeedback.
                if (!TextUtils.isEmpty(etForm.getText().toString()) && !TextUtils.isEmpty(etPhone.getText().toString())) {
                    pd.show();
                    // postFeedback is assigned right after this call, before the 300 ms delay
                    // ends, so it is set by the time any upload can answer.
                    tvSubmit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Every entry of items is uploaded anew on each submit, empty slots
                            // included. Failed uploads add nothing, so urls holds only the
                            // successful ones, in completion order.
                            urls.clear();
                            // The count starts at the number of entries, three here, and each
                            // answer takes one off through uploaded().
                            uploadsLeft = items.size();
                            for (String path : items) {
                                AndroidNetworking.upload("https://www.appserver.example/api/common/upload")
                                        .addMultipartFile("file", new File(path))
                                        .addMultipartParameter("token", kv.getString("token", ""))
                                        .build()
                                        .getAsObject(FileBean.class, new ParsedRequestListener<FileBean>() {
                                            @Override
                                            public void onResponse(FileBean response) {
                                                // The response gives a path relative to the server
                                                // root, so the host is prepended; a refused upload
                                                // carries no path.
                                                if (response.getCode() == 1) {
                                                    urls.add("http://www.appserver.example" + response.getData().getUrl());
                                                }
                                                uploaded();
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                // A failed upload still counts as answered, so one
                                                // error does not stop the feedback from being sent.
                                                uploaded();
                                            }
                                        });
                            }
                        }
                    }, 300);
                    // runs once every image upload has answered, see uploaded()
                    postFeedback = new Runnable() {
                        @Override
                        public void run() {
                            // A number that fails the regex dismisses the dialog without posting.
                            if (RegexUtils.isMobileSimple(etPhone.getText().toString())) {
                                // Joins the collected URLs with commas, so [u1, u2] becomes
                                // "u1,u2"; with no successful upload the parameter is an empty
                                // string.
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < urls.size(); i++) {
                                    if (i != 0) {
                                        builder.append(",");
                                    }
                                    builder.append(urls.get(i));
                                }
                                AndroidNetworking.post("https://www.appserver.example/api/user/feedbank")
                                        .addBodyParameter("imgurls", builder.toString())
                                        .addBodyParameter("content", etForm.getText().toString())
                                        .addBodyParameter("mobile", etPhone.getText().toString())
                                        .addBodyParameter("token", kv.getString("token", ""))
                                        .build()
                                        .getAsObject(CommonBean.class, new ParsedRequestListener<CommonBean>() {
                                            @Override
                                            public void onResponse(CommonBean response) {
                                                LogUtils.e(response);
                                                pd.dismiss();
                                                ToastUtils.showShort(response.getMsg());
                                                // Only an accepted feedback opens the success
                                                // screen and closes the form.
                                                if (response.getCode() == 1) {
                                                    YiJiSuccessActivity.action(mContext);
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                // A network or parse failure closes the dialog and
                                                // shows the error text, leaving the form open for
                                                // another try.
                                                pd.dismiss();
                                                LogUtils.e(anError.getMessage());
                                                ToastUtils.showShort(anError.getMessage());
                                            }
                                        });
                            } else {
                                // The finished uploads are not reused: a later submit clears urls
                                // and uploads every entry again.
                                pd.dismiss();
                                ToastUtils.showShort("请输入正确手机号");
                            }
                        }
                    };
                }
                break;
        }
    }

    /**
     * Number of uploads still waiting for an answer; uploaded() runs postFeedback when it reaches
     * zero.
     */
    int uploadsLeft;
    /**
     * Rebuilt on each submit tap; it reads etForm and etPhone when it runs, not when it is built.
     */
    Runnable postFeedback;

    /**
     * Counts one answered upload, successful or not; the last one posts the feedback.
     */
    void uploaded() {
        if (--uploadsLeft == 0) {
            postFeedback.run();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yijian;
    }

    @Override
    public void onSuccess(CommonBean data) {
        pd.dismiss();
        if (data.getCode() == 1) {

            YiJiSuccessActivity.action(mContext);
        }

        finish();
    }

    /**
     * Draws one picture slot per entry; sv_one is the child click target in every slot, and
     * whether the entry is empty decides which of sv_one and iv_one is visible.
     */
    static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(@Nullable List<String> data) {
            super(R.layout.item_yijian_tupian, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.addOnClickListener(R.id.sv_one);
            if (TextUtils.isEmpty(item)) {
                helper.setVisible(R.id.sv_one, true);
                helper.setVisible(R.id.iv_one, false);
            } else {
                helper.setVisible(R.id.sv_one, false);
                helper.setVisible(R.id.iv_one, true);
                ImageView imageview = helper.getView(R.id.iv_one);
                // Glide loads the local file path picked in the album; mContext here is the
                // adapter's own field, since this nested class is static.
                Glide.with(mContext).load(item).into(imageview);
            }


        }
    }

}
