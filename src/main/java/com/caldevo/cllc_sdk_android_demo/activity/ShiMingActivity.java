/*
 * Collects an ID-card name and number, checks them against a server, and can take an Alipay
 * payment before starting a liveness check. The import button is debounced and its inputs are
 * validated locally. Then one request checks the card. If its count is under 3, a second request
 * may return an order string for Alipay; otherwise the user is sent to an upload screen. Either an
 * empty order string or a payment result of "9000" starts a chain of camera and storage permission
 * requests. That chain ends in initSDK(true), whose success callback opens LivenessActivity. At
 * startup the same SDK is initialised once with isLogin false, which shows no dialog and ignores
 * the init result.
 */
package com.caldevo.cllc_sdk_android_demo.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.cllc.CLLCSDKManager;
import com.chuanglan.cllc.listener.InitStateListener;
import com.caldevo.PayResult;
import com.caldevo.R;
import com.caldevo.cllc_sdk_android_demo.utils.CommonUtils;
import com.caldevo.cllc_sdk_android_demo.utils.SpUtils;
import com.caldevo.cllc_sdk_android_demo.utils.StringUtils;
import com.caldevo.ui.UploadShiMingActivity;
import com.caldevo.ui.bean.PayOrderAuthBean;
import com.caldevo.ui.bean.SFZBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShiMingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Checked with String.matches, so the whole name must fit: either 2 to 30 characters from the
     * Latin-letter class or 2 to 30 from the CJK-range class, with no mixing of the two.
     */
    public static String NAME = "^(([a-zA-Z+\\.?\\·?a-zA-Z+]{2,30}$)|([\\u4e00-\\u9fa5+\\·?\\u4e00-\\u9fa5+]{2,30}$))";
    /**
     * Accepts an 18-character form (6 digits with a non-zero first digit, year starting 18, 19 or
     * 2x/3x, month 01-12, day, 3 digits, then a digit or X/x) or a 15-character form with a
     * 2-digit year and no final check letter.
     */
    public static String CARD_ID = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
    private ImageView iv_back, iv_clean_name, iv_clean_card_no;
    private Button btn_import;
    private EditText et_name, et_card_no;
    /**
     * Minimum gap in milliseconds between two accepted import clicks, compared against
     * mLastClickTime.
     */
    public static final long TIME_INTERVAL = 1000;
    private long mLastClickTime = 0;
    /**
     * Single wait dialog shared by showDialog and dismissDialog; null whenever no dialog is held.
     */
    private ProgressDialog m_Dialog;
    /**
     * Request codes sent to requestPermissions and matched in onRequestPermissionsResult to decide
     * which step runs next.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 0;
    private static final int PERMISSION_REQUEST_SD_WRITE = 1;
    private static final int PERMISSION_REQUEST_WRITE = 2;
    private static final int PERMISSION_REQUEST_WRITE_LOGIN = 3;
    /**
     * Message.what tag used to hand the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Launches this screen from any Context with no extras.
     */
    public static void action(Context context) {
        Intent intent = new Intent(context, ShiMingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reads the saved token once here, so a token written later is not seen until the activity is
     * recreated. It then wires the watchers and listeners and starts a silent SDK init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ocr);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, 0xffffffff);
        kv = MMKV.defaultMMKV();
        token = kv.getString("token","");
        iv_back = findViewById(R.id.iv_back);
        et_name = findViewById(R.id.et_name);
        et_card_no = findViewById(R.id.et_card_no);
        btn_import = findViewById(R.id.btn_import);
        iv_clean_name = findViewById(R.id.iv_clean_name);
        iv_clean_card_no = findViewById(R.id.iv_clean_card_no);

        // Enables the import button only when both fields are non-empty, and shows this field's
        // clear icon while it has text.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the trimmed length for both fields, so a name made only of spaces counts as
                // empty and disables the button.
                if (editable.toString().trim().length() > 0) {
                    if (et_card_no.getText().toString().trim().length() > 0) {
                        btn_import.setEnabled(true);
                    } else {
                        btn_import.setEnabled(false);
                    }
                    iv_clean_name.setVisibility(View.VISIBLE);
                } else {
                    btn_import.setEnabled(false);
                    iv_clean_name.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the name watcher for the card field.
        et_card_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the untrimmed length of the card field, so a card value of only spaces
                // still shows the clear icon and can enable the button.
                if (editable.toString().length() > 0) {
                    if (et_name.getText().toString().trim().length() > 0) {
                        btn_import.setEnabled(true);
                    } else {
                        btn_import.setEnabled(false);
                    }
                    iv_clean_card_no.setVisibility(View.VISIBLE);
                } else {
                    iv_clean_card_no.setVisibility(View.GONE);
                    btn_import.setEnabled(false);
                }
            }
        });
        btn_import.setOnClickListener(this);
        iv_clean_name.setOnClickListener(this);
        iv_clean_card_no.setOnClickListener(this);

        iv_back.setOnClickListener(this);
        // Passes false, so a successful init at startup shows no dialog and does not open the
        // liveness screen.
        requestPermission(false);
    }

    /**
     * Before Android M, or when storage is already granted, calls initSDK directly. Otherwise it
     * picks the request code from isLogin, so the permission callback can resume with the same
     * flag.
     */
    private void requestPermission(boolean isLogin) {
        if (isMarshmallow()) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (isLogin) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_REQUEST_WRITE_LOGIN);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_REQUEST_WRITE);
                }

            } else {
                initSDK(isLogin);
            }
        } else {
            initSDK(isLogin);
        }
    }

    /**
     * First link of the liveness chain: camera, then storage via requestWriteSdPermission, then
     * initSDK(true). Each link either runs the next one directly or waits for the permission
     * callback.
     */
    private void onClickStartDetectLiveness() {
        if (isMarshmallow()) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
            } else {
                requestWriteSdPermission();
            }
        } else {
            requestWriteSdPermission();
        }


    }

    /**
     * Runtime permission checks exist only from API 23 (M); below that, permissions granted at
     * install are assumed.
     */
    private static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Unlike requestPermission, always continues with isLogin true, because it is only reached
     * from the liveness chain.
     */
    private void requestWriteSdPermission() {
        if (isMarshmallow()) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_SD_WRITE);

            } else {
                initSDK(true);
            }
        } else {
            initSDK(true);
        }

    }

    /**
     * Builds the liveness options from saved preferences, falling back to the defaults in the
     * helpers below. It passes them along with the raw field text to LivenessActivity, and any
     * exception is only printed.
     */
    private void startLiveness() {
        try {
            String name = et_name.getText().toString();
            String cardNo = et_card_no.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString("outType", getOutputType());
            bundle.putString("com.linkface.liveness.motionSequence", getActionSequence());
            bundle.putBoolean("soundNotice", SpUtils.getMusicTipSwitch(this));
            bundle.putString("complexity", getComplexity());
            bundle.putBoolean("isHack", SpUtils.getHackState(this));
            Intent intent = new Intent(this, LivenessActivity.class);

            intent.putExtras(bundle);
            intent.putExtra("name", name);
            intent.putExtra("cardNo", cardNo);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each request asks for one permission, so only grantResults[0] is read. An empty or null
     * array, which can happen when the request is interrupted, is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        //相机权限
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestWriteSdPermission();
                } else {
                    Toast.makeText(getApplicationContext(), "相机权限未获得", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "相机权限未获得", Toast.LENGTH_SHORT).show();
            }
        }
        //SD卡权限
        if (requestCode == PERMISSION_REQUEST_SD_WRITE) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initSDK(true);
                } else {
                    Toast.makeText(getApplicationContext(), "SD卡权限被拒绝", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "SD卡权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
        // Startup path: on a grant it runs the silent init, matching requestPermission(false).
        if (requestCode == PERMISSION_REQUEST_WRITE) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initSDK(false);
            } else {
                Toast.makeText(getApplicationContext(), "存储权限未获得", Toast.LENGTH_SHORT).show();
            }
        }

        // Path for requestPermission(true); on a grant it continues with a visible init that leads
        // to liveness.
        if (requestCode == PERMISSION_REQUEST_WRITE_LOGIN) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initSDK(true);
            } else {
                Toast.makeText(getApplicationContext(), "存储权限未获得", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * With isLogin true it shows the wait dialog before init and handles the result in the
     * callback; with false, the callback does nothing.
     */
    private void initSDK(boolean isLogin) {
        if (isLogin) {
            showDialog();
        }

        CLLCSDKManager.getInstance().init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY", new InitStateListener() {
            @Override
            public void getInitStatus(int code, String message) {
                if (isLogin) {
                    dismissDialog();
                    // A status code of 1000 is treated as success, and only then is the liveness
                    // screen opened.
                    if (code == 1000) {
                        startLiveness();
                    } else {
                        Toast.makeText(getApplicationContext(), "SDK初始化失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * A non-empty saved sequence wins. Otherwise the default BLINK, NOD list is turned into a
     * string by CommonUtils.
     */
    private String getActionSequence() {
        String sequence = SpUtils.getActionSequence(this);

        if (TextUtils.isEmpty(sequence)) {
            List<String> sequenceList = getDefaultSequenceList();
            sequence = CommonUtils.getActionSequence(sequenceList);
        }
        return sequence;
    }

    /**
     * Falls back to "multiImg" when no output type is saved.
     */
    private String getOutputType() {
        return SpUtils.getOutputType(this, "multiImg");
    }


    /**
     * Falls back to "normal" when no complexity is saved.
     */
    private String getComplexity() {
        return SpUtils.getComplexity(this, "normal");
    }

    private List<String> getDefaultSequenceList() {
        List<String> sequenceList = new ArrayList<>();
        sequenceList.add("BLINK");
        sequenceList.add("NOD");
        return sequenceList;
    }


    /**
     * The clear icons empty their field, which fires the watchers and disables the button, then
     * move focus back to that field.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clean_name:
                et_name.setText("");
                getFocus(et_name);
                break;
            case R.id.iv_clean_card_no:
                et_card_no.setText("");
                getFocus(et_card_no);
                break;

            case R.id.btn_import:
                // Example: an accepted click at 5000 ms, then another at 5800 ms, gives 800 ≤ 1000
                // and shows the repeat-click toast. A click at 6100 ms gives 1100 > 1000 and goes
                // ahead.
                long currentTime = System.currentTimeMillis();
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    // Stored before validation, so a click that fails validation still blocks
                    // another for one second.
                    mLastClickTime = currentTime;
                    String name = et_name.getText().toString();
                    String cardNo = et_card_no.getText().toString();
                    // Validation stops at the first failure: empty fields first, then the name
                    // pattern, then the card pattern, each with its own toast.
                    if (StringUtils.isEmpty(name)
                            || StringUtils.isEmpty(cardNo)) {
                        Toast.makeText(getApplicationContext(), R.string.input_empty, Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!name.matches(NAME)) {
                        Toast.makeText(getApplicationContext(), "身份证姓名不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!cardNo.matches(CARD_ID)) {
                        Toast.makeText(getApplicationContext(), "身份证号码格式不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Server card check; the response decides between the payment path and the
                    // upload screen.
                    AndroidNetworking.post("https://www.app-server.example/api/user/card")
                            .addBodyParameter("sfz_name", name)
                            .addBodyParameter("sfz_card", cardNo)
                            .build()
                            .getAsObject(SFZBean.class, new ParsedRequestListener<SFZBean>() {
                                @Override
                                public void onResponse(SFZBean response) {
                                    // A count below 3 goes to payment authorisation; 3 or more
                                    // goes to UploadShiMingActivity.
                                    if (response.getData().getNum() < 3) {
                                        AndroidNetworking.post("https://www.app-server.example/api/goods/payOrderAuth")
                                                .addBodyParameter("token", token)
                                                .addBodyParameter("payment_code", "alipay")
                                                .build()
                                                .getAsObject(PayOrderAuthBean.class, new ParsedRequestListener<PayOrderAuthBean>() {
                                                    @Override
                                                    public void onResponse(PayOrderAuthBean response) {
                                                        // An empty order string means no payment is needed,
                                                        // so the liveness chain starts at once. A non-empty
                                                        // string is handed to Alipay.
                                                        if (TextUtils.isEmpty(response.getData().getData())) {
                                                            onClickStartDetectLiveness();
                                                        } else {
                                                            // payV2 blocks until the user finishes paying, so it
                                                            // runs on a new thread and only sends its result
                                                            // back through mHandler.
                                                            Runnable payRunnable = new Runnable() {

                                                                @Override
                                                                public void run() {
                                                                    PayTask alipay = new PayTask(ShiMingActivity.this);
                                                                    // The second argument asks the Alipay SDK to show
                                                                    // its loading UI while the payment runs.
                                                                    Map<String, String> result = alipay.payV2(response.getData().getData(), true);
                                                                    Log.i("msp", result.toString());

                                                                    // The result map rides in msg.obj and is cast back
                                                                    // to Map<String, String> in handleMessage.
                                                                    Message msg = new Message();
                                                                    msg.what = SDK_PAY_FLAG;
                                                                    msg.obj = result;
                                                                    mHandler.sendMessage(msg);
                                                                }
                                                            };
                                                            new Thread(payRunnable).start();

                                                        }


                                                    }

                                                    @Override
                                                    public void onError(ANError anError) {
                                                        Toast.makeText(getApplicationContext(), anError.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    } else {
                                        // Reached when the server count is 3 or more; this screen
                                        // stays open underneath.
                                        UploadShiMingActivity.action(ShiMingActivity.this);
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    Toast.makeText(getApplicationContext(), anError.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });

                } else {
                    Toast.makeText(getApplicationContext(), "不要重复点击", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * If the dialog is already showing, this does nothing. A held dialog that is not showing is
     * dismissed, dropped and rebuilt by the recursive call, which then takes the null branch.
     */
    private void showDialog() {
        if (m_Dialog == null) {
            m_Dialog = ProgressDialog.show(this, "请等待...", "正在跳转,请稍后...", true);
        } else if (!m_Dialog.isShowing()) {
            m_Dialog.dismiss();
            m_Dialog = null;
            showDialog();
        }
    }

    /**
     * Clears the reference, so the next showDialog builds a new dialog.
     */
    private void dismissDialog() {
        if (m_Dialog != null) {
            m_Dialog.dismiss();
            m_Dialog = null;
        }
    }

    /**
     * Built while the activity is being constructed, so this no-argument Handler uses the main
     * thread's looper. Its toasts and permission requests therefore run on the UI thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String,
                            String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string decides the outcome; "9000" counts as success and
                    // continues to the liveness chain.
                    LogUtils.e(resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        onClickStartDetectLiveness();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Puts the cursor after the last character; right after a clear, the length is 0, so it sits
     * at the start.
     */
    private void getFocus(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();//获取焦点
        Selection.setSelection(et.getText(), et.getText().toString().length());//调整光标到最后
    }

    /**
     * Default MMKV store and the token read from it in onCreate; the token is sent with the
     * payment authorisation request.
     */
    MMKV kv;
    String token;

    /**
     * Dismisses any wait dialog still held, because a dialog left showing after destroy leaks its
     * window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}
