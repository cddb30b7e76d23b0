/*
 * Callback that the alert dialog's retry button calls with the clicked view, after the dialog is
 * dismissed.
 */
package com.caldevo.cllc_sdk_android_demo.listener;

import android.view.View;

public interface OcrAlertDialogListener {
    void onClick(View v);
}
