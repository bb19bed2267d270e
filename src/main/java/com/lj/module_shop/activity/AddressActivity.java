/*
 * Form screen for creating or editing a delivery address, reached through a route that may carry
 * an id and an existing address. When the id is nonzero, the form and the three region codes are
 * prefilled from the passed address. The three edit-field watchers and the region picker callback
 * keep the save button's look in step with isInputComplete. The picker is built from the bundled
 * province.json asset as three nested lists with matching indices, and its selection sets the
 * codes sent to the presenter. A successful save returns RESULT_OK and closes the screen.
 */
package com.lj.module_shop.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.model.NewAreaModel;
import com.lj.module_shop.model.NewCityModel;
import com.lj.module_shop.model.NewProvinceModel;

import app.address.AddressPresenter;
import app.address.AddressView;
import app.util.JsonUtil;
import app.util.StringUtil;
import app.util.FileUtil;

import java.util.ArrayList;

/**
 * CommodityActivity opens this path with request code 4 when the user has no address yet.
 */
@Route(path = "/shop/address")
public class AddressActivity extends BaseActivity implements AddressView {


    @BindView(R2.id.tv_save)
    public TextView tv_save;

    @BindView(R2.id.edt_name)
    public EditText edt_name;

    @BindView(R2.id.edt_phone)
    public EditText edt_phone;

    @BindView(R2.id.edt_address)
    public EditText edt_address;

    @BindView(R2.id.tv_address)
    public TextView tv_address;

    public AddressPresenter presenter;

    /**
     * Region codes set by the picker or copied from the edited address; they stay 0 until one of
     * those happens. Save validation checks the displayed region text, not these codes.
     */
    public int proCode;
    public int cityCode;
    public int areaCode;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        setContentView(R.layout.activity_address);

        // Fills addressId and address from the route extras before the views are bound.
        ARouter.getInstance().inject(this);

        ButterKnife.bind(this);

        // The presenter reports back through this activity's AddressView callbacks, onAddressSaved
        // and showError.
        presenter = new AddressPresenter(this);

        // Injects the route extras again after the presenter exists; initViews below reads both
        // injected fields.
        ARouter.getInstance().inject(this);

