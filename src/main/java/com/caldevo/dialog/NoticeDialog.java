/*
 * Notice dialog that shows a title and an HTML body passed to its constructor, with one button
 * that dismisses it. onCreateView sizes it to 85% of the screen width on a white background with
 * 5dp rounded corners and binds the views; setUiBeforShow then fills them.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.caldevo.R;

public class NoticeDialog extends BaseDialog<NoticeDialog> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_one)
    WebView wvOne;
    @BindView(R.id.btn_enter)
    Button btnEnter;
    String title;
    String content;

    public NoticeDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public View onCreateView() {

        widthScale(0.85f);
        // mContext is inherited from BaseDialog, since this class declares no field of its own.
        View inflate = View.inflate(mContext, R.layout.dialog_notice, null);
        ButterKnife.bind(this, inflate);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFF"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvTitle.setText(title);
        // The null base URL makes the WebView render content as literal HTML text.
        wvOne.loadDataWithBaseURL(null,content,"text/html","UTF-8",null);
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
