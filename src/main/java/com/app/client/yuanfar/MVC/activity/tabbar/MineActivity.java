/*
 * Shows the member's profile screen: avatar, name, points and level, sign-in state, unread
 * notices, a tab per child and an order-status grid, plus entry points to many sub-screens.
 * initData wires the order grid, the child-tab listener and a reload on the "DELETECHILDSUCCESS"
 * event. onResume reloads member info every time the screen returns. loadMemberInfoData parses the
 * response into mineInfoModel and then refreshes every view from it. It also rebuilds the child
 * tabs through addCommonLayout and the order list. The click handlers read the same mineInfoModel.
 * For child-specific actions they take the selected tab position as an index into
 * mineInfoModel.children.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.AddressListActivity;
import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.activity.mine.MineNewsActivity;
import com.app.client.yuanfar.MVC.activity.mine.PoliteInvitationActivity;
import com.app.client.yuanfar.MVC.activity.mine.UserSignActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.AddChildActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildCollectionActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildInfoActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildWeeklyActivity;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderListActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreShopActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreTaskActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.CardVoucherActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.DownCacheLoadActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.PersonalInfoActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.SetMenuActivity;
import com.app.client.yuanfar.MVC.adapter.MineOrderMenuAdapter;
import com.app.client.yuanfar.MVC.model.mine.MemberChildModel;
import com.app.client.yuanfar.MVC.model.mine.MineInfoModel;
import com.app.client.yuanfar.MVC.model.mine.MineOrderMenuModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundImageView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * ------>我的<------
 * 主要显示通知栏目，订单栏，小孩子状态,「基本信息」以及各个工具入口
 */

public class MineActivity extends BaseActivity {

    @BindView(R.id.mineHeaderImg)
    RoundImageView mineHeaderImg;//头像

    @BindView(R.id.mineNameTv)
    TextView mineNameTv; //昵称

    @BindView(R.id.mineSignTv)
    TextView mineSignTv; //签到

    @BindView(R.id.mineAddressTv)
    TextView mineAddressTv; //积分,等级

    @BindView(R.id.mineTabLayout)
    TabLayout mineTabLayout;//孩子tab容器

    @BindView(R.id.mineAddChildTV)
    ImageView mineAddChildTV;//添加孩子按钮

    @BindView(R.id.mineOrderMenuRv)
    RecyclerView mineOrderMenuRv; //订单列表

    @BindView(R.id.mineNoticeCountTv)
    TextView mineNoticeCountTv;//消息显示

    private MineOrderMenuAdapter orderMenuAdapter;//订单状态列表


    /**
     * Nothing in this file reads or writes this field after it is declared.
     */
    private int selectedChildIndex = -1;

    /**
     * Stays null until the first successful memberInfo response, which is why the add, collect and
     * weekly click handlers check it first.
     */
    private MineInfoModel mineInfoModel = null;

    /**
     * The same list instance is shared with orderMenuAdapter. It is cleared and refilled in place
     * so the adapter sees new data after notifyDataSetChanged.
     */
    private List<MineOrderMenuModel> orderMenuList = new ArrayList<>(); //订单列表数据


    /**
     * Stays false while addCommonLayout rebuilds the tabs, so the selection events those rebuilds
     * fire do not send changeChild requests.
     */
    private boolean canSwitchChild = false;//是否可以切换子女标识


    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();
        setJudgeExit(true);

        //创建订单列表
        orderMenuAdapter = new MineOrderMenuAdapter(this, orderMenuList);
        // A grid cell's status value is passed straight on as the order list's orderType; the
        // all-orders entry passes -1 instead.
        orderMenuAdapter.setOrderMenuClickListener(new MineOrderMenuAdapter.OnOrderMenuClickListener() {

            @Override
            public void onMenuClick(MineOrderMenuModel menuModel) {
                jumpOrderActivity(menuModel.getStatus());
            }
        });
        // Five columns, so up to five order states fit on one row.
        mineOrderMenuRv.setLayoutManager(new GridLayoutManager(this, 5));
        mineOrderMenuRv.setAdapter(orderMenuAdapter);

