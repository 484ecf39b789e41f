/*
 * Drives the free-course screen: majors load as tabs, each tab's fragment holds its own list, and
 * a keyword search narrows the first tab. A course row opens a popup that either shows the book or
 * adds it. The child chosen in the picker must survive a pause and resume, because the add is then
 * checked against the second child's study log. Adding also posts a TABHOSTINDEX event, which an
 * RxManager subscription registered before the click captures.
 */
package com.app.client.yuanfar.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.broadcast.RxManager;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseFreeAddActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

@RunWith(AppTestRunner.class)
public class FreeAddTest {

    @Test
    public void majorsAsTabsSearchViewAndAdd() throws Exception {
        Shelf shelf = new Shelf();
        ActivityController<BookCourseFreeAddActivity> controller = Robolectric.buildActivity(BookCourseFreeAddActivity.class, new Intent()).setup();
        BookCourseFreeAddActivity screen = controller.get();
        SlidingTabLayout tabs = screen.findViewById(R.id.freeAddTabLayout);
        // Four tabs: the catch-all first tab plus three majors, the last being English.
        Screens.idleUntil("the majors", () -> tabs.getTabCount() == 4);
        assertEquals("全部", tabs.getTitleView(0).getText().toString());
        assertEquals("英语", tabs.getTitleView(3).getText().toString());
        RecyclerView all = page(screen, 0).findViewById(R.id.freeAddRv);
        Screens.idleUntil("the free courses", () -> Screens.texts(all).contains("口算速算天天练"));
        assertEquals(2, all.getAdapter().getItemCount());
        RecyclerView chinese = page(screen, 1).findViewById(R.id.freeAddRv);
        Screens.idleUntil("the Chinese course", () -> Screens.texts(chinese).contains("古诗词75首精讲"));
        assertEquals(1, chinese.getAdapter().getItemCount());
        View english = page(screen, 3);
        // An empty major shows the no-data layout instead of rows, and the placeholder is its only
        // text.
        Screens.idleUntil("no English course", () -> english.findViewById(R.id.noneDataBgLayout).getVisibility() == View.VISIBLE);
        assertEquals("[暂无书籍]", Screens.texts(english).toString());

        ((EditText) screen.findViewById(R.id.freeAddSearchKeywordET)).setText("口算");
        screen.findViewById(R.id.freeAddSearchBtnTv).performClick();
        // Searching reloads the first tab, which drops from two courses to the one matching the
        // keyword.
        Screens.idleUntil("the search result", () -> all.getAdapter().getItemCount() == 1);
        assertEquals("[口算速算天天练, 口算速算天天练，配套视频、音频与练习]", Screens.texts(all).toString());

        // the second child, kept when the book's page closes
        Screens.idle();
        screen.findViewById(R.id.bookCourseAddChildNameTv).performClick();
        ((ViewGroup) Shelf.inPopup(R.id.pop_child_layout)).getChildAt(1).performClick();
        // Choosing a child sends requests, so the backend must be quiet for 200 before any row is
        // touched.
        Screens.idleUntil("the replies", () -> AppTestRunner.BACKEND.quietFor(200));
        all.getChildAt(0).performClick();
        Shelf.inPopup(R.id.freeAddPopLookTv).performClick();
        Intent look = Screens.startedBy(screen);
        assertEquals(ShopBookDetailActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(202, look.getIntExtra("courseId", 0));
        // Pausing and resuming stands for coming back from the book's page; if the screen fell
        // back to the first child, the log check for the second child below would fail.
        controller.pause().resume();
        Screens.idleUntil("the replies", () -> AppTestRunner.BACKEND.quietFor(200));
        Screens.idle();

        List<String> tabsAsked = new ArrayList<>();
        RxManager rx = new RxManager();
        // Subscribed before the add so the event it posts is recorded; the expected "[1]" shows
        // exactly one post.
        rx.on("TABHOSTINDEX", (Consumer<String>) tabsAsked::add);
        all.getChildAt(0).performClick();
        Shelf.inPopup(R.id.freeAddPopAddTv).performClick();
        Screens.idleUntil("the added mark", () -> Screens.texts(all).contains("已添加"));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[1]", tabsAsked.toString());
        assertNotNull(shelf.log(shelf.second, 202));
        rx.clear();
    }

    /**
     * Returns the root view of the fragment at index once the manager holds more than index
     * fragments, so index 3 needs four; it relies on fragments being listed in tab order.
     */
    private static View page(BookCourseFreeAddActivity screen, int index) throws InterruptedException {
        Screens.idleUntil("page " + index, () -> screen.getSupportFragmentManager().getFragments().size() > index);
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        return pages.get(index).getView();
    }
}
