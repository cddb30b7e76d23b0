/*
 * Shows one of several fixed pages chosen by the integer extra "index". Values 0, 3 and 4 load
 * bundled HTML assets into the WebView, while 1 and 2 show a drawable at a set aspect ratio.
 * action is the intended entry point that supplies the extra. Any other value makes neither view
 * visible here, leaving the layout's own visibility. The back image simply finishes the activity.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;

public class ShenMingActivity extends BaseMvpActivity {

    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.wv_load)
    WebView wvLoad;
    @BindView(R.id.iv_load)
    SimpleDraweeView iv_load;

    /**
     * Kept after initView so the chosen page is known; written only from the launching intent.
     */
    public int index;

    public static void action(Context context, int index) {
        Intent intent = new Intent(context, ShenMingActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shenming;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // A missing extra gives 0, which loads the first HTML asset.
        index = getIntent().getIntExtra("index", 0);
        switch (index) {
            case 0:
                wvLoad.loadUrl("file:///android_asset/index.html");//加载assets文件资源
                // The client is set after loadUrl, but it is still in place before any link inside
                // the page is followed.
                wvLoad.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);   //使用当前WebView处理跳转
                        return true;     //true表示此事件在此处被处理，不需要再广播
                    }

                });
                wvLoad.setVisibility(View.VISIBLE);
                break;
            case 1:
                // The view's height follows its width divided by this ratio; a width of 1000 px at
                // 0.967 gives about 1034 px.
                iv_load.setAspectRatio(0.967f);
                iv_load.setImageResource(R.drawable.ic_zhongshu_ruler);
                iv_load.setVisibility(View.VISIBLE);
                break;
            case 2:
                // With 0.76, a width of 1000 px gives a height of about 1316 px.
                iv_load.setAspectRatio(0.76f);
                iv_load.setImageResource(R.drawable.ic_zhuangbei_hecheng);
                iv_load.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Asset path with non-ASCII characters, resolved inside the bundled assets folder.
                wvLoad.loadUrl("file:///android_asset/乐游园个人信息保护政策.html");//加载assets文件资源
                wvLoad.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);   //使用当前WebView处理跳转
                        return true;     //true表示此事件在此处被处理，不需要再广播
                    }
                });
                wvLoad.setVisibility(View.VISIBLE);
                break;
            case 4:
                wvLoad.loadUrl("file:///android_asset/乐游园服务使用协议.html");//加载assets文件资源
                wvLoad.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);   //使用当前WebView处理跳转
                        return true;     //true表示此事件在此处被处理，不需要再广播
                    }
                });
                wvLoad.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * No presenter requests are made here, so errors need no handling.
     */
    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.imageView11)
    public void onViewClicked() {
        finish();
    }
}