        initViews();
    }

    /**
     * 0 means a new address. Any other value puts the screen in edit mode, and the same id is
     * passed to updateAddress on save.
     */
    @Autowired
    public long addressId;

    /**
     * Read only when addressId is nonzero, so an edit launch must also carry this extra, because
     * initViews dereferences it.
     */
    @Autowired
    public MallAddressVo address;

    public final void initViews() {
        // In edit mode the codes are copied too, so saving without reopening the picker keeps the
        // old region.
        if (addressId != 0) {

            proCode = address.getProCode();

            cityCode = address.getCityCode();

            areaCode = address.getAreaCode();

            edt_name.setText(address.getName());

            edt_phone.setText(address.getPhone());

            edt_address.setText(address.getAddress());

            // Province, city and area names joined by single spaces, the same format the picker
            // callback writes.
            tv_address.setText(address.getProStr() + " " + address.getCityStr() + " " + address.getAreaStr());
        }


        // Sets the initial button look after 100 ms. The prefill above ran before the watchers
        // were attached, so no watcher reports it.
        edt_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isInputComplete()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        }, 100);

        // Each of the three edit fields recomputes the button background after every change.
        // tv_address has no watcher; the picker callback updates the button instead.
        edt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isInputComplete()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });

        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isInputComplete()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });

        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isInputComplete()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });
    }

    /**
     * True only when all four fields hold text by StringUtil.isNotEmpty. This only drives the
     * button look; onClick does the real checks, including the phone format.
     */
    public final boolean isInputComplete() {
        return StringUtil.isNotEmpty(edt_name.getText().toString()) &&
                        StringUtil.isNotEmpty(edt_phone.getText().toString()) &&
                        StringUtil.isNotEmpty(edt_address.getText().toString()) &&
                        StringUtil.isNotEmpty(tv_address.getText().toString());
    }


    /**
     * Address-load results reach this screen through the shared AddressView interface but are not
     * acted on here.
     */
    @Override
    public void showAddress(MallAddressVo address) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onAddressSaved() {
        // RESULT_OK lets the opener react; CommodityActivity reloads the address when request 4
        // returns this.
        setResult(RESULT_OK);

        finish();
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @OnClick({R2.id.back,
            R2.id.tv_address,
            R2.id.tv_save})
    public void onClick(View view) {
        // Back, region and save clicks all arrive here through the view binding and are dispatched
        // by view id.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_address) {
            loadProvinceData();
        } else if (id == R.id.tv_save) {
            // The save button stays clickable even when it looks disabled. Checks run in order and
            // only the first failure is shown: name, phone format, region, then street detail.
            if (StringUtil.isEmpty(edt_name.getText().toString())) {
                showToast("请填写收货人");
            } else if (!StringUtil.isPhoneNumber(edt_phone.getText().toString())) {
                showToast("请填写正确的手机号");
            } else if (StringUtil.isEmpty(tv_address.getText().toString())) {
                showToast("请选择省市区");
            } else if (StringUtil.isEmpty(edt_address.getText().toString())) {
                showToast("请填写详细地址");
            } else {
                // A new address is sent with addressId 0. The region codes are whatever the picker
                // or the prefill last set.
                presenter.updateAddress(addressId,
                        edt_name.getText().toString(),
                        edt_phone.getText().toString(),
                        proCode,
                        cityCode,
                        areaCode,
                        edt_address.getText().toString());
            }
        }
    }

    public final void loadProvinceData() {
        // Reads and parses the asset file on every tap of the region field.
        ArrayList<NewProvinceModel> provinces = (ArrayList<NewProvinceModel>) JsonUtil.parseArray(FileUtil.readAssetFile(this, "province.json"), NewProvinceModel.class);
        ArrayList<NewProvinceModel> newProvince = new ArrayList<>();
        ArrayList<ArrayList<NewCityModel>> newCity = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<NewAreaModel>>> newArea = new ArrayList<>();
        newProvince.addAll(provinces);
        // Builds the picker's parallel lists: newCity[i] is province i's city list and
        // newArea[i][j] is the area list of city j in province i. Example: for provinces [A, B],
        // where A has cities [A1, A2], newArea[0] receives two area lists, one per city.
        for (int i = 0; i < newProvince.size(); i++) {
            newCity.add(provinces.get(i).getCityList());
            newArea.add(new ArrayList<>());
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                newArea.get(i).add(provinces.get(i).getCityList().get(j).getAreaList());
            }
        }
        showAddressPicker(newProvince, newCity, newArea);
    }

    public final void showAddressPicker(ArrayList<NewProvinceModel> provinces, ArrayList<ArrayList<NewCityModel>> cities, ArrayList<ArrayList<ArrayList<NewAreaModel>>> areas) {
        // The callback receives the selected index of each wheel and looks up codes and names in
        // the same nested lists passed to setPicker, so the indices line up.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                proCode = (provinces.get(options1).getCode());
                cityCode = cities.get(options1).get(option2).getCode();
                areaCode = areas.get(options1).get(option2).get(options3).getCode();
                tv_address.setText(provinces.get(options1).getName() + " "
                        + cities.get(options1).get(option2).getName() + " "
                        + areas.get(options1).get(option2).get(options3).getName());
                // Needed because setting tv_address text here triggers no watcher.
                tv_save.setBackgroundResource(isInputComplete() ? R.drawable.bg_btn_buy : R.drawable.bg_btn_buy_unenable);
            }
        })
                .setLineSpacingMultiplier(2.5f)
                .setCancelColor(0xFF333333)
                .setSubmitColor(0xFF04E8C5)
                .isDialog(true)
                .build();
        // Clears the container's side margins; with the window attributes below, the picker spans
        // the full width at the bottom of the screen.
        FrameLayout.LayoutParams flayoutLayoutParams = (FrameLayout.LayoutParams) pvOptions.getDialogContainerLayout().getLayoutParams();
        flayoutLayoutParams.leftMargin = 0;
        flayoutLayoutParams.rightMargin = 0;
        Window window = pvOptions.getDialog().getWindow();
        // 透明背景，弹窗贴底全宽显示
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Animation resource 0 gives the window no custom enter or exit animation.
        window.setWindowAnimations(0);

        pvOptions.setPicker(provinces, cities, areas);//三级选择器
        pvOptions.show(false);
    }
}
