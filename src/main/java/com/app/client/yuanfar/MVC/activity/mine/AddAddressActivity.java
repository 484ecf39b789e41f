/*
 * Lets the user enter a new delivery address or edit an existing one, then submits it to the
 * server. initData reads the "isUpdate" flag and an optional AddressListModel from the intent
 * extras, and when editing it prefills the fields and the area code. Tapping the region field
 * opens an area picker whose choice replaces both the shown text and areaCodeStr. Tapping save
 * checks the fields in order, builds a parameter map and calls RequestWay.addUpdateAddress.
 * areaCodeStr is the state these steps share, held as "province-city-district" codes.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.ActivityCollector;
import com.app.client.yuanfar.General.utils.AreaTool;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.General.utils.PhoneUtil;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.shop.ShopConfirmOrderActivity;
import com.app.client.yuanfar.MVC.model.AreaModel;
import com.app.client.yuanfar.MVC.model.mine.AddressListModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 添加地址界面
 */
public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.addressNameET)
    EditText addressNameET;
    @BindView(R.id.addressPhoneET)
    EditText addressPhoneET;
    @BindView(R.id.addressDefaultSW)
    Switch  addressDefaultSW;
    @BindView(R.id.addressInfoET)
    EditText addressInfoET;
    @BindView(R.id.addressDetailET)
    EditText addressDetailET;


    //地址模型
    private AddressListModel updateAddressModel;
    //地区code
    private String areaCodeStr = "";
    //是否是修改地址
    private boolean isUpdate = false;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("新增地址");

        Bundle  bundle = getIntent().getExtras();
        // isUpdate defaults to false, and in that case the addressInfo extra may be absent.
        // updateAddressModel is read only inside the isUpdate branches.
        isUpdate = bundle.getBoolean("isUpdate",false);
        updateAddressModel = (AddressListModel) bundle.getSerializable("addressInfo");

        if (isUpdate){
            addressNameET.setText(updateAddressModel.getName());
            addressPhoneET.setText(updateAddressModel.getMobile());
            addressInfoET.setText(updateAddressModel.getAddress());
            addressDetailET.setText(updateAddressModel.getAddress_detail());
            addressDefaultSW.setChecked(updateAddressModel.getIs_default()==1);
            // Builds the area code in the same shape the picker writes: province 11, city 1101 and
            // district 110101 give "11-1101-110101". Because the format uses %d, the three getters
            // must return integer types.
            areaCodeStr = String.format("%d-%d-%d",updateAddressModel.getProvince(),updateAddressModel.getCity(),updateAddressModel.getDistrict());
        }
    }

    @OnClick({R.id.addressSaveTv, R.id.addressInfoET})
    public void onClick(View view) {
        switch (view.getId()) {
            //地址
            case R.id.addressInfoET:
                PhoneUtil.hintKeyBoard(this);
                // When no area has been chosen yet, all three codes stay 0 and isFirst stays
                // false. Otherwise the stored string is split back into numbers, so
                // "11-1101-110101" yields 11, 1101 and 110101.
                int provinceInt = 0,cityInt =0,districtInt =0;
                boolean isFirst = false;
                if (!TextUtils.isEmpty(areaCodeStr)){
                    isFirst = true;
                    String[] areaCodeStrs = areaCodeStr.split("-");
                    provinceInt = Integer.valueOf(areaCodeStrs[0]);
                    cityInt = Integer.valueOf(areaCodeStrs[1]);
                    districtInt = Integer.valueOf(areaCodeStrs[2]);
                }
                AreaTool.showAreaPickerView(this, provinceInt,cityInt,districtInt,isFirst, new AreaTool.AreaConfirmListener() {

                    @Override
                    public void onConfirm(AreaModel provinceModel, AreaModel.CityListBean cityBean, AreaModel.CityListBean.AreaListBean countyBean) {
                        addressInfoET.setText(String.format("%s %s %s",provinceModel.getName(),cityBean.getName(),countyBean.getName()));
                        // The text and the code are updated together, so the save step can split
                        // the code into its three parts.
                        areaCodeStr = String.format("%d-%d-%d",provinceModel.getCode(),cityBean.getCode(),countyBean.getCode());
                    }
                });
                break;
            //保存
            case R.id.addressSaveTv:
                // The checks run in the order name, phone, region, detail, and only the first
                // empty field is reported. Nothing is sent until all four fields have text.
                if (TextUtils.isEmpty(addressNameET.getText().toString())){
                    DialogTool.showMyToast(this,"请输入收货人姓名");
                }else if (TextUtils.isEmpty(addressPhoneET.getText().toString())){
                    DialogTool.showMyToast(this,"请输入收货人手机号");
                }else if (TextUtils.isEmpty(addressInfoET.getText().toString())){
                    DialogTool.showMyToast(this,"请选择所在地区");
                }else if (TextUtils.isEmpty(addressDetailET.getText().toString())){
                    DialogTool.showMyToast(this,"请输入详细地址");
                }else {

                    DialogTool.showLoading(this,"");

                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("name",addressNameET.getText().toString());
                    paramsMap.put("mobile",addressPhoneET.getText().toString());

                    // The split expects the three-part code written by initData or by the picker
                    // callback. Province, city and district are sent as separate string
                    // parameters.
                    String[] areaCodeStrs = areaCodeStr.split("-");
                    paramsMap.put("province",areaCodeStrs[0]);
                    paramsMap.put("city",areaCodeStrs[1]);
                    paramsMap.put("district",areaCodeStrs[2]);
                    paramsMap.put("address_detail",addressDetailET.getText().toString());
                    paramsMap.put("is_default",addressDefaultSW.isChecked()?"1":"0");

                    // address_id is added only when editing, so the map for a new address has no
                    // address_id key.
                    if (isUpdate){
                        paramsMap.put("address_id", String.valueOf(updateAddressModel.getAddress_id()));
                    }

                    // The callback is wrapped in OnLoadLifefulResultListener together with this
                    // activity. The loading dialog shown above is dismissed first, whatever the
                    // outcome.
                    RequestWay.addUpdateAddress(paramsMap, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean success, String josn, String errorMsg) {
                            DialogTool.dissmissLoading();
                            if (success){
                                if (isUpdate){
                                    // After an edit, Confirm_Order_Refresh is set only if a
                                    // ShopConfirmOrderActivity is on the activity stack, and the
                                    // loop stops at the first match. Adding an address never sets
                                    // the flag.
                                    for (Activity activity : ActivityCollector.getActivityStack()){
                                        if (activity instanceof ShopConfirmOrderActivity){
                                            MySingleton.getInstance().Confirm_Order_Refresh = true;
                                            break;
                                        }
                                    }

                                }

                                DialogTool.showMyToast(AddAddressActivity.this,isUpdate?"更新成功":"添加成功");
                                // On success the activity closes. On failure it stays open and
                                // shows the server's errorMsg.
                                finish();
                            }else {
                                DialogTool.showMyToast(AddAddressActivity.this,errorMsg);
                            }
                        }
                    },this));
                }
                break;
        }
    }
}
