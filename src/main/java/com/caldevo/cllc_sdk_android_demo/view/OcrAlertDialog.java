/*
 * Non-cancelable dialog built in its constructor from dialog_ocr_alert. It shows the given
 * message, which setMsg can replace while it is open, and its retry button dismisses the dialog
 * before calling the listener, which may be null.
 */
package com.caldevo.cllc_sdk_android_demo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldevo.R;
import com.caldevo.cllc_sdk_android_demo.listener.OcrAlertDialogListener;

/**
 * Alert shown when liveness detection is interrupted; the retry button dismisses it and calls
 * the listener.
 */
public class OcrAlertDialog extends Dialog {
    private TextView tvMsg;

    public OcrAlertDialog(Context context, String message, final OcrAlertDialogListener listener) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_ocr_alert);
        // Back presses and outside taps cannot close it, so the user leaves only through the retry
        // button.
        setCancelable(false);
        tvMsg = findViewById(R.id.tv_msg);
        tvMsg.setText(message);
        findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void setMsg(String message) {
        tvMsg.setText(message);
    }
}
