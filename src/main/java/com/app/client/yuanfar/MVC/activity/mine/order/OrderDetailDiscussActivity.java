/*
 * Lets the user rate every item of one order and submit the ratings, or open the help screen.
 * initData reads the order id from the intent, sets up the bottom bar and attaches the adapter to
 * dataSource. It then loads the order detail. The response refills that same list and gives every
 * item a default of 5 stars. Tapping the right-hand bar button checks each item, sends all items
 * as one JSON string, and closes the screen on success.
 */
package com.app.client.yuanfar.MVC.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.adapter.OrderDetailBookAdapter;
import com.app.client.yuanfar.MVC.model.mine.MineOrderDetailModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailDiscussActivity extends BaseActivity {
    @BindView(R.id.orderDetailDiscussRv)
    RecyclerView orderDetailDiscussRv;
   @BindView(R.id.orderBottomStatusPriceTv)
    TextView orderBottomStatusPriceTv;
    @BindView(R.id.orderBottomStatusPriceLayout)
    LinearLayout orderBottomStatusPriceLayout;
    @BindView(R.id.orderBottomStatusCustomerTv)
    TextView orderBottomStatusCustomerTv;
    @BindView(R.id.orderBottomStatusBackMoneyTv)
    TextView orderBottomStatusBackMoneyTv;
    @BindView(R.id.orderBottomStatusRightTv)
    RoundTextView orderBottomStatusRightTv;
    @BindView(R.id.orderBottomStatusLeftTv)
    RoundTextView orderBottomStatusLeftTv;
    private OrderDetailBookAdapter bookAdapter;
    private String orderId="";
    private MineOrderDetailModel detailModel;
    /**
     * The adapter is given this exact list instance, so it is cleared and refilled in place rather
     * than reassigned; a new list would leave the adapter showing stale items.
     */
    private List<MineOrderDetailModel.MineOrderDetailInfoModel> dataSource=new ArrayList<>();
    @Override
    public int getContentViewResId(){
        return R.layout.activity_order_detail_discuss;
    }
    //初始化数据
    @Override
    public void initData(Bundle savedInstanceState){
        setTitleTextViewText("订单评价");
        // getStringExtra returns null when the extra is absent, which replaces the "" default and
        // is then passed to both requests.
        orderId=getIntent().getStringExtra("orderId");
        orderBottomStatusCustomerTv.setVisibility(View.VISIBLE);
        orderBottomStatusRightTv.setVisibility(View.VISIBLE);
        orderBottomStatusRightTv.setText("评价");
        // The adapter must exist before loadOrderDiscussData runs, because the response callback
        // calls notifyDataSetChanged on it.
        bookAdapter=new OrderDetailBookAdapter(OrderDetailDiscussActivity.this,dataSource);
        orderDetailDiscussRv.setLayoutManager(new LinearLayoutManager(OrderDetailDiscussActivity.this));
        orderDetailDiscussRv.setAdapter(bookAdapter);
        loadOrderDiscussData();
    }

    //加载订单评价数据
    private void loadOrderDiscussData(){
        RequestWay. mineOrderDetail(orderId,new OnLoadLifefulResultListener(new RequestGsonFinishListener(){
            @Override
            public void requestGsonResult(boolean ifSuccess, String json, String gsonError){
                if(ifSuccess){
                    detailModel= GsonFactory.getSingletonGson().fromJson(json,MineOrderDetailModel.class);
                    dataSource.clear();
                    dataSource.addAll(detailModel.getOrder().getInfo());
                    if(dataSource.size()>0){
                        for(MineOrderDetailModel.MineOrderDetailInfoModel model:dataSource){
                            // Every loaded item starts at 5.0 stars. The zero-star check in
                            // onClick therefore fails only for items the user has lowered to 0.
                            model.setStartValue(5.0f);
                        }
                    }
                    bookAdapter.notifyDataSetChanged();
                }
            }
        },this));
    }

    //点击事件：联系客服或提交评价
    @OnClick({R.id.orderBottomStatusCustomerTv,R.id.orderBottomStatusRightTv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.orderBottomStatusCustomerTv:
                Intent customerIntent=new Intent(OrderDetailDiscussActivity.this, CommonProblemActivity.class);
                // Only this extra is passed; its value is taken as given.
                customerIntent.putExtra("type","2");
                startActivity(customerIntent);
                break;
            case R.id.orderBottomStatusRightTv:
                List<Map<String, String>> changeList = new ArrayList<>();
                int checkResult=0;
                // Builds and validates in one pass and stops at the first bad item. With three
                // items where the second has 0 stars, two maps are added, checkResult becomes 1, a
                // toast is shown and nothing is sent.
                for (int i = 0; i < dataSource.size(); i++) {
                    Map<String, String> infoMap = new HashMap<>();
                    infoMap.put("course_id", String.valueOf(dataSource.get(i).getCourse_id()));
                    // String.valueOf on the default rating 5.0f yields "5.0", so the star value
                    // travels as text.
                    infoMap.put("star", String.valueOf(dataSource.get(i).getStartValue()));
                    infoMap.put("content", dataSource.get(i).getDiscussContet());
                    changeList.add(infoMap);
                    if(dataSource.get(i).getStartValue()==0){
                        checkResult=1;
                        break;
                    }
                    // TextUtils.isEmpty is true for both null and "", so an item whose text was
                    // never set also fails here.
                    if(TextUtils.isEmpty(dataSource.get(i).getDiscussContet())){
                        checkResult=2;
                        break;
                    }
                }
                if(checkResult==1) {
                    DialogTool.showMyToast(OrderDetailDiscussActivity.this, "请完善全部的评价分数");
                    return;
                }
                if(checkResult==2) {
                    DialogTool.showMyToast(OrderDetailDiscussActivity.this, "请填写评价内容");
                    return;
                }
                // The loading dialog is dismissed in the callback on both the success and the
                // failure path.
                DialogTool.showLoading(OrderDetailDiscussActivity.this,"");
                // Serializes the list as a JSON array with one object per item, holding the string
                // fields course_id, star and content.
                String star=new Gson().toJson(changeList);
                RequestWay. orderAddDiscuss(orderId,"1",star,new OnLoadLifefulResultListener(new RequestGsonFinishListener(){
                    @Override
                    public void requestGsonResult(boolean ifSuccess, String json, String gsonError){
                        DialogTool.dissmissLoading();
                        if(ifSuccess){
                            DialogTool.showMyToast(OrderDetailDiscussActivity.this,"评价成功");
                            // Closing only on success leaves the entered ratings in place so the
                            // user can retry after an error toast.
                            finish();
                        }else{
                            DialogTool.showMyToast(OrderDetailDiscussActivity.this,gsonError);
                        }
                    }
                },this));
                break;
        }
    }
}
