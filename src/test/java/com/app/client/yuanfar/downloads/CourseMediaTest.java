/*
 * Tests the cached media list of a single course (101), opened with an int "courseId" extra. Three
 * finished records have files, and one record's file is deleted, so that record must not be
 * listed. The test plays a video row and an audio row on the shared player, uses delete mode to
 * remove the audio record and its file, and checks that the other records remain and the audio tab
 * stays empty across tab switches.
 */
package com.app.client.yuanfar.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.MVC.activity.mine.CourseDownMediaListActivity;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(AppTestRunner.class)
public class CourseMediaTest {

    @After
    public void tearDown() {
        Downloads.stopDownloadService();
    }

    @Test
    public void listsPlaysAndDeletesCachedMedia() throws Exception {
        Downloads d = new Downloads();
        String memberId = String.valueOf(d.member.id);
        DownDataInfo first = d.record(101, 10111, 0, 2);
        DownDataInfo second = d.record(101, 10112, 0, 2);
        // Type 1 makes this an audio record, so it is listed only on the audio tab.
        DownDataInfo audio = d.record(101, 10121, 1, 2);
        new File(d.record(101, 10122, 0, 2).getSavePath()).delete(); // its file is gone: not listed

        Intent intent = new Intent();
        intent.putExtra("courseId", 101); // as the downloaded tab starts it
        CourseDownMediaListActivity screen = Screens.open(CourseDownMediaListActivity.class, intent);
        RecyclerView rows = screen.findViewById(R.id.courseDownMediaRv);
        Screens.idleUntil("the videos", () -> Screens.texts(rows).contains("第1章(第1章 第2节)"));
        // Each row shows "group(section)" and a length. Only two video rows appear, because
        // 10122's file is gone.
        assertEquals("[第1章(第1章 第1节), 05:00, 第1章(第1章 第2节), 05:00]", Screens.texts(rows).toString());
        assertEquals("小学语文阅读训练", ((TextView) screen.findViewById(R.id.courseDownTitleTv)).getText().toString());

        // a row plays its local file
        JzvdStdSpeed player = screen.findViewById(R.id.courseDownJzPlayer);
        rows.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, player.getVisibility());
        // Row index 1 is the second video, so the player's source is that record's save path.
        assertEquals(second.getSavePath(), player.jzDataSource.getCurrentUrl().toString());
        // No looper has run since the click, so the player is still preparing.
        assertEquals(JzvdStdSpeed.STATE_PREPARING, player.state);

        // the audio tab: an audio row plays with the course photo as its poster
        screen.findViewById(R.id.courseDownAudioTv).performClick();
        Screens.idle();
        assertEquals("[第2章(第2章 第1节), 04:00]", Screens.texts(rows).toString());
        rows.getChildAt(0).performClick();
        assertEquals(audio.getSavePath(), player.jzDataSource.getCurrentUrl().toString());
        assertEquals(View.VISIBLE, player.my_poster.getVisibility());

        // delete mode: 取消 with nothing marked, then the audio marked and deleted
        screen.findViewById(R.id.courseDownTopRightDeleteLayout).performClick();
        Screens.idle();
        // Cancel with nothing marked only shows a toast. The test then idles before marking a row.
        screen.findViewById(R.id.courseDownCancelTv).performClick();
        assertEquals("暂无选中文件", ShadowToast.getTextOfLatestToast());
        Screens.idle();
        // In delete mode a tap marks the row instead of playing it.
        rows.getChildAt(0).performClick();
        screen.findViewById(R.id.courseDownDeleteTv).performClick();
        Downloads.popup(R.id.appAlertConfirmTv).getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the empty list", () -> Screens.texts(rows).contains("暂无缓存~"));
        assertFalse(new File(audio.getSavePath()).exists());
        // The deleted audio's task id now has no record: the lookup returns null.
        assertNull(DownCacheDataTools.getInstance().getTaskInfo("10121_audio", memberId));
        // Only the marked record is removed, and the first video's record is still there.
        assertNotNull(DownCacheDataTools.getInstance().getTaskInfo(first.getTaskId(), memberId));
        // the deleted audio stays gone when the tabs are switched
        screen.findViewById(R.id.courseDownVideoTv).performClick();
        Screens.idle();
        screen.findViewById(R.id.courseDownAudioTv).performClick();
        Screens.idle();
        assertEquals("[暂无缓存~]", Screens.texts(rows).toString());
    }
}
