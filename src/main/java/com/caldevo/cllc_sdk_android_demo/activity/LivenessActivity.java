/*
 * Runs a face liveness check and passes the outcome to ResultActivity. It reads a
 * whitespace-separated motion sequence and the user's details from the launching Intent, hands
 * them to the SDK manager together with a listener, and then drives the on-screen guidance from
 * the SDK's callbacks. Each motion callback goes through updateUi, which sets the prompt text, the
 * demo animation, a progress dot and an optional voice hint. Interruptions stop the detector and
 * show an alert whose button restarts from the first motion. Verification callbacks show a
 * progress dialog and end by opening ResultActivity with a success flag and a message.
 */
package com.caldevo.cllc_sdk_android_demo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.chuanglan.cllc.CLLCSDKManager;
import com.chuanglan.cllc.listener.LivenessListener;
import com.chuanglan.cllc.modle.CLLCImageResult;
import com.chuanglan.cllc.modle.CLLCParameter;
import com.caldevo.BaseApp;
import com.caldevo.R;
import com.caldevo.cllc_sdk_android_demo.frameLayout.CameraOverlapFragment;
import com.caldevo.cllc_sdk_android_demo.listener.OcrAlertDialogListener;
import com.caldevo.cllc_sdk_android_demo.utils.DisplayUtils;
import com.caldevo.cllc_sdk_android_demo.utils.OcrMediaPlayer;
import com.caldevo.cllc_sdk_android_demo.view.LFGifView;
import com.caldevo.cllc_sdk_android_demo.view.OcrAlertDialog;
import com.tencent.mmkv.MMKV;

public class LivenessActivity extends AppCompatActivity {

	/**
	 * 待检测动作类型列表（0眨眼、1点头、2张嘴、3摇头）
	 */
	private int[] mDetectList = null;
	/**
	 * 待检测动作列表
	 */
	private String[] mMotionList = null;

	/**
	 * Intent extra keys read in initView: OUTTYPE and COMPLEXITY are passed unchanged to the SDK
	 * parameters, and SOUND_NOTICE turns voice hints on or off.
	 */
	public final static String OUTTYPE = "outType";
	public final static String COMPLEXITY = "complexity";
	public final static String CARD_NO = "cardNo";
	public final static String NAME = "name";
	public final static String IS_HACK = "isHack";
	public final static String SOUND_NOTICE = "soundNotice";
	/**
	 * Key for the motion sequence string, for example "BLINK NOD", which initView turns into
	 * mDetectList {0, 1}.
	 */
	public final static String EXTRA_MOTION_SEQUENCE = "com.linkface.liveness.motionSequence";

	// 根据此变量判断界面动画是需要加载新动画还是继续播放当前动画
	private final static int CURRENT_ANIMATION = -1;

	private LFGifView mGvView;            // 动作演示界面
	private TextView mNoteTextView;        // 动作文字提示
	/**
	 * Holds one dot per motion, added in order, so child index i belongs to mDetectList[i].
	 */
	private ViewGroup mVGBottomDots;    // 进度提示小图标
	private OcrMediaPlayer mMediaPlayer = new OcrMediaPlayer();    // 系统播放器

	private CameraOverlapFragment cameraOverlapFragment;

	private OcrAlertDialog ocrAlertDialog;        // 自定义AlertDialog

	/**
	 * Overwritten in initView from the SOUND_NOTICE extra, which Bundle.getBoolean reads as false
	 * when it is absent.
	 */
	private boolean mSoundNoticeOrNot = true;
	private ImageView iv_test;
	private RelativeLayout rl_back;
	private Context mContext;
	private ProgressDialog m_Dialog;
	/**
	 * Read from MMKV in onCreate and appended as a query parameter to the verification endpoint
	 * given to the SDK; it is an empty string when nothing is stored.
	 */
	String token;
	MMKV kv;
	// 陀螺仪监听（空实现）
	SensorEventListener mSensorEventListener = new SensorEventListener() {

		@Override
		public void onSensorChanged(SensorEvent event) {
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_liveness);
		// The token must be loaded before initView runs, because initView builds the verification
		// endpoint from it.
		kv = MMKV.defaultMMKV();
		token = kv.getString("token", "");
		BarUtils.setStatusBarLightMode(this, true);
		BarUtils.setStatusBarColor(this, Color.WHITE);
		mContext = this;
		initView();
	}

