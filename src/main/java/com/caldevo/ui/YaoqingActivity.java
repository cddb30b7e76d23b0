/*
 * Shows a horizontally paged list of poster images fetched through YaoqingPresenter and lets the
 * user save any one of them into the device's DCIM folder. initView attaches the presenter, asks
 * it for posters using the token kept in default MMKV storage, and sets up an empty adapter; the
 * presenter's onSuceessPoster callback later fills it. A tap on a row's save button reaches
 * onItemChildClick, which hands that row's string to downloadImg. Downloads carry the tag
 * "download" so onDestroy can cancel any still running when the screen closes.
 */
package com.caldevo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.PosterBean;
import com.caldevo.ui.contract.YaoqingContract;
import com.caldevo.ui.presenter.YaoqingPresenter;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

public class YaoqingActivity extends BaseMvpActivity<YaoqingPresenter> implements YaoqingContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Holds the poster strings; it is created with null data and filled only when the presenter
     * answers through onSuceessPoster.
     */
    YaoQingAdapter yaoQingAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    YaoqingPresenter presenter;
    MMKV kv;
    Context mContext;
    public static void action(Context context) {
        context.startActivity(new Intent(context, YaoqingActivity.class));
    }

    /**
     * Created anew on each downloadImg call and dismissed by that download's success or error
     * callback.
     */
    private ProgressDialog pd;
    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        mContext = this;
        kv = MMKV.defaultMMKV();
        presenter = new YaoqingPresenter();
        presenter.attachView(this);

        presenter.poster(kv.getString("token", ""));
        yaoQingAdapter = new YaoQingAdapter(null);
        // The horizontal layout together with the PagerSnapHelper below makes the list swipe one
        // poster at a time, settling on a single item after each fling.
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(yaoQingAdapter);
        yaoQingAdapter.setOnItemChildClickListener(this);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvList);
    }

    @Override
    public void onSuceessPoster(PosterBean bean) {
        // The data replaces the whole list, and the adapter then rebinds every poster through
        // convert.
        yaoQingAdapter.setNewData(bean.getData());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Shows a cancelable progress dialog, then after 300 ms downloads the image into /sdcard/DCIM/
     * under a name built from the current time in milliseconds, so a timestamp of 1234 gives
     * 1234.png and two saves never share a name unless started in the same millisecond.
     */
    public void downloadImg(String img) {
        pd = new ProgressDialog(mContext);
        pd.setTitle("");
        pd.setMessage("正在下载...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                String fileName = System.currentTimeMillis() + ".png";
                AndroidNetworking.download("http://" + img, "/sdcard/DCIM/", fileName)
                        .setTag("download")
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                pd.dismiss();
                                ToastUtils.showShort("已保存到/sdcard/DCIM/");
                                // The media-scanner broadcast tells the system about the new file
                                // so gallery apps can list it without waiting for a later scan.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File("/sdcard/DCIM/" + fileName))));

                            }

                            @Override
                            public void onError(ANError error) {
                                // Any failure closes the dialog and shows a short toast; no file
                                // path is reported.
                                pd.dismiss();
                                ToastUtils.showShort("下载失败,请尝试截屏");
                            }
                        });

            }
        }, 300);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter's data is a List<String>, and position is the tapped
        // row, so the string is that row's poster.
        String img = (String) adapter.getData().get(position);
        downloadImg(img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaoqing;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any download started by downloadImg, since each one is tagged "download".
        AndroidNetworking.cancel("download");
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Binds each poster string to one item_poster row: the drawee view loads it over http, and the
     * row's btn_save is registered as a child click so onItemChildClick receives the tap with the
     * row position.
     */
    static class YaoQingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public YaoQingAdapter(@Nullable List<String> data) {
            super(R.layout.item_poster, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView draweeView = helper.getView(R.id.sdw_item);
            draweeView.setImageURI(Uri.parse("http://" + item));
            helper.addOnClickListener(R.id.btn_save);
        }
    }

}
