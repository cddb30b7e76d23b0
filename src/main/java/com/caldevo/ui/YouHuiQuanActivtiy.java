/*
 * Opens a screen that only inflates activity_youhuiquan, with no view setup, and whose onError
 * does nothing.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;

import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;

public class YouHuiQuanActivtiy extends BaseMvpActivity{

    /**
     * Starts it with a plain intent carrying no extras.
     */
    public static void  action(Context context) {
        context.startActivity(new Intent(context,YouHuiQuanActivtiy.class));
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youhuiquan;
    }
}