	private void initView() {
		mGvView = findViewById(R.id.id_gv_play_action);
		mNoteTextView = findViewById(R.id.noteText);
		rl_back = findViewById(R.id.rl_back);
		iv_test = findViewById(R.id.iv_test);
		cameraOverlapFragment = (CameraOverlapFragment) getSupportFragmentManager().findFragmentById(R.id.overlapFragment);
		rl_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 获取传递的检测动作参数
		Bundle b = getIntent().getExtras();
		// getExtras() and the motion string must be non-null, or this line throws; the split
		// treats runs of spaces or tabs as a single separator.
		mMotionList = b.getString(EXTRA_MOTION_SEQUENCE).split("\\s+");
		String[] motions = b.getString(EXTRA_MOTION_SEQUENCE).split("\\s+");
		mDetectList = new int[motions.length];
		// Maps each motion name, ignoring case, to the type code used by playSoundNotice and
		// removeDetectWaitUI; "blink yaw" becomes {0, 3}.
		for (int i = 0; i < motions.length; i++) {
			if (motions[i].equalsIgnoreCase("BLINK")) {
				mDetectList[i] = 0;
			} else if (motions[i].equalsIgnoreCase("NOD")) {
				mDetectList[i] = 1;
			} else if (motions[i].equalsIgnoreCase("MOUTH")) {
				mDetectList[i] = 2;
			} else if (motions[i].equalsIgnoreCase("YAW")) {
				mDetectList[i] = 3;
			}
		}
		mSoundNoticeOrNot = b.getBoolean(SOUND_NOTICE);//声音回调

		CLLCParameter params = new CLLCParameter();
		params.setMotionList(mDetectList);
		params.setOutputType(b.getString(OUTTYPE));
		params.setComplexity(b.getString(COMPLEXITY));
		params.setTime(10);
		// The name and card number go both into BaseApp's static fields and into the SDK
		// parameters.
		BaseApp.name = getIntent().getStringExtra("name");
		params.setName(getIntent().getStringExtra("name"));
		BaseApp.idcard = getIntent().getStringExtra("cardNo");
		params.setCardNo(getIntent().getStringExtra("cardNo"));
		params.setHack(false);
		// The parameters are set before the listener and endpoint are registered.
		CLLCSDKManager.getInstance().setCLLCParameter(params);//设置相关配置回调参数
		CLLCSDKManager.getInstance().setLivenessListener(new LivenessListener() {
			@Override
			public void onLivenessDetect(int actionType, int code, CLLCImageResult[] data) {
				onLivenessDetectCallBack(actionType, code, data);
			}

			@Override
			public void onError(int type, String error) {
				dismissDialog();
				skipResultActivity(false, error, error);
			}

			@Override
			public void startVerify() {//校验开始
				showProgressDialog();
			}

			@Override
			public void verifyResult(int type, String result) {
				dismissDialog();
				// Only type 1000 is treated as success, and its result text becomes the message;
				// any other type opens a failure result with that same text.
				if (type == 1000) {
					dataAnalysis(result);
				} else {
					skipResultActivity(false, result, result);
				}
			}

			@Override
			public void detectTimeout() {//检测超时
				showDialog("动作超时");
			}

			@Override
			public void detectInterrupt(int type) {//检测中断
				// Types other than 0 and 1 show no alert.
				if (type == 0) { // 检测目标超出活体检测框
					LivenessActivity.this.showDialog("请勿移出框外，并连续完成检测动作");
				} else if (type == 1) { // 检测到多人脸
					LivenessActivity.this.showDialog("检测到多个人脸，请重新尝试检测");
				}
			}
		}, "https://service.example/api/Inter/rxzh?token=" + token);

		mVGBottomDots = findViewById(R.id.viewGroup);

		// Builds one 6dp dot with a 6dp left margin for each motion, and every dot starts enabled.
		int stepsCount = mDetectList.length;
		int i;
		for (i = 0; i < stepsCount; i++) {
			TextView tv = new TextView(this);
			tv.setBackgroundResource(R.drawable.drawable_liveness_detect_bottom_cicle_bg_selector);
			tv.setEnabled(true);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dp2px(this, 6f), DisplayUtils.dp2px(this, 6f));
			lp.leftMargin = DisplayUtils.dp2px(this, 6f);
			mVGBottomDots.addView(tv, lp);
		}
	}

	private void startAnimation(int animationType) {

		// CURRENT_ANIMATION (-1) keeps the animation that is playing now; any other value is
		// loaded as a raw movie resource.
		if (animationType == CURRENT_ANIMATION) {
			//根据此变量判断界面动画是需要加载新动画还是继续播放当前动画
		} else {
			mGvView.setMovieResource(animationType);
		}
	}

	/**
	 * currentStep is 1-based. The animation is reloaded only when animationId is non-zero, and the
	 * voice hint uses the same step number.
	 */
	private void updateUi(int stringId, int animationId, int currentStep) {

		mNoteTextView.setText(getStringWithID(stringId));

		if (animationId != 0) {
			startAnimation(animationId);
		}

		// 重置上一张图片
		int prePos = currentStep - 2;
		if (prePos >= 0) {
			mVGBottomDots.getChildAt(prePos).setEnabled(false);
		}

		playSoundNotice(currentStep);
	}

	/**
	 * step is 1-based, so mDetectList[step - 1] is the current motion; a step of 0 or less, or a
	 * sound setting of false, plays nothing.
	 */
	private void playSoundNotice(int step) {
		if (step <= 0)
			return;
		if (mDetectList[step - 1] == 0) {
			if (mSoundNoticeOrNot)
				mMediaPlayer.setMediaSource(mContext, "notice_blink.mp3", true);
		} else if (mDetectList[step - 1] == 1) {
			if (mSoundNoticeOrNot)
				mMediaPlayer.setMediaSource(mContext, "notice_nod.mp3", true);
		} else if (mDetectList[step - 1] == 2) {
			if (mSoundNoticeOrNot)
				mMediaPlayer.setMediaSource(mContext, "notice_mouth.mp3", true);
		} else if (mDetectList[step - 1] == 3) {
			if (mSoundNoticeOrNot)
				mMediaPlayer.setMediaSource(mContext, "notice_yaw.mp3", true);
		}
	}

	private String getStringWithID(int id) {
		return getResources().getString(id);
	}

	/**
	 * Returns true only when the alert exists and is visible; a non-null message also replaces
	 * that alert's text, so repeated interruptions reuse one dialog.
	 */
	private boolean isDialogShowing(String message) {
		boolean isDialogShowing = false;
		if ((ocrAlertDialog != null) && (ocrAlertDialog.isShowing())) {
			if (message != null) {
				ocrAlertDialog.setMsg(message);
			}
			isDialogShowing = true;
		}
		return isDialogShowing;
	}

	/**
	 * The SDK's step index is 0-based and is raised by one for updateUi. For actionType -1000, the
	 * second argument carries an error code instead of a step.
	 */
	private void onLivenessDetectCallBack(int actionType, int currentStep, CLLCImageResult[] imageResult) {

		if (actionType == 0) {
			updateUi(R.string.note_blink, R.raw.raw_detect_blink, currentStep + 1);
		} else if (actionType == 1) {
			updateUi(R.string.note_nod, R.raw.raw_detect_nod, currentStep + 1);
		} else if (actionType == 2) {
			updateUi(R.string.note_mouth, R.raw.raw_detect_mouth, currentStep + 1);
		} else if (actionType == 3) {
			updateUi(R.string.note_yaw, R.raw.raw_detect_yaw, currentStep + 1);
		} else if (actionType == 4) {
			// Type 4 marks the last step: the player is released and every prompt view is hidden.
			updateTheLastStepUI(mVGBottomDots);
		} else if (actionType == 5) {
			// 检测目标超出活体检测框
			showDialog("追踪目标丢失");
		} else if (actionType == 7) {
			// 不处理
		} else if (actionType == 8) {
			// Type 8 shows the prompt for the first motion, the same as after a restart.
			removeDetectWaitUI();
		} else if (actionType == -1000) {
			String tips;
			switch (currentStep) {
				case 1002:
					tips = "未获取到图片数据";
					break;
				case 1003:
					tips = "内部错误";
					break;
				case 1004:
					tips = "包名绑定错误";
					break;
				case 1005:
					tips = "sdk初始化失败,模型加载失败";
					break;

				default:
					tips = "未知异常";
					break;
			}
			Toast.makeText(getApplicationContext(), tips, Toast.LENGTH_LONG).show();
			// Closes the activity after the error toast, so the check cannot continue.
			onErrorHappen();
		}
	}

	public void onErrorHappen() {
		finish();
	}

	private void hideIndicateView() {
		if (mGvView != null) {
			mGvView.setVisibility(View.GONE);
		}

		if (mVGBottomDots != null) {
			mVGBottomDots.setVisibility(View.GONE);
		}

		if (mNoteTextView != null) {
			mNoteTextView.setVisibility(View.GONE);
		}
	}

	private void showIndicateView() {
		if (mGvView != null) {
			mGvView.setVisibility(View.VISIBLE);
		}
		if (mVGBottomDots != null) {
			mVGBottomDots.setVisibility(View.VISIBLE);
		}
		if (mNoteTextView != null) {
			mNoteTextView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// If an alert is still visible on return, stop the sound so it does not play behind the
		// alert.
		if (isDialogShowing(null)) {
			mMediaPlayer.stop();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMediaPlayer.stop();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// With the fragment nulled, setLivenessState does nothing after destruction; the alert and
		// progress dialogs are closed with the window.
		cameraOverlapFragment = null;
		ocrAlertDialogClose();
		dismissDialog();
	}

	private void updateTheLastStepUI(ViewGroup stepIndicate) {

		mMediaPlayer.release();

		hideIndicateView();
	}

	/**
	 * Stops the detector first. If an alert is already visible, only its text is updated;
	 * otherwise all dots are re-enabled, the prompts are hidden and a new alert is built.
	 */
	private void showDialog(String message) {
		setLivenessState(true);
		if (isDialogShowing(message)) {
			return;
		}

		int stepsCount = mDetectList.length;
		if (stepsCount >= 1) {
			for (int i = 0; i < stepsCount; i++) {
				View dotView = mVGBottomDots.getChildAt(i);
				if (dotView != null) {
					dotView.setEnabled(true);
				}
			}
		}
		hideIndicateView();

		ocrAlertDialog = new OcrAlertDialog(mContext, message, new OcrAlertDialogListener() {

			@Override
			public void onClick(View v) {
				showIndicateView();
				restartAnimationAndLiveness();
				setLivenessState(false);
			}
		});

		// The alert is created but not shown while the activity is finishing, and the player is
		// then left as it is.
		if (((Activity) mContext).isFinishing())
			return;

		ocrAlertDialog.show();

		mMediaPlayer.release();
	}

	public void ocrAlertDialogClose() {
		if (ocrAlertDialog != null) {
			if (ocrAlertDialog.isShowing()) {
				ocrAlertDialog.dismiss();
			}
			ocrAlertDialog = null;
		}
	}

	/**
	 * Resets the detector, marks the first dot, releases the player and shows the first motion's
	 * prompt.
	 */
	private void restartAnimationAndLiveness() {
		setLivenessState(false);

		int stepsCount = mDetectList.length;
		if (stepsCount >= 1) {
			// The first dot is disabled here directly, because updateUi at step 1 leaves every dot
			// unchanged.
			mVGBottomDots.getChildAt(0).setEnabled(false);
		}

		mMediaPlayer.release();

		removeDetectWaitUI();
	}

	/**
	 * true stops the detector and false resets it; both do nothing once onDestroy has nulled the
	 * fragment.
	 */
	private void setLivenessState(boolean stop) {

		if (stop) {
			if (cameraOverlapFragment != null) {
				cameraOverlapFragment.stopDetector();
			}
		} else {
			if (cameraOverlapFragment != null) {
				cameraOverlapFragment.resetDetector();
			}
		}
	}

	/**
	 * Sends a boolean "result" and a string "msg" to ResultActivity, then finishes so that Back
	 * does not return to the detection screen.
	 */
	private void skipResultActivity(boolean isSuccess, String result, String msg) {
		Intent intent = new Intent(LivenessActivity.this, ResultActivity.class);
		intent.putExtra("result", isSuccess);
		intent.putExtra("msg", msg);
		startActivity(intent);
		finish();
	}

	/**
	 * Shows the first motion as step 1; a type code outside 0 to 3 leaves the UI unchanged.
	 */
	private void removeDetectWaitUI() {
		switch (mDetectList[0]) {
			case 0:
				updateUi(R.string.note_blink, R.raw.raw_detect_blink, 1);
				break;

			case 1:
				updateUi(R.string.note_nod, R.raw.raw_detect_nod, 1);
				break;

			case 2:
				updateUi(R.string.note_mouth, R.raw.raw_detect_mouth, 1);
				break;

			case 3:
				updateUi(R.string.note_yaw, R.raw.raw_detect_yaw, 1);
				break;

			default:
				break;
		}
	}

	/*
	 * 跳转结果页展示校验结果
	 * */
	private void dataAnalysis(String dataStr) {
		skipResultActivity(true, "提示", dataStr);
	}

	/**
	 * Maps known English verification messages to Chinese text; any other message gives a generic
	 * failure text.
	 */
	private String getErrorMsg(String msg) {
		switch (msg) {
			case "Name and idcard number doesn’t match":
				return "姓名与身份证号不匹配";
			case "Invalid idcard number":
				return "查无此身份证号";
			case "Gongan service timeout":
				return "接口获取超时";
			case "Gongan service is unavailable temporarily":
				return "服务不可用";
			case "Gongan photo doesn’t exist":
				return "姓名和身份证号匹配，近照不存在";
			case "Network error":
				return "网络错误";
			case "Invalid name":
				return "身份证姓名有误";
		}
		return "认证失败";
	}

	/**
	 * 显示ProgressDialog
	 */
	private void showProgressDialog() {
		// Creates an indeterminate dialog if none exists. An existing dialog that is showing is
		// kept, and a hidden one is dropped and rebuilt, recursing only once because the field is
		// nulled first.
		if (m_Dialog == null) {
			m_Dialog = ProgressDialog.show(this, "请等待...", "正在校验...", true);
		} else if (!m_Dialog.isShowing()) {
			m_Dialog.dismiss();
			m_Dialog = null;
			showProgressDialog();
		}
	}

	/**
	 * 关闭ProgressDialog
	 */
	private void dismissDialog() {

		// The null check means the error, verifyResult and onDestroy paths can all call this
		// whether or not a dialog is open.
		if (m_Dialog != null) {
			m_Dialog.dismiss();
			m_Dialog = null;
		}
	}
}
