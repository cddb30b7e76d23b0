/*
 * Privacy dialog. A WebView shows an HTML policy bundled in the app's assets, and any link clicked
 * inside that page loads in the same WebView. The agree button closes the dialog. Two text links
 * each open ShenMingActivity, one with code 3 and the other with code 4.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.caldevo.R;
import com.caldevo.ui.ShenMingActivity;

public class PrivageDialog extends BaseDialog<PrivageDialog> {
    @BindView(R.id.wv_con)
    WebView wvCon;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_pri)
    TextView tvPri;
    Context mContext;
    public PrivageDialog(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public View onCreateView() {
        // Takes 85% of the screen width on a white background with 5dp rounded corners; the views
        // are bound here, before setUiBeforShow fills them.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_privage, null);
        ButterKnife.bind(this, inflate);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFF"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        wvCon.loadUrl("file:///android_asset/乐游园个人信息保护政策.html");
        wvCon.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);//使用当前的WebView加载一个新的URL
                return true;//返回值为true时表示WebView不会自己处理URL（即不会加载这个URL）。
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree only dismisses the dialog; nothing is saved here.
                dismiss();
            }
        });
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tv_yinsi link passes 3 and the tv_pri link passes 4, so each opens
                // ShenMingActivity with its own code.
                ShenMingActivity.action(mContext,3);
            }
        });
        tvPri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenMingActivity.action(mContext,4);
            }
        });

    }
}
