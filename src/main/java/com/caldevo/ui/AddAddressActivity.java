/*
 * Address form that adds a new address or edits one passed as a Serializable extra, then saves
 * through ProfilePresenter.addEditAddress. The region comes from a chain of three list dialogs,
 * each loaded from areaList with the previous pick as parent, and only the final pick writes
 * provinceId, cityId, areaId and areaInfo. Saving checks name, phone, region and detail in that
 * order; a server code of 1 posts RefreshAddressEvent and closes the screen, and every failure
 * message is shown as a toast.
 */
package com.caldevo.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.api.RetrofitClient;
import com.caldevo.event.RefreshAddressEvent;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.AreaBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.ProfileContract;
import com.caldevo.ui.presenter.ProfilePresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds an address, or edits the one passed in. The region is picked province, city, then area.
 */
public class AddAddressActivity extends BaseMvpActivity<ProfilePresenter> implements ProfileContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_address_pick)
    TextView tvAddressPick;
    ProfilePresenter profilePresenter;
    /**
     * Login token read from the MMKV key token, empty if absent, and sent with the save.
     */
    String token;
    /**
     * Null when adding; when editing, its address_id becomes editid.
     */
    AddressBean.DataBean address;
    /**
     * Starts false for a new address, or from address_is_default when editing; tapping iv_default
     * toggles it.
     */
    boolean isDefault;
    int provinceId;
    int cityId;
    int areaId;
    /**
     * Null until a region is picked or loaded from the address; saving is refused while it is
     * empty.
     */
    String areaInfo;
    /**
     * The levels chosen so far in the picker; copied to the fields above once an area is chosen.
     */
    private final int[] pickIds = new int[3];
    private final String[] pickNames = new String[3];

    /**
     * A null address opens an empty form that adds one.
     */
    public static void action(Context context, AddressBean.DataBean address) {
        context.startActivity(new Intent(context, AddAddressActivity.class).putExtra("address", address));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        token = MMKV.defaultMMKV().getString("token", "");
        profilePresenter = new ProfilePresenter();
        profilePresenter.attachView(this);
        address = (AddressBean.DataBean) getIntent().getSerializableExtra("address");
        if (address != null) {
            etName.setText(address.getAddress_realname());
            etPhone.setText(address.getAddress_tel_phone());
            etInfo.setText(address.getAddress_detail());
            // Only the string "1" counts as default; any other value, null included, means not
            // default.
            isDefault = "1".equals(address.getAddress_is_default());
            provinceId = address.getProvince_id();
            cityId = address.getCity_id();
            areaId = address.getArea_id();
            areaInfo = address.getArea_info();
            tvAddressPick.setText(areaInfo);
        }
        ivDefault.setSelected(isDefault);
    }

    @OnClick({R.id.iv_back, R.id.iv_default, R.id.tv_save, R.id.tv_address_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_default:
                isDefault = !isDefault;
                ivDefault.setSelected(isDefault);
                break;
            case R.id.tv_address_pick:
                // Each tap restarts the chain at provinces. pickIds keeps values from an earlier
                // pass, but each level is overwritten before it is read.
                loadAreas(0, "0");
                break;
            case R.id.tv_save:
                String name = etName.getText().toString().trim();
                String mobile = etPhone.getText().toString().trim();
                String detail = etInfo.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入收货人");
                    return;
                } else if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(areaInfo)) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                } else if (TextUtils.isEmpty(detail)) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                // An empty editid stands for a new address; otherwise the address id is sent as
                // text, so 42 becomes "42".
                String editId = address == null ? "" : String.valueOf(address.getAddress_id());
                // Arguments in APIService.addEditAddress's field order: editid, address_realname,
                // province_id, city_id, area_id, token, area_info, mobile, is_default, address_detail.
                profilePresenter.addEditAddress(editId, name, provinceId, cityId, areaId, token, areaInfo,
                        mobile, isDefault ? "1" : "0", detail);
                break;
        }
    }

    /**
     * level 0 lists provinces (parent "0"), 1 the cities of the chosen province, 2 its areas.
     */
    private void loadAreas(int level, String parentId) {
        // Calls the API directly instead of going through the presenter; results come back on the
        // main thread, and errors go to onError's toast.
        RetrofitClient.getInstance().getApi().areaList(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> showAreas(level, bean), this::onError);
    }

    private void showAreas(int level, AreaBean bean) {
        List<AreaBean.DataBean> list = bean.getData();
        // An empty or missing list shows the server's msg and leaves the previous region
        // unchanged.
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> {
                    // which indexes both list and names, because names was built in list order.
                    pickIds[level] = list.get(which).getId();
                    pickNames[level] = names[which];
                    // Levels 0 and 1 open the next dialog with the chosen id as parent, and only
                    // level 2 commits, so backing out midway keeps the old region. For example,
                    // picking province 11, city 1101 and area 110105 stores those three ids and
                    // joins their names with spaces.
                    if (level < 2) {
                        loadAreas(level + 1, String.valueOf(pickIds[level]));
                    } else {
                        provinceId = pickIds[0];
                        cityId = pickIds[1];
                        areaId = pickIds[2];
                        areaInfo = pickNames[0] + " " + pickNames[1] + " " + pickNames[2];
                        tvAddressPick.setText(areaInfo);
                    }
                })
                .show();
    }

    @Override
    public void onSuccessaddEditAddress(CommonBean bean) {
        ToastUtils.showShort(bean.getMsg());
        // Code 1 means success; any other code leaves the form open with the server's message
        // shown.
        if (bean.getCode() == 1) {
            // Posts true so subscribers reload the addresses before this screen closes.
            EventBus.getDefault().post(new RefreshAddressEvent(true));
            finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network and server errors from both the presenter and the area lookup arrive here.
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * The remaining contract callbacks are unused on this screen.
     */
    @Override
    public void onSuccessProfile(CommonBean bean) {

    }

    @Override
    public void onSuccessaddressList(AddressBean bean) {

    }

    @Override
    public void onSuccessAddressDel(CommonBean bean) {

    }

    @Override
    public void onSuccessEdit(CommonBean bean) {

    }
}
