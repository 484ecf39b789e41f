/*
 * Checks the course review screen for course "102": it refuses a submit without a star rating,
 * then one without text, and sends the review only once both are filled. After sending, the screen
 * closes and a comment record exists for the member. The record is read back to confirm that the
 * string extra "102" arrives as the integer course_id 102 and the rating as star 4.0.
 */
package com.app.client.yuanfar.books;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDiscussActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class DiscussTest {

    @Test
    public void starAndTextAreSentAndBothAreNeeded() throws Exception {
        Shelf shelf = new Shelf();
        Intent intent = new Intent();
        intent.putExtra("courseId", "102");
        BookCourseDiscussActivity screen = Screens.open(BookCourseDiscussActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.courseDiscussRv);
        Screens.idleUntil("the course", () -> Screens.texts(list).contains("古诗词75首精讲"));
        View row = list.getChildAt(0);
        View submit = screen.findViewById(R.id.courseDiscussSubmitTv);

        // Nothing is filled yet, so the rating check fires before the content check.
        submit.performClick();
        assertEquals("请完善全部的评价分数", ShadowToast.getTextOfLatestToast());
        ((RatingBar) row.findViewById(R.id.orderDiscussRatingBar)).setRating(4);
        Screens.idle(); // the click binding takes one click per frame
        // With a rating of 4 set, the refusal moves on to the missing text.
        submit.performClick();
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) row.findViewById(R.id.orderDiscussContentET)).setText("讲得清楚");
        Screens.idle();
        submit.performClick();
        // The screen finishing marks a successful send, so the toast is read only after that.
        Screens.idleUntil("the review sent", screen::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The stored comment is located by shelf.member's id, passed as a string.
        JsonObject review = shelf.store.find("comments", "member_id", String.valueOf(shelf.member.id));
        assertEquals(102, review.get("course_id").getAsInt());
        assertEquals(4.0, review.get("star").getAsDouble(), 0.01);
        assertEquals("讲得清楚", review.get("content").getAsString());
    }
}
