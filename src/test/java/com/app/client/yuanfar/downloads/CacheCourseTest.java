/*
 * Tests caching a book course's sections and playing from the cache, on course 101 of a fresh
 * `Downloads` member. The first test caches one section through the cache popup, then caches the
 * rest with the all button. It follows them through the downloads screen until the queue is empty,
 * and checks the records and the files in the member's course folder. While a step holds
 * `d.store`'s lock, the downloads cannot finish, so in-between states such as the downloading icon
 * and the waiting rows are stable. The second test seeds a finished record and checks that the
 * player uses its local file, then the server URL once that file is deleted.
 */
package com.app.client.yuanfar.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.DownCacheLoadActivity;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import stub.backend.BookRoutes;

/**
 * `row()` only looks at rows that exist as child views of the RecyclerView, and a taller screen
 * lays out more of them.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CacheCourseTest {

    /**
     * JUnit runs this after every test, failed ones too, so no download carries over into the next
     * test.
     */
    @After
    public void tearDown() {
        Downloads.stopDownloadService();
    }

    @Test
    public void cachesChosenSectionsThenAll() throws Exception {
        Downloads d = new Downloads();
        String memberId = String.valueOf(d.member.id);
        BookCourseDetailActivity screen = Screens.open(BookCourseDetailActivity.class, detail("101"));
        RecyclerView list = screen.findViewById(R.id.studyCourseDetailMediaRv);
        // The course loads asynchronously, so the test waits until a section title appears before
        // using the list.
        Screens.idleUntil("the video list", () -> Screens.texts(list).contains("第1章 第1节"));

        // the cache button: the video sections; one chosen downloads (the media file waits meanwhile)
        screen.findViewById(R.id.studyCourseDetailCacheTv).performClick();
        PopupWindow popup = Downloads.popup(R.id.downloadCacheRv);
        RecyclerView rows = popup.getContentView().findViewById(R.id.downloadCacheRv);
        Screens.idleUntil("the sections", () -> Screens.texts(rows).contains("第1章 第1节"));
        synchronized (d.store) {
            row(rows, "第1章 第1节").performClick();
            Screens.idle();
            // This compares the resource id the status drawable was created from, not the drawable
            // object.
            assertEquals(R.mipmap.downloading, icon(row(rows, "第1章 第1节")));
            // A second tap while the section is still downloading must give the in-progress toast,
            // not start another download.
            row(rows, "第1章 第1节").performClick();
            assertEquals("该视频正在缓存中", ShadowToast.getTextOfLatestToast());
        }
        // Once the lock is released the download can finish, and `settle` keeps advancing the
        // looper until the success icon shows.
        Downloads.settle("the section cached", () -> icon(row(rows, "第1章 第1节")) == R.mipmap.download_success);
        row(rows, "第1章 第1节").performClick();
        assertEquals("该视频已缓存", ShadowToast.getTextOfLatestToast());
        // Task ids are sectionId + "_video", so section 10111 of course 101 is "10111_video".
        DownDataInfo done = DownCacheDataTools.getInstance().getTaskInfo("10111_video", memberId).get(0);
        File file = new File(d.folder(101), "10111_video.mp4");
        assertEquals(file.getAbsolutePath(), done.getSavePath());
        // The cached file must match the served media file byte for byte.
        assertArrayEquals(Files.readAllBytes(Downloads.media(0).toPath()), Files.readAllBytes(file.toPath()));

        // all: the other three download; the downloads screen shows them running, then done
        TextView count = popup.getContentView().findViewById(R.id.downloadCacheCountTv);
        RecyclerView downloading;
        synchronized (d.store) {
            popup.getContentView().findViewById(R.id.downloadCacheAllDownTv).performClick();
            // The all button asks for confirmation in an alert popup, which has to be confirmed
            // before anything is queued.
            Downloads.popup(R.id.appAlertConfirmTv).getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
            Screens.idle();
            // Of the four video sections one is already cached, so the count shows 3.
            assertEquals("3", count.getText().toString());
            popup.getContentView().findViewById(R.id.downloadCacheLookAllLayout).performClick();
            // Robolectric does not launch the started activity, so the intent is taken from the
            // detail screen and the activity is opened by hand.
            Intent started = Screens.startedBy(screen);
            assertEquals(DownCacheLoadActivity.class.getName(), started.getComponent().getClassName());
            DownCacheLoadActivity downloads = Screens.open(DownCacheLoadActivity.class, started);
            SlidingTabLayout tabs = downloads.findViewById(R.id.downCacheTabLayout);
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
            // The tab at index 1 shows the list of downloads in progress.
            downloading = downloads.findViewById(R.id.downLoadingRv);
            Screens.idle();
            // All three rows still show "等待中", because the store lock is held for the whole block.
            assertEquals("[(视频)-小学语文阅读训练, 第1章 第2节, 等待中, (视频)-小学语文阅读训练, 第2章 第1节, 等待中, "
                    + "(视频)-小学语文阅读训练, 第2章 第2节, 等待中]", Screens.texts(downloading).toString());
        }
        // After the lock is released, this waits until the list shows its empty text.
        Downloads.settle("the downloads done", () -> Screens.texts(downloading).contains("暂无缓存中数据"));
        // The expected value when no download is in progress is null, not an empty list.
        assertNull(DownCacheDataTools.getInstance().getAllDowningData(memberId));
        assertEquals(4, DownCacheDataTools.getInstance().getAllDownloadedData(memberId).size());
        // `File.list()` has no set order, so the names are sorted in a TreeSet before comparing.
        assertEquals("[10111_video.mp4, 10112_video.mp4, 10121_video.mp4, 10122_video.mp4]",
                Arrays.toString(new TreeSet<>(Arrays.asList(d.folder(101).list())).toArray()));
    }

    @Test
    public void playsTheCachedFileWhenThere() throws Exception {
        Downloads d = new Downloads();
        synchronized (d.store) {
            BookRoutes.addLog(d.store, d.member, d.child, 101, "");
        }
        // This is a finished (status 2) video record of section 10111, with its file already
        // copied into the course folder.
        DownDataInfo cached = d.record(101, 10111, 0, 2);
        BookCourseDetailActivity screen = Screens.open(BookCourseDetailActivity.class, detail("101"));
        RecyclerView list = screen.findViewById(R.id.studyCourseDetailMediaRv);
        Screens.idleUntil("the video list", () -> Screens.texts(list).contains("第1章 第1节"));
        JzvdStdSpeed player = screen.findViewById(R.id.studyCourseDetailJzPlayer);
        list.getChildAt(1).performClick();
        Screens.idleUntil("the player's source", () -> player.jzDataSource != null);
        // With the file present, the player's source is the local save path.
        assertEquals(cached.getSavePath(), player.jzDataSource.getCurrentUrl().toString());

        // its file gone, the section plays from the server
        new File(cached.getSavePath()).delete();
        list.getChildAt(1).performClick();
        // The click reloads the source asynchronously, so the test waits until it is no longer the
        // deleted path.
        Screens.idleUntil("the online source", () -> !cached.getSavePath().equals(player.jzDataSource.getCurrentUrl().toString()));
        assertEquals(d.store.url("media/lesson.mp4"), player.jzDataSource.getCurrentUrl().toString());
    }

    /**
     * Returns the first laid-out row whose texts contain the title, or null. A caller that then
     * clicks a null row fails with a NullPointerException.
     */
    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains(title)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.downCacheListStatusIcon)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The course id is put as a String, and the log id and scan URL are put as empty strings.
     */
    static Intent detail(String courseId) {
        Intent intent = new Intent();
        intent.putExtra("courseId", courseId);
        intent.putExtra("logId", "");
        intent.putExtra("scanUrl", "");
        return intent;
    }
}
