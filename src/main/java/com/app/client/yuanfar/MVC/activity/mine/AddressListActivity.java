/*
 * Shows the user's saved addresses and lets them add, edit or delete one, or pick one when the
 * screen is opened with the "isChoose" extra. The items live in addressList, which is handed to
 * AddressListAdapter; that adapter is wrapped by EmptyAdapter, which adds an empty-state text.
 * loadAddressData refills the list from RequestWay.addressList and refreshes the wrapper. Because
 * onResume calls loadAddressData, the list reloads on first display and every time this screen
 * comes back to the foreground, for example after AddAddressActivity closes. Item taps arrive from
 * the adapter as a numeric type and are routed to edit, delete or choose.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.AddressListAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.AddressListModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：地址列表
 */
public class AddressListActivity extends BaseActivity  {

    @BindView(R.id.addressRV)
    RecyclerView addressRV;

    private AddressListAdapter addressListAdapter;

    private EmptyAdapter emptyAdapter;

    private List<AddressListModel> addressList = new ArrayList<>();

    //是否选择地址
    private boolean isChooseAddress = false;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("地址管理");
        setRightTextViewText("新增地址");

        addRightLayoutClickEvent(new OnRightLayoutEvent() {
            @Override
            public void onClickEvent() {
                Intent intent = new Intent(AddressListActivity.this,AddAddressActivity.class);
                Bundle bundle = new Bundle();
                // The right title button opens AddAddressActivity in add mode, so no addressInfo
                // extra is passed.
                bundle.putBoolean("isUpdate",false);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        isChooseAddress = getIntent().getBooleanExtra("isChoose",false);

        addressRV.setLayoutManager(new LinearLayoutManager(this));
        addressListAdapter = new AddressListAdapter(this,addressList,isChooseAddress);
        addressListAdapter.setClickListener(new AddressListAdapter.OnAddressClickListener() {
            @Override
            public void onClick(int type, AddressListModel addressModel,int position) {
                // Type 0 opens AddAddressActivity in edit mode with the tapped model. Only types
                // 0, 2 and 3 are handled; any other type is ignored.
                if(type == 0){
                    Intent intent = new Intent(AddressListActivity.this,AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressInfo",addressModel);
                    bundle.putBoolean("isUpdate",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (type == 3){
                    // Type 3 acts only in choose mode. It clears Confirm_Order_Refresh and returns
                    // the model under "addressInfo" with result code 1001, then closes the screen.
                    // Outside choose mode the tap does nothing.
                    if (isChooseAddress){
                        MySingleton.getInstance().Confirm_Order_Refresh = false;
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("addressInfo",addressModel);
                        intent.putExtras(bundle);
                        setResult(1001,intent);
                        finish();
                    }
                }else if (type == 2){
                    // Type 2 asks for confirmation first, and the delete request runs only from
                    // the popup's confirm button.
                    AppAlertPopWindow appAlertPopWindow = new AppAlertPopWindow(AddressListActivity.this, String.format("确定删除该地址？"));
                    appAlertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            DialogTool.showLoading(AddressListActivity.this,"");
                            RequestWay.addressDelete(String.valueOf(addressModel.getAddress_id()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                                @Override
                                public void requestGsonResult(boolean success, String josn, String errorMsg) {
                                    DialogTool.dissmissLoading();
                                    if (success){
                                        // A successful deletion sets Confirm_Order_Refresh and
                                        // reloads the list. A failure only shows errorMsg and
                                        // leaves the list as it was.
                                        MySingleton.getInstance().Confirm_Order_Refresh = true;
                                        DialogTool.showMyToast(AddressListActivity.this,"删除成功");
                                        loadAddressData();
                                    }else {
                                        DialogTool.showMyToast(AddressListActivity.this,errorMsg);
                                    }
                                }
                            },AddressListActivity.this));
                        }
                    });
                    appAlertPopWindow.showPopupWindow();
                }
            }
        });
        // EmptyAdapter wraps addressListAdapter with the text "暂无地址". It is the wrapper, not
        // addressListAdapter, that is attached to the RecyclerView and notified after each reload.
        emptyAdapter = new EmptyAdapter(this, "暂无地址", addressListAdapter);
        addressRV.setAdapter(emptyAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAddressData();
    }

    //获取地址数据
    private void loadAddressData() {
        RequestWay.addressList(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String josn, String errorMsg) {
                if (success){
                    PropertyModel propertyModel = GsonFactory.getSingletonGson().fromJson(josn, PropertyModel.class);

                    // The list is cleared and refilled in place from propertyModel.address. A
                    // failed request leaves the current items untouched and shows no message.
                    addressList.clear();
                    addressList.addAll(propertyModel.address);

                    emptyAdapter.notifyAdapter();
                }
            }
        },this));
    }
}
