// Stand-in for mmDialog's MMAlertDialog: builds (does not show) a plain alert dialog.
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MMAlertDialog {
    public static AlertDialog showDialog(Context context, String title, String content, String cancelText, String sureText,
                                         boolean cancelable, DialogInterface.OnClickListener cancelListener,
                                         DialogInterface.OnClickListener sureListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(sureText, sureListener);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancelListener);
        }
        return builder.create();
    }
}
