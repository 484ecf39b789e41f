/*
 * Exercises the shop's book detail screen against the stub Store through Shopper helpers: basic
 * info and the parameters popup, the resources tab with chapters, documents and a trial video,
 * collecting and uncollecting, and the cart badge together with buying a single copy. Each test
 * logs in with Shopper.login(0) and opens a book by courseId, then waits for a sales-count text
 * belonging to that book, because the detail fills in only after its data arrives.
 */
package com.app.client.yuanfar.shop;

import static com.app.client.yuanfar.shop.Shopper.click;
import static com.app.client.yuanfar.shop.Shopper.popup;
import static com.app.client.yuanfar.shop.Shopper.shows;
import static com.app.client.yuanfar.shop.Shopper.text;
import static com.app.client.yuanfar.shop.Shopper.texts;
import static com.app.client.yuanfar.shop.Shopper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopConfirmOrderActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class ShopBookDetailTest {

    /**
     * shown is a text that appears only once this book's data is displayed, so callers get a
     * filled-in screen.
     */
    private static ShopBookDetailActivity open(int courseId, String shown) throws Exception {
        ShopBookDetailActivity detail = Screens.open(ShopBookDetailActivity.class, new Intent().putExtra("courseId", courseId));
        Screens.idleUntil("the book", () -> texts(detail).contains(shown));
        return detail;
    }

    @Test
    public void detailShowsInfoParamsAndResourcesAndATrialSectionPlays() throws Exception {
        Shopper.login(0);
        ShopBookDetailActivity detail = open(102, "总销量:152");
        shows(detail, "古诗词75首精讲, 古诗词75首精讲，配套视频、音频与练习, ￥49.00, ￥69.00, 总销量:152, 参数, 作者 适用年级 出版社");
        click(detail.findViewById(R.id.shopBookDetailPramsLayout));
        PopupWindow params = popup("远发教研组");
        // The parameters popup lists each name followed by its value, and it is dismissed before
        // the test goes on.
        assertTrue(Screens.texts(params.getContentView()).toString().contains("作者, 远发教研组, 适用年级, 1-6年级"));
        params.dismiss();

        View resources = detail.findViewById(R.id.shopBookDetailMediaTypeLayout);
        // The resources layout stays hidden until the second tab is selected, which shows it and
        // hides the web layout in its place.
        assertEquals(View.GONE, resources.getVisibility());
        ((TabLayout) detail.findViewById(R.id.shopBookDetailTabLayout)).getTabAt(1).select();
        assertEquals(View.VISIBLE, resources.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.shopBookDetailWebLayout).getVisibility());
        Screens.idle();
        RecyclerView media = detail.findViewById(R.id.shopBookDetailMediaRv);
        // chapters with the first open: 第1章, its two sections (the first a trial), 第2章
        assertEquals(4, media.getChildCount());
        assertTrue(Screens.texts(media).toString(), Screens.texts(media).toString().contains("第1章, 第1章 第1节, 05:00, 试看, 第1章 第2节, 05:00, 学习, 第2章"));
        // Child 2 is the first chapter's second section, not a trial; tapping it for a member who
        // hasn't bought the book only opens a popup.
        media.getChildAt(2).findViewById(R.id.mediaStudyOneTv).performClick();
        popup("更多内容请到“书课”添加图书进行学习").dismiss();

        click(detail.findViewById(R.id.shopBookDetailDocumentTv));
        // The documents tab replaces the list with the book's single document row.
        Screens.idleUntil("the documents", () -> Screens.texts(media).toString().equals("[古诗词75首精讲讲义, 查看]"));

        // the trial section plays for one who has not bought the book
        click(detail.findViewById(R.id.shopBookDetailVideoTv));
        Screens.idleUntil("the video sections", () -> Screens.texts(media).toString().contains("05:00, 试看"));
        // Child 1 is the trial section; tapping it shows the player with the stub's lesson video
        // as its source.
        media.getChildAt(1).findViewById(R.id.mediaStudyOneTv).performClick();
        JzvdStdSpeed player = detail.findViewById(R.id.shopBookDetailJzPlayer);
        Screens.idleUntil("the player", () -> player.getVisibility() == View.VISIBLE);
        assertEquals(Shopper.STORE.url("media/lesson.mp4"), player.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void collectAndUncollect() throws Exception {
        Store.Member member = Shopper.login(0);
        ShopBookDetailActivity detail = open(301, "总销量:100");
        click(detail.findViewById(R.id.shopBookDetailCollectTv));
        toast("收藏成功");
        assertEquals("已收藏", text(detail, R.id.shopBookDetailCollectTv));
        List<JsonObject> collects = Shopper.list("collects");
        // The collects list holds every member's entries in the shared store, so those of other
        // members are dropped before the first is checked.
        collects.removeIf(c -> c.get("member_id").getAsInt() != member.id);
        assertEquals("course 301", collects.get(0).get("type").getAsString() + " " + collects.get(0).get("target_id"));
        // the detail shows it collected when opened again
        ShopBookDetailActivity again = open(301, "总销量:100");
        assertEquals("已收藏", text(again, R.id.shopBookDetailCollectTv));
        // Tapping the icon also toggles collecting, here removing the book, and the store then
        // holds no collect for this member.
        click(again.findViewById(R.id.shopBookDetailCollectIcon));
        toast("已取消收藏");
        assertEquals("收藏", text(again, R.id.shopBookDetailCollectTv));
        assertTrue(Shopper.list("collects").stream().noneMatch(c -> c.get("member_id").getAsInt() == member.id));
    }

    @Test
    public void addToCartCountsInTheBadgeAndBuyNowConfirmsThatOneBook() throws Exception {
        Store.Member member = Shopper.login(0);
        // A line of two copies of book 202 is put in the cart first, so the badge starts at 2
        // before book 101 is added.
        JsonObject line = Shopper.cartLine(member, 202, 2);
        // The controller is kept so the screen can be paused and resumed later, as when coming
        // back from the cart.
        ActivityController<ShopBookDetailActivity> controller = Robolectric.buildActivity(ShopBookDetailActivity.class,
                new Intent().putExtra("courseId", 101)).setup();
        ShopBookDetailActivity detail = controller.get();
        Screens.idleUntil("the book", () -> texts(detail).contains("总销量:139"));
        View badge = detail.findViewById(R.id.shopBookDetailCartCountTv);
        Screens.idleUntil("the cart count", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", text(badge, R.id.shopBookDetailCartCountTv));
        click(detail.findViewById(R.id.shopBookDetailAddCartTv));
        toast("成功加入购物车");
        // Adding book 101 makes the badge 2 + 1 = 3.
        assertEquals("3", text(badge, R.id.shopBookDetailCartCountTv));
        // back from the cart where the other book was deleted: the badge follows the cart
        synchronized (Shopper.STORE) {
            // The store's monitor is held while its cart list is changed directly.
            Shopper.STORE.list("cart:" + member.id).remove(line);
        }
        // Resuming makes the screen fetch the count again: only book 101's single copy is left, so
        // the badge reads 1.
        controller.pause().resume();
        Screens.idleUntil("the new count", () -> "1".equals(text(badge, R.id.shopBookDetailCartCountTv)));
        click(detail.findViewById(R.id.shopBookDetailAddCartTv));
        Screens.idleUntil("added again", () -> "2".equals(text(badge, R.id.shopBookDetailCartCountTv)));
        // The second add raised the existing line's num to 2 instead of adding a new line.
        assertEquals(2, Shopper.list("cart:" + member.id).get(0).get("num").getAsInt());

        click(detail.findViewById(R.id.shopBookDetailNowBuyTv));
        Intent[] confirm = new Intent[1];
        // An array slot lets the lambda keep the intent it found, for use after the wait.
        Screens.idleUntil("the order confirmation", () -> (confirm[0] = Screens.startedBy(detail)) != null);
        assertEquals(ShopConfirmOrderActivity.class.getName(), confirm[0].getComponent().getClassName());
        ShopConfirmOrderActivity order = Screens.open(ShopConfirmOrderActivity.class, confirm[0]);
        Screens.idleUntil("the one book", () -> texts(order).contains("小学语文阅读训练"));
        // only that one copy, though the cart holds two
        shows(order, "39.00, 1, 备注, 合计：, ￥39.00");
    }
}
