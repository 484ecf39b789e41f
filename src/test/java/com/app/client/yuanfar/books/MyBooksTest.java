/*
 * Exercises the first tab of the main screen, whose activity is read from MainActivity's private
 * manager field. The tab's list shows the current child's books, a join goes through a confirm
 * popup, and the child picker switches the list. Rows and the free-add icon launch their screens.
 * Course 101 is pre-joined for the second child only, so the first child, shown by default, still
 * sees the join button for it.
 */
package com.app.client.yuanfar.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseFreeAddActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.BookCourseActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
public class MyBooksTest {

    @Test
    public void firstTabShowsTheChildsBooksJoinsSwitchesAndOpens() throws Exception {
        Shelf shelf = new Shelf();
        shelf.joined(shelf.second, 101);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        // The field is read by name through reflection, so renaming it in MainActivity breaks this
        // lookup at run time.
        LocalActivityManager manager = ReflectionHelpers.getField(main, "manager");
        BookCourseActivity books = (BookCourseActivity) manager.getCurrentActivity();
        RecyclerView list = books.findViewById(R.id.bookCourseRv);
        Screens.idleUntil("my books", () -> Screens.texts(list).contains("小学语文阅读训练"));
        assertEquals("小书", ((TextView) books.findViewById(R.id.bookcourseChildNameTv)).getText().toString());
        assertTrue(Screens.texts(list).contains("加入学习"));
        RecyclerView recommend = books.findViewById(R.id.bookCourseRemmendRv);
        // Read without a separate wait, once the books list has appeared; five recommendations are
        // expected.
        assertEquals(5, recommend.getAdapter().getItemCount());

        // join: the popup asks, then the row shows the course joined
        list.getChildAt(0).findViewById(R.id.bookcourseJoinStudyTv).performClick();
        Shelf.inPopup(R.id.addStudyConfirmTv).performClick();
        Screens.idleUntil("the joined row", () -> Screens.texts(list).contains("已加入"));
        // The join is recorded for the first child, the one on screen, not the second.
        assertNotNull(shelf.log(shelf.first, 101));

        // switch child
        books.findViewById(R.id.bookcourseChildNameTv).performClick();
        View picker = Shelf.inPopup(R.id.pop_child_layout);
        // Picker names are padded with four spaces on each side, so the comparison matches that
        // exact text.
        assertEquals("[    小书    ,     小课    ]", Screens.texts(picker).toString());
        ((android.view.ViewGroup) picker).getChildAt(1).performClick();
        Screens.idleUntil("the other child", () -> "小课".equals(((TextView) books.findViewById(R.id.bookcourseChildNameTv)).getText().toString()));
        // back from another screen: still the chosen child
        controller.pause().resume();
        // Waits until no request has come for 200, then idles once more so the resumed screen's
        // views are settled.
        Screens.idleUntil("the replies", () -> AppTestRunner.BACKEND.quietFor(200));
        Screens.idle();
        assertEquals("小课", ((TextView) books.findViewById(R.id.bookcourseChildNameTv)).getText().toString());

        // a row opens the course's detail, the free-add icon the free courses
        list.getChildAt(0).performClick();
        Intent detail = Screens.startedBy(books);
        assertEquals(BookCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the course id as the string "101".
        assertEquals("101", detail.getStringExtra("courseId"));
        assertEquals(View.VISIBLE, books.findViewById(R.id.bookcourseFreeAddIcon).getVisibility());
        books.findViewById(R.id.bookcourseFreeAddIcon).performClick();
        assertEquals(BookCourseFreeAddActivity.class.getName(), Screens.startedBy(books).getComponent().getClassName());
        controller.destroy();
    }
}
