/*
 * Checks the child collection screen across its four tabbed pages: shop courses, videos, audios
 * and questions. Each page's list is fetched from its pager fragment, and the test checks that
 * tapping a row opens the right screen with the right extras. The family holds collects for a
 * second child and one shop collect stored under the member, so the pages must filter by child and
 * type.
 */
package com.app.client.yuanfar.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildCollectionActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyPaperWebActivity;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(AppTestRunner.class)
public class ChildCollectionTest {

    @Test
    public void eachTypeListsTheChildsCollectsAndOpensThem() throws Exception {
        // The sister's video collect must not appear on this child's video page.
        Family family = new Family(3);
        JsonObject child = family.child("小明", 1, "2016-05-01");
        JsonObject sister = family.child("小红", 2, "2018-05-01");
        JsonObject log = family.studied(child, 101, 600);
        // The shop collect is moved to child_id 0 after it is made, so the shop page must still
        // list it for this child.
        JsonObject shopCourse = family.collected(child, "course", 102, 102, 0);
        shopCourse.addProperty("child_id", 0); // the shop collects for the member (child_id 0)
        // This video collect carries the study log's id, which must come back as the logId extra
        // when it is opened.
        family.collected(child, "video", 10112, 101, log.get("log_id").getAsInt());
        family.collected(sister, "video", 10121, 101, 0);
        family.collected(child, "audio", 10111, 101, 0);
        family.collected(child, "tk", 101112, 101, log.get("log_id").getAsInt());

        Intent intent = new Intent(); // as MineActivity starts it
        intent.putExtra("childId", child.get("child_id").getAsString());
        intent.putExtra("childName", "小明");
        // The child id goes in as a string extra, the way MineActivity starts the screen.
        ChildCollectionActivity screen = Screens.open(ChildCollectionActivity.class, intent);
        SlidingTabLayout tabs = screen.findViewById(R.id.childCollectTabLayout);

        // Page 0 is the shop page and uses its own list id; the other pages share
        // childCollectOthersRv.
        RecyclerView shop = list(screen, 0, R.id.childCollectShopRv);
        Screens.idleUntil("the shop collects", () -> Screens.texts(shop).contains("古诗词75首精讲"));
        // The whole row text is checked, so any extra or missing field on the shop card fails
        // here.
        assertEquals("[古诗词75首精讲, 古诗词75首精讲，配套视频、音频与练习, ￥49.00, 152人付款]", Screens.texts(shop).toString());
        shop.getChildAt(0).performClick();
        Intent opened = Screens.startedBy(screen);
        assertEquals(ShopBookDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The shop detail gets courseId as an int, while the video detail gets it as a string.
        assertEquals(102, opened.getIntExtra("courseId", 0));

        RecyclerView videos = list(screen, 1, R.id.childCollectOthersRv);
        // Waiting for more than one text means the row's title and duration are both bound.
        Screens.idleUntil("the video collects", () -> Screens.texts(videos).size() > 1);
        assertEquals("[小学语文阅读训练 第1章 第2节, 05:00]", Screens.texts(videos).toString());
        videos.getChildAt(0).performClick();
        opened = Screens.startedBy(screen);
        assertEquals(BookCourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("courseId"));
        assertEquals(log.get("log_id").getAsString(), opened.getStringExtra("logId"));

        // The tab is switched before the page is fetched so the pager creates that page; pages 2
        // and 3 are not fetched without it.
        tabs.setCurrentTab(2);
        RecyclerView audios = list(screen, 2, R.id.childCollectOthersRv);
        Screens.idleUntil("the audio collects", () -> Screens.texts(audios).contains("04:00"));
        audios.getChildAt(0).performClick();
        // The audio collect was made with log id 0, and opening it passes an empty logId.
        assertEquals("", Screens.startedBy(screen).getStringExtra("logId"));

        tabs.setCurrentTab(3);
        RecyclerView questions = list(screen, 3, R.id.childCollectOthersRv);
        Screens.idleUntil("the question collects", () -> !Screens.texts(questions).isEmpty()
                && Screens.texts(questions).get(0).startsWith("(小学语文阅读训练)第1章 第1节 第2题"));
        questions.getChildAt(0).performClick();
        // The paper screen does not start at the moment of the click, so the test waits for it
        // before reading the intent.
        Screens.idleUntil("the practice paper", () -> shadowOf(screen).peekNextStartedActivity() != null);
        opened = Screens.startedBy(screen);
        assertEquals(StudyPaperWebActivity.class.getName(), opened.getComponent().getClassName());
        WebViewParams params = (WebViewParams) opened.getSerializableExtra("WebViewParams");
        assertEquals("收藏题目练习", params.getWebViewTitle());
        // The practice page URL is fetched from the stub backend and must contain the collected
        // question's heading.
        try (InputStream page = new URL(params.getWebViewUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("第1章 第1节 第2题"));
        }
    }

    /** The list of the page at a tab (the page's fragment). */
    private static RecyclerView list(ChildCollectionActivity screen, int page, int id) throws Exception {
        // Waits until the pager holds more fragments than the page index and that page has a view,
        // because fragment views are created later than the activity's.
        Screens.idleUntil("page " + page, () -> screen.getSupportFragmentManager().getFragments().size() > page
                && page(screen, page).getView() != null);
        return page(screen, page).getView().findViewById(id);
    }

    private static Fragment page(ChildCollectionActivity screen, int page) {
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.childCollectViewPager);
        // instantiateItem returns the fragment the adapter already added for that position, so the
        // same page is read each time.
        return (Fragment) pager.getAdapter().instantiateItem(pager, page);
    }
}
