/*
 * Covers browsing the shop: the shop tab inside MainActivity with its menu, banner, cart badge and
 * timed browse report; the list screens for a major, the hot list and the new-book ranking,
 * including paging; and the search screen's suggestions, per-type results, history and history
 * deletion. Data comes from the stub Store through Shopper helpers, and because screens fill in
 * after their requests return, each check first waits with Screens.idleUntil on a text or a view
 * state.
 */
package com.app.client.yuanfar.shop;

import static android.os.Looper.getMainLooper;
import static com.app.client.yuanfar.shop.Shopper.click;
import static com.app.client.yuanfar.shop.Shopper.shows;
import static com.app.client.yuanfar.shop.Shopper.started;
import static com.app.client.yuanfar.shop.Shopper.text;
import static com.app.client.yuanfar.shop.Shopper.texts;
import static com.app.client.yuanfar.shop.Shopper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.shop.ShopAllTypeActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopListActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopNewBookActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopSearchActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.ShopActivity;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import me.gujun.android.taggroup.TagGroup;
import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class ShopBrowseTest {

    @Test
    public void homeShowsTheShopAndItsEntriesOpenTheirScreens() throws Exception {
        Store.Member member = Shopper.login(0);
        // Two cart lines of 2 and 1 copies make the home badge read 3.
        Shopper.cartLine(member, 101, 2);
        Shopper.cartLine(member, 202, 1);
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        main.findViewById(R.id.main_image_center).performClick();
        // MainActivity keeps its tab screens in a private LocalActivityManager field, read
        // reflectively to reach the ShopActivity that the centre button switched to.
        LocalActivityManager manager = ReflectionHelpers.getField(main, "manager");
        ShopActivity shop = (ShopActivity) manager.getCurrentActivity();
        Screens.idleUntil("the shop home", () -> texts(shop).contains("英语自然拼读"));
        String home = texts(shop);
        assertTrue(home, home.contains("语文, 数学, 英语, 新书榜, 全部分类, 热销排行, 小学数学思维启蒙, 小学语文阅读训练, 新品上市, 口算速算天天练, 古诗词75首精讲,"));
        // groups by major, best-selling first: 语文 102 (152) before 101 (139)
        assertTrue(home, home.contains("古诗词75首精讲，配套视频、音频与练习, ￥49.00, 152人付款, 小学语文阅读训练"));
        assertEquals(3, ((Banner<?, ?>) shop.findViewById(R.id.shopBanner)).getRealCount());
        Screens.idleUntil("the cart badge", () -> shop.findViewById(R.id.shopHomeCartCountTv).getVisibility() == View.VISIBLE);
        assertEquals("3", text(shop, R.id.shopHomeCartCountTv));
        // browsing is reported every kShopBrowserTime seconds
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(UrlMacro.kShopBrowserTime));
        Screens.idleUntil("the browse report", () -> !Shopper.list("readtimes:" + member.id).isEmpty());
        assertEquals(UrlMacro.kShopBrowserTime, Shopper.list("readtimes:" + member.id).get(0).get("seconds").getAsInt());

        RecyclerView menu = shop.findViewById(R.id.shopHomeMenuRv);
        menu.getChildAt(0).performClick();
        // The first menu entry opens the list for major 1, entries 3 and 4 open the new-book and
        // all-types screens, and the search bar passes its default keyword.
        assertEquals(1, Screens.startedBy(shop).getIntExtra("majorsId", 0));
        menu.getChildAt(3).performClick();
        assertEquals(ShopNewBookActivity.class.getName(), started(shop));
        menu.getChildAt(4).performClick();
        assertEquals(ShopAllTypeActivity.class.getName(), started(shop));
        click(shop.findViewById(R.id.shopHomeSearchLayout));
        assertEquals("古诗词", Screens.startedBy(shop).getStringExtra("keyword"));
    }

    @Test
    public void listsShowAMajorByCategoryTheHotBooksAndTheNewBookRanking() throws Exception {
        Shopper.login(0);
        ShopListActivity major = Screens.open(ShopListActivity.class, new Intent()
                .putExtra("majorsId", 1).putExtra("isHotNew", false).putExtra("hotNewType", ""));
        Screens.idleUntil("the first category's books", () -> texts(major).contains("小学语文阅读训练"));
        SlidingTabLayout tabs = major.findViewById(R.id.shopListTabLayout);
        assertEquals(2, tabs.getTabCount());
        shows(major, "阅读, 古诗词, 小学语文阅读训练");
        // The more icon moves the tabs on to the next category, index 1.
        click(major.findViewById(R.id.shopListMoreImg));
        assertEquals(1, tabs.getCurrentTab());
        Screens.idleUntil("the second category's books", () -> texts(major).contains("古诗词75首精讲, 古诗词75首精讲，配套视频、音频与练习, ￥49.00, 152人付款"));
        // paging: a page after the last one is empty, which ends loading more
        SmartRefreshLayout page = major.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.shopCourseListRefreshLayout);
        // Fragment 1 is the second category's page; asking it for another page returns an empty
        // one, which sets SmartRefreshLayout's private no-more-data flag, read reflectively.
        page.autoLoadMore();
        Screens.idleUntil("no more data", () -> ReflectionHelpers.<Boolean>getField(page, "mFooterNoMoreData"));

        // the category screen's 热销 row opens the hot list
        ShopAllTypeActivity allTypes = Screens.open(ShopAllTypeActivity.class, new Intent().putExtra("type", ""));
        Screens.idleUntil("the categories", () -> texts(allTypes).contains("英语"));
        shows(allTypes, "热销排行, >, 新品上市, >, 语文, >, 数学, >, 英语");
        ((RecyclerView) allTypes.findViewById(R.id.shopAllTypeRv)).getChildAt(0).performClick();
        // The intent the hot row started is reused to open the list, so the test shows exactly
        // what that row requests.
        ShopListActivity hot = Screens.open(ShopListActivity.class, Screens.startedBy(allTypes));
        Screens.idleUntil("the hot books", () -> texts(hot).contains("小学语文阅读训练"));
        shows(hot, "小学数学思维启蒙, 小学数学思维启蒙，配套视频、音频与练习, ￥39.00, 165人付款, 小学语文阅读训练");
        // The hot list leaves out book 102, which the major's list did show.
        assertFalse(texts(hot).contains("古诗词75首精讲"));

        ShopNewBookActivity ranking = Screens.open(ShopNewBookActivity.class, new Intent());
        Screens.idleUntil("the ranking", () -> texts(ranking).contains("英语绘本精读"));
        shows(ranking, "[1, 口算速算天天练, 口算速算天天练，配套视频、音频与练习, ￥49.00, 2, 古诗词75首精讲");
        ((RecyclerView) ranking.findViewById(R.id.shopNewBookRv)).getChildAt(1).performClick();
        // The second ranking row is book 102.
        assertEquals(102, Screens.startedBy(ranking).getIntExtra("courseId", 0));
    }

    @Test
    public void searchSuggestsFindsByTypeAndKeepsAndClearsHistory() throws Exception {
        Store.Member member = Shopper.login(0);
        ShopSearchActivity search = Screens.open(ShopSearchActivity.class, new Intent().putExtra("keyword", "古诗词"));
        // Opened with a keyword, the screen shows the suggested, history and hot-search sections.
        Screens.idleUntil("the suggested keywords", () -> texts(search).contains("猜你想搜, 阅读, 古诗词, 口算, 历史搜索, 热门搜索, 自然拼读"));

        EditText keyword = search.findViewById(R.id.searchKeywordET);
        keyword.requestFocus();
        keyword.setText("口算");
        RecyclerView think = search.findViewById(R.id.searchThinkRv);
        // Typing the keyword gives two suggestions: the matching book title first, then the
        // keyword itself.
        Screens.idleUntil("the suggestions", () -> think.getChildCount() == 2);
        assertEquals("口算速算天天练", text(think.getChildAt(0), R.id.searchThinkTitleTv));
        assertEquals("口算", text(think.getChildAt(1), R.id.searchThinkTitleTv));
        think.getChildAt(0).performClick();
        // Choosing a suggestion hides the list and searches that title, giving one result row for
        // each type: book, video, audio and exercise.
        assertEquals(View.GONE, think.getVisibility());
        RecyclerView results = search.findViewById(R.id.searchResultRv);
        Screens.idleUntil("the results", () -> results.getChildCount() == 4);
        shows(search, "图书, 口算速算天天练, 视频, 口算速算天天练, 音频, 口算速算天天练, 习题, 口算速算天天练");
        results.getChildAt(0).performClick();
        assertEquals(202, Screens.startedBy(search).getIntExtra("courseId", 0));

        CommonTabLayout tabs = search.findViewById(R.id.shopSearchTabLayout);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        Screens.idleUntil("the books only", () -> results.getChildCount() == 1);
        keyword.setText("没有这本书");
        click(search.findViewById(R.id.searchBtnTv));
        // A search with no match makes the top layout visible again.
        Screens.idleUntil("no result", () -> search.findViewById(R.id.searchTopLayout).getVisibility() == View.VISIBLE);
        TagGroup history = search.findViewById(R.id.searchHistoryLayout);
        // History lists the newest search first.
        assertEquals("没有这本书", history.getTags()[0]);
        assertEquals("口算速算天天练", history.getTags()[1]);

        click(search.findViewById(R.id.searchDeleteImg));
        toast("删除成功");
        assertEquals(0, history.getTags().length);
        // Deleting the history also empties this member's searches list in the store.
        assertTrue(Shopper.list("searches:" + member.id).isEmpty());
    }
}
