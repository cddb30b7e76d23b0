/*
 * Fragment whose view is a dark gray frame with a centered white label, and whose lifecycle drives
 * the CLLCSDKManager detector: onResume starts detection and onPause stops it, so detection runs
 * only between those calls. Callers can also stop detection directly, or restart it with
 * resetDetector.
 */
package com.caldevo.cllc_sdk_android_demo.frameLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chuanglan.cllc.CLLCSDKManager;

/**
 * Camera preview area of the liveness screen. No camera is opened here: the view is a dark
 * placeholder, and the fragment only runs the detector while it is resumed.
 */
public class CameraOverlapFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setBackgroundColor(Color.DKGRAY);
        TextView tv = new TextView(inflater.getContext());
        tv.setText("相机预览");
        tv.setTextColor(Color.WHITE);
        layout.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        CLLCSDKManager.getInstance().startDetect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing goes through stopDetector, the same path callers use, so both ways of stopping
        // stay identical.
        stopDetector();
    }

    public void stopDetector() {
        CLLCSDKManager.getInstance().stopDetect();
    }

    /**
     * Stop comes before start so that a retry begins a new detection pass from the detector's
     * stopped state.
     */
    public void resetDetector() {
        CLLCSDKManager.getInstance().stopDetect();
        CLLCSDKManager.getInstance().startDetect();
    }
}
