/*
 * Flyco BaseDialog at 85% width that shows the constructor's message in dialog_xuerong_fail; its
 * only button dismisses it. The message is kept in a field and set in setUiBeforShow, because the
 * text view exists only after onCreateView.
 */
package com.caldevo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.caldevo.R;

/**
 * Dialog telling that a compose failed, with the server's message.
 */
public class XueRongFailDialog extends BaseDialog<XueRongFailDialog> {
    TextView tvMsg;
    Button btnOk;
    String msg;

    public XueRongFailDialog(Context context, String msg) {
        super(context);
        this.msg = msg;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_xuerong_fail, null);
        tvMsg = inflate.findViewById(R.id.tv_msg);
        btnOk = inflate.findViewById(R.id.btn_ok);
        // The rounded white background matches the other compose dialogs, and dp2px(5) keeps the
        // corner radius independent of density.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFF"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvMsg.setText(msg);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