        //切换孩子tab
        mineTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView titleView = tabView.findViewById(R.id.mineChildTabTitleTv);
                    if (titleView != null) {
                        // The selected style, #FFC410 at 18, must match the one used in
                        // addCommonLayout, or rebuilt tabs look different from tabs the user taps.
                        titleView.setTextColor(Color.parseColor("#FFC410"));
                        titleView.setTextSize(18);
                    }
                }

                // The request goes out only for user-driven selections after a rebuild, and only
                // when the tab position maps to a child. With three children, a tab at position 3
                // sends nothing.
                if (mineInfoModel.children != null && canSwitchChild &&
                        mineInfoModel.children.size() > 0 && tab.getPosition() <
                        mineInfoModel.children.size()) {
                    // The child id sent is the one at the tab's position, which relies on
                    // addCommonLayout adding tabs in the same order as the children list. The
                    // response is ignored.
                    RequestWay.changeChild(String.valueOf(mineInfoModel.children.get(tab.getPosition()).getChild_id()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean responseStatus, String data, String message) {
                        }
                    }, MineActivity.this));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView titleView = tabView.findViewById(R.id.mineChildTabTitleTv);
                    if (titleView != null) {
                        // The unselected style, #404040 at 16, restores the look that
                        // addCommonLayout gives to non-current children.
                        titleView.setTextColor(Color.parseColor("#404040"));
                        titleView.setTextSize(16);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //删除成功
        mRxManager.on("DELETECHILDSUCCESS", new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                //重载
                loadMemberInfoData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重载数据
        loadMemberInfoData();
    }

    private void loadMemberInfoData() {
        RequestWay.memberInfo(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean responseStatus, String data, String message) {
                // On failure nothing changes, and the views keep whatever the last successful load
                // put there.
                if (responseStatus) {
                    mineInfoModel = GsonFactory.getSingletonGson().fromJson(data, MineInfoModel.class);
                    if (mineNoticeCountTv != null) {
                        // For example, 5 unread notices show "(5)", and 0 shows an empty string.
                        String noticeStr = mineInfoModel.member_info.getNo_read() > 0 ? String.format("(%d)", mineInfoModel.member_info.getNo_read()) : "";
                        mineNoticeCountTv.setText(noticeStr);
                    }
                    if (mineSignTv != null)
                        mineSignTv.setBackgroundResource(mineInfoModel.member_info.getSign_in() == 1 ? R.mipmap.mine_signed : R.mipmap.sign_star_text);

                    // Saves the member info, so other screens can reuse it without a new request.
                    SharedDataToos.saveMemberInfo(mineInfoModel.member_info);

                    if (mineHeaderImg != null)
                        Glide.with(MineActivity.this).load(mineInfoModel.member_info.getAvatar()).placeholder(R.mipmap.default_header).into(mineHeaderImg);

                    if (mineNameTv != null)
                        mineNameTv.setText(TextUtils.isEmpty(mineInfoModel.member_info.getUsername()) ? "暂无昵称" : mineInfoModel.member_info.getUsername());
                    if (mineAddressTv != null)
                        mineAddressTv.setText(String.format("积分：%d  等级：%s", mineInfoModel.member_info.getPoint(), mineInfoModel.member_info.getLevel_name()));

                    if (mineAddChildTV != null)
                        mineAddChildTV.setVisibility((mineInfoModel.children == null ? 0 : mineInfoModel.children.size()) >= mineInfoModel.member_info.getLimit_child() ? View.GONE : View.VISIBLE);

                    // With a null children list the old tabs are left in place rather than
                    // cleared.
                    if (mineInfoModel.children != null) {
                        addCommonLayout(mineInfoModel.children);
                    }
                    //订单状态
                    if (mineInfoModel.order_count.size() > 0) {
                        orderMenuList.clear();
                        for (int n = 0; n < mineInfoModel.order_count.size(); n++) {
                            // Entries with status 4 are left out of the grid.
                            if (mineInfoModel.order_count.get(n).getStatus() != 4) {
                                orderMenuList.add(mineInfoModel.order_count.get(n));
                            }
                        }
                        if (orderMenuAdapter != null)
                            orderMenuAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the child tabs from the list and highlights the current child, or the first child
     * when curr_child is null. The switch flag is re-enabled only after a non-empty rebuild
     * finishes.
     */
    private void addCommonLayout(List<MemberChildModel> selectNewModelList) {
        canSwitchChild = false;

        if (mineTabLayout != null) {
            // Removing and adding tabs fires selection callbacks; TabLayout auto-selects the first
            // tab added. Those callbacks run while canSwitchChild is false, so they only restyle
            // titles.
            mineTabLayout.removeAllTabs();
            if (selectNewModelList.size() > 0) {
                int selIndex = -1;
                for (int m = 0; m < selectNewModelList.size(); m++) {
                    TabLayout.Tab tab = mineTabLayout.newTab();

                    View tabView = (LayoutInflater.from(this).inflate(R.layout.item_mine_child_tab, null, false));
                    TextView titleView = tabView.findViewById(R.id.mineChildTabTitleTv);
                    titleView.setText(selectNewModelList.get(m).getName());


                    if (mineInfoModel.curr_child != null) {
                        // Children are matched by child_id, not by position, so the highlight
                        // follows the current child even if the list order changes.
                        if (mineInfoModel.curr_child.getChild_id() != selectNewModelList.get(m).getChild_id()) {
                            titleView.setTextColor(Color.parseColor("#404040"));
                            titleView.setTextSize(16);
                        } else {
                            titleView.setTextColor(Color.parseColor("#FFC410"));
                            titleView.setTextSize(18);
                            selIndex = m;
                        }
                    } else if (m != 0) {
                        titleView.setTextColor(Color.parseColor("#404040"));
                        titleView.setTextSize(16);
                    } else {
                        titleView.setTextColor(Color.parseColor("#FFC410"));
                        titleView.setTextSize(18);
                        selIndex = m;
                    }

                    tab.setCustomView(tabView);
                    mineTabLayout.addTab(tab);

                }

                // If curr_child matches no child, selIndex stays -1 and the first tab stays
                // selected only through TabLayout's automatic selection of the first tab added.
                if (selIndex != -1 && mineTabLayout.getTabAt(selIndex) != null)
                    mineTabLayout.getTabAt(selIndex).select();

                // Set only after the explicit select above, so that call does not send a
                // changeChild request for a child the server already reports as current.
                canSwitchChild = true;

            }
        }

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_mine;
    }

    @OnClick({R.id.mineScoreShopImg, R.id.mineArrowRightImg, R.id.mineOrderAllTV, R.id.mineHeaderImg, R.id.mineSignTv, R.id.mineNoticeLayout, R.id.mineTopInfoRL, R.id.mineScoreTaskImg, R.id.mineChildMangeTV, R.id.mineAddChildTV, R.id.mineChildCollectTV, R.id.mineChildWeeklyTV, R.id.mineChildWrongTV, R.id.mineToolCardTV, R.id.mineToolInviteTV, R.id.mineToolAdressTV, R.id.mineToolQuestionTV, R.id.mineToolDownloadTV, R.id.mineToolSetV})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.mineScoreShopImg: //积分商城
                jumpViewAction(this, ScoreShopActivity.class);
                break;
            case R.id.mineArrowRightImg:
            case R.id.mineTopInfoRL://积分等级
            case R.id.mineScoreTaskImg: //积分任务
                jumpViewAction(this, ScoreTaskActivity.class);
                break;
            case R.id.mineChildWrongTV: //错题管理
                // Asks MainActivity, which listens on this key, to switch to tab index 3, the
                // question-book tab.
                mRxManager.post("TABHOSTINDEX", "3");
                break;
            case R.id.mineOrderAllTV: //全部订单
                jumpOrderActivity(-1);
                break;
            case R.id.mineNoticeLayout: //信息条（消息管理）
                jumpViewAction(this, MineNewsActivity.class);
                break;
            case R.id.mineHeaderImg: //个人资料
                jumpViewAction(this, PersonalInfoActivity.class);
                break;
            case R.id.mineSignTv: //签到
                jumpViewAction(this, UserSignActivity.class);
                break;
            case R.id.mineAddChildTV: //添加小孩
                if (mineInfoModel != null) {
                    // The same limit as the visibility rule in loadMemberInfoData; a toast shows
                    // the limit when the member already has that many children.
                    if (mineInfoModel.children.size() >= mineInfoModel.member_info.getLimit_child()) {
                        DialogTool.showMyToast(this, String.format("最多可添加%d个小孩", mineInfoModel.member_info.getLimit_child()));
                    } else {
                        Bundle bundle = new Bundle();
                        // isUpdate false opens AddChildActivity to add a new child rather than
                        // edit one.
                        bundle.putBoolean("isUpdate", false);
                        jumpViewAction(this, AddChildActivity.class, false, bundle);
                    }
                }
                break;
            case R.id.mineChildMangeTV: //小孩管理
                jumpViewAction(this, ChildInfoActivity.class);
                break;
            case R.id.mineChildCollectTV: //小孩收藏
                if (mineInfoModel != null) {
                    if (mineInfoModel.children.size() > 0) {
                        Intent intent = new Intent(this, ChildCollectionActivity.class);
                        // The selected tab position indexes the children list, which holds because
                        // the tabs were built in list order.
                        intent.putExtra("childId", String.valueOf(mineInfoModel.children.get(mineTabLayout.getSelectedTabPosition()).getChild_id()));
                        intent.putExtra("childName", mineInfoModel.children.get(mineTabLayout.getSelectedTabPosition()).getName());
                        startActivity(intent);
                    } else
                        DialogTool.showMyToast(this, "请先添加小孩");
                }
                break;
            case R.id.mineChildWeeklyTV: //小孩周报
                if (mineInfoModel != null) {
                    // Same index rule as the collection case; with no children a toast asks the
                    // user to add one first.
                    if (mineInfoModel.children.size() > 0) {
                        Intent intent = new Intent(this, ChildWeeklyActivity.class);
                        intent.putExtra("childId", String.valueOf(mineInfoModel.children.get(mineTabLayout.getSelectedTabPosition()).getChild_id()));
                        startActivity(intent);
                    }else
                        DialogTool.showMyToast(this, "请先添加小孩");
                }
                break;
            case R.id.mineToolQuestionTV:
                Intent intent = new Intent(this, CommonProblemActivity.class);
                // Passes the fixed type value "1" to the common-problem screen.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.mineToolCardTV:
                jumpViewAction(this, CardVoucherActivity.class);
                break;
            case R.id.mineToolAdressTV:
                Intent intent1 = new Intent(this, AddressListActivity.class);
                // isChoose false opens the address list for viewing rather than for picking an
                // address.
                intent1.putExtra("isChoose", false);
                startActivity(intent1);
                break;
            case R.id.mineToolInviteTV:
                jumpViewAction(this, PoliteInvitationActivity.class);
                break;
            case R.id.mineToolDownloadTV: //下载管理
                jumpViewAction(this, DownCacheLoadActivity.class);
                break;
            case R.id.mineToolSetV: //设置选项
                jumpViewAction(this, SetMenuActivity.class);
                break;
        }
    }


    /**
     * position is passed as "orderType": -1 from the all-orders button, or a menu entry's status
     * from the grid.
     */
    private void jumpOrderActivity(int position) {
        Intent intent = new Intent(this, OrderListActivity.class);
        intent.putExtra("orderType", position);
        startActivity(intent);
    }
}
