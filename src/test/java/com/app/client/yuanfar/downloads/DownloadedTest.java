/*
 * Tests the downloaded tab of the downloads screen. It lists one row per cached course of the
 * logged-in member, giving its title and intro, and ignores another member's cache. Opening a
 * course starts the media list with an int course id. In delete mode the chosen course loses its
 * records and its folder while another course keeps both. The header's settings entry opens the
 * play settings screen.
 */
package com.app.client.yuanfar.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.MVC.activity.mine.CourseDownMediaListActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.DownCacheLoadActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.DownloadPlayActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

@RunWith(AppTestRunner.class)
public class DownloadedTest {

    @After
    public void tearDown() {
        Downloads.stopDownloadService();
    }

    @Test
    public void listsCachedCoursesOpensOneAndDeletesChosen() throws Exception {
        // This first member's record is made before the second `Downloads` logs in, so course 301
        // belongs to a member who is no longer current and must not be listed.
        new Downloads().record(301, 30111, 0, 2); // another member's cache on this device
        Downloads d = new Downloads();
        String memberId = String.valueOf(d.member.id);
        // Course 101 has two records (the video and the audio of one section) but still forms one
        // row, so the four texts are two courses times title and intro.
        d.record(101, 10111, 0, 2);
        d.record(101, 10111, 1, 2);
        d.record(201, 20111, 0, 2);

        // as the mine tab's 下载管理 starts it
        DownCacheLoadActivity screen = Screens.open(DownCacheLoadActivity.class, new Intent());
        RecyclerView rows = screen.findViewById(R.id.downloadedRv);
        Screens.idleUntil("the cached courses", () -> Screens.texts(rows).contains("小学数学思维启蒙"));
        assertEquals("[小学语文阅读训练, 小学语文阅读训练，配套视频、音频与练习, 小学数学思维启蒙, 小学数学思维启蒙，配套视频、音频与练习]",
                Screens.texts(rows).toString());

        // a course opens its cached media
        rows.getChildAt(0).performClick();
        Intent media = Screens.startedBy(screen);
        assertEquals(CourseDownMediaListActivity.class.getName(), media.getComponent().getClassName());
        // The id is passed as an int. The default of 0 would mean it was missing or put as another
        // type.
        assertEquals(101, media.getIntExtra("courseId", 0));

        // delete mode: a tap marks the course; confirmed, its records and files go
        screen.findViewById(R.id.downCacheDeleteTv).performClick();
        Screens.idle();
        rows.getChildAt(0).performClick();
        screen.findViewById(R.id.downLoadedDeleteTv).performClick();
        Downloads.popup(R.id.appAlertConfirmTv).getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("one course left", () -> !Screens.texts(rows).contains("小学语文阅读训练"));
        assertEquals("[小学数学思维启蒙, 小学数学思维启蒙，配套视频、音频与练习]", Screens.texts(rows).toString());
        // With all of course 101's records gone, the lookup returns null.
        assertNull(DownCacheDataTools.getInstance().getCourseAllData(101, memberId));
        // The whole course folder is removed, not only the files in it.
        assertFalse(d.folder(101).exists());
        assertEquals(1, DownCacheDataTools.getInstance().getCourseAllData(201, memberId).size());
        // Course 201's file is untouched by deleting course 101.
        assertTrue(new File(d.folder(201), "20111_video.mp4").exists());
        // The looper is idled so the list settles before the header is clicked.
        Screens.idle();

        // the header's 设置 opens the download and play settings
        screen.findViewById(R.id.downCachePlaySetTv).performClick();
        DownloadPlayActivity settings = Screens.open(DownloadPlayActivity.class, Screens.startedBy(screen));
        assertTrue(Screens.texts(settings.getWindow().getDecorView()).contains("下载与播放"));
    }
}
