/*
 * Drives the book course detail screen end to end against a Store-backed server. The first test
 * walks the video, audio, test and document lists, plays a video until the course counts as
 * finished, collects and uncollects, sends feedback, and follows each screen the page opens. The
 * second shows a book the current child has not joined listing its sections but refusing playback.
 * Server effects are checked by reading Store records and the course log object, the player uses a
 * scripted 15-second Robolectric media, and playUntil advances time so the timers and the player
 * progress.
 */
package com.app.client.yuanfar.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDiscussActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookDocumentPdfActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyPaperWebActivity;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CourseDetailTest {

    @Test
    public void listsPlayCollectFeedbackTestAndDocument() throws Exception {
        Shelf shelf = new Shelf();
        // joined returns the JSON log object that later steps read back to see what the screen
        // reported.
        JsonObject log = shelf.joined(shelf.first, 101);
        // Three sections are marked finished in advance, so finishing 10111 later completes the
        // whole course.
        for (int section : new int[]{10112, 10121, 10122}) {
            log.getAsJsonArray("finished_sections").add(section);
        }
        Store store = shelf.store;
        String video = store.url("media/lesson.mp4");
        // MediaInfo(15000, 0) means a 15000 ms video with no preparation delay; rendering start is
        // signalled 1 ms in.
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(15000, 0);
        media.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Registered under the same URL the server hands out, so the player opens this scripted
        // media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), media);

        ActivityController<BookCourseDetailActivity> controller = Robolectric.buildActivity(BookCourseDetailActivity.class, detail("101")).setup();
        BookCourseDetailActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.studyCourseDetailMediaRv);
        Screens.idleUntil("the video list", () -> Screens.texts(list).contains("第1章 第1节"));
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.studyCourseDetailTabLayout)).getTabCount());
        // Chapters and sections share one list: a chapter row, then each section with its duration
        // and action; the second chapter shows only its title row until opened.
        assertEquals("[第1章, 第1章 第1节, 05:00, 学习, 第1章 第2节, 05:00, 学习, 第2章]", Screens.texts(list).toString());
        screen.findViewById(R.id.studyCourseDetailAudioTv).performClick();
        Screens.idleUntil("the audio list", () -> Screens.texts(list).contains("04:00"));
        // Rows follow the same pattern as above, chapter 1, its two sections, then chapter 2, so
        // index 3 is the second chapter's header.
        list.getChildAt(3).performClick(); // the second chapter opens
        Screens.idleUntil("the second chapter", () -> Screens.texts(list).contains("第2章 第2节"));

        // play the first video: its URL from study/get_video, study time reported while it plays
        screen.findViewById(R.id.studyCourseDetailVideoTv).performClick();
        Screens.idleUntil("the video list again", () -> Screens.texts(list).contains("05:00"));
        // Row 1 is 第1章 第1节, section 10111.
        list.getChildAt(1).performClick();
        JzvdStdSpeed player = screen.findViewById(R.id.studyCourseDetailJzPlayer);
        // Waits for the URL from study/get_video to reach the player before checking it.
        Screens.idleUntil("the player's source", () -> player.jzDataSource != null && player.mediaInterface != null);
        assertEquals(video, player.jzDataSource.getCurrentUrl().toString());
        // section_status keys join section id and media type; the value is 1 once the video is
        // opened and 2 once it has played to the end.
        assertEquals(1, log.getAsJsonObject("section_status").get("10111_video").getAsInt());
        // the device hands the player its surface once the video view is drawn
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 64);
        playUntil("playing", () -> player.state == JzvdStdSpeed.STATE_PLAYING);
        playUntil("the study time", () -> log.get("study_seconds").getAsInt() > 0);
        // The first report carries exactly 10 seconds, and the saved last_seek position is at
        // least as far.
        assertEquals(10, log.get("study_seconds").getAsInt());
        assertTrue(log.getAsJsonObject("last_seek").get("10111_video").getAsInt() >= 10);
        // played to the end: the section is learnt, and with it the whole course
        playUntil("the end", () -> log.getAsJsonObject("section_status").get("10111_video").getAsInt() == 2);
        assertTrue(log.getAsJsonArray("finished_sections").contains(new JsonPrimitive(10111)));
        // finish_time is filled in once every section of the course is finished.
        assertFalse(log.get("finish_time").getAsString().isEmpty());
        Screens.idleUntil("the learnt mark", () -> Screens.texts(list).contains("已学"));

        // collect and uncollect the section
        TextView collect = screen.findViewById(R.id.studyCourseDetailCollectTv);
        collect.performClick();
        Screens.idleUntil("collected", () -> "已收藏".equals(collect.getText().toString()));
        // store.find gives the matching record or null, which the uncollect check below relies on.
        assertNotNull(store.find("collects", "log_id", log.get("log_id").getAsString()));
        collect.performClick();
        Screens.idleUntil("uncollected", () -> "收藏".equals(collect.getText().toString()));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertNull(store.find("collects", "log_id", log.get("log_id").getAsString()));

        // feedback: the popup refuses empty text
        screen.findViewById(R.id.studyCourseDetailAdviceBackTv).performClick();
        // inPopup finds views inside the open feedback popup; the same send view is clicked for
        // both submits.
        View send = Shelf.inPopup(R.id.adviceBackSubmitTv);
        ((EditText) Shelf.inPopup(R.id.adviceBackAccountET)).setText(shelf.member.mobile);
        send.performClick();
        // The account is filled but the message is empty, so this submit is refused with a toast.
        assertEquals("请输入回馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) Shelf.inPopup(R.id.adviceBackMessageET)).setText("第1节视频没有声音");
        send.performClick();
        Screens.idleUntil("the feedback", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject feedback = store.find("study_feedbacks", "content", "第1节视频没有声音");
        // The feedback is stored against the section played above, 10111.
        assertEquals(10111, feedback.get("section_id").getAsInt());

        // a test opens the paper screen
        screen.findViewById(R.id.studyCourseDetailPaperTv).performClick();
        // Waits until no duration text shows, i.e. the list has switched from media rows to tests.
        Screens.idleUntil("the test list", () -> !Screens.texts(list).contains("05:00"));
        list.getChildAt(1).performClick();
        // Read without waiting, so the paper screen must be started within the click itself.
        Intent paper = Screens.startedBy(screen);
        assertEquals(StudyPaperWebActivity.class.getName(), paper.getComponent().getClassName());
        WebViewParams params = (WebViewParams) paper.getSerializableExtra("WebViewParams");
        assertEquals("第1章 第1节", params.getWebViewTitle());
        // The section reaches the paper screen in the URL's query as section_id=10111.
        assertTrue(params.getWebViewUrl().contains("section_id=10111"));

        // a PDF document opens the PDF screen
        screen.findViewById(R.id.studyCourseDetailDocumentTv).performClick();
        Screens.idleUntil("the documents", () -> Screens.texts(list).contains("小学语文阅读训练讲义"));
        list.getChildAt(0).findViewById(R.id.mediaLookTv).performClick();
        Intent[] pdf = new Intent[1];
        // Polled rather than read once, because the PDF screen starts only after the click has
        // returned; the slot lets the lambda keep the intent.
        Screens.idleUntil("the PDF screen", () -> (pdf[0] = Screens.startedBy(screen)) != null);
        assertEquals(BookDocumentPdfActivity.class.getName(), pdf[0].getComponent().getClassName());
        assertEquals(store.url("doc/handout.pdf"), pdf[0].getStringExtra("url"));
        assertEquals("小学语文阅读训练讲义", pdf[0].getStringExtra("title"));
        Screens.idle();
        screen.findViewById(R.id.studyCourseDetailScanLayout).performClick();
        Intent discuss = Screens.startedBy(screen);
        assertEquals(BookCourseDiscussActivity.class.getName(), discuss.getComponent().getClassName());
        // The discuss screen gets the same courseId string the detail screen was opened with.
        assertEquals("101", discuss.getStringExtra("courseId"));
        controller.destroy();
    }

    @Test
    public void aBookTheChildHasNotJoinedShowsButDoesNotPlay() throws Exception {
        Shelf shelf = new Shelf();
        // Only shelf.second has joined course 101, and the screen is expected to treat the book as
        // not joined.
        shelf.joined(shelf.second, 101);
        ActivityController<BookCourseDetailActivity> controller = Robolectric.buildActivity(BookCourseDetailActivity.class, detail("101")).setup();
        BookCourseDetailActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.studyCourseDetailMediaRv);
        Screens.idleUntil("the video list", () -> Screens.texts(list).contains("第1章 第2节"));
        // Rows are the chapter header, the first section, then the second section at index 2.
        list.getChildAt(2).performClick(); // not the free trial section (第1章 第1节)
        Screens.idleUntil("the refusal", () -> "请先加入学习".equals(ShadowToast.getTextOfLatestToast()));
        // The player stays hidden, so the refusal comes before any playback is set up.
        assertEquals(View.GONE, screen.findViewById(R.id.studyCourseDetailJzPlayer).getVisibility());
        controller.destroy();
    }

    /** Lets time pass (the player's media thread and the study timer run on it) until the condition holds. */
    private static void playUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 150 rounds of 200 ms looper time plus a 20 ms real sleep, about 30 s of simulated
        // time; the real sleep lets the player's own thread run. After that, idleUntil gets the
        // last word and names what was awaited.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        Screens.idleUntil(what, condition);
    }

    private static Intent detail(String courseId) {
        Intent intent = new Intent();
        intent.putExtra("courseId", courseId);
        intent.putExtra("logId", "");
        intent.putExtra("scanUrl", "");
        return intent;
    }
}
