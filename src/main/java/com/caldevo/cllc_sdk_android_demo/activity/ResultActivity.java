/*
 * Shows the result screen and counts visits in MMKV under "failed", raising it from 0 to 1 and
 * from 1 to 2 and leaving it there. Back and the close button finish the screen. On destroy it
 * posts an ORCingEvent and finishes every activity except MainActivity.
 */
package com.caldevo.cllc_sdk_android_demo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.caldevo.R;
import com.caldevo.event.ORCingEvent;
import com.caldevo.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * 结果页面
 */

public class ResultActivity extends AppCompatActivity implements View.OnClickListener {
	private Button bt_close;
	private RelativeLayout rl_back;

	private TextView tv_r;
	MMKV kv;
	int fialed;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		BarUtils.setStatusBarLightMode(this, true);
		BarUtils.setStatusBarColor(this, Color.WHITE);

		tv_r = findViewById(R.id.tv_r);
		rl_back = findViewById(R.id.rl_back);
		bt_close = findViewById(R.id.bt_close);
		bt_close.setOnClickListener(this);
		rl_back.setOnClickListener(this);

		kv = MMKV.defaultMMKV();
		// Runs on each creation whatever the outcome; values of 2 or more stay unchanged.
		fialed = kv.getInt("failed", 0);
		if (fialed == 0) {
			kv.putInt("failed", 1);
		} else if (fialed == 1) {
			kv.putInt("failed", 2);
		}
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bt_close || id == R.id.rl_back) {
			finish();
		}
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The event is posted first, then the back stack is cleared down to MainActivity.
		EventBus.getDefault().post(new ORCingEvent(true));
		ActivityUtils.finishOtherActivities(MainActivity.class, true);
	}
}
