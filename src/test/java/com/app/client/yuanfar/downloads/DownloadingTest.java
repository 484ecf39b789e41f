/*
 * Tests the downloading tab with a download that was left running and is served by a local HTTP
 * server. The server sends half of the file and then blocks until `letGo` is counted down. The
 * progress text is checked at the half-way point. Delete mode is tried with nothing chosen, then
 * the download is chosen and deleted. After that the server is let go, and the test checks that
 * the stopped download leaves no file behind.
 */
package com.app.client.yuanfar.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.MVC.activity.mine.setting.DownCacheLoadActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.flyco.tablayout.SlidingTabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

@RunWith(AppTestRunner.class)
public class DownloadingTest {

    /**
     * The server is created by `slowUrl` and stopped in `tearDown` only if it was started.
     */
    private HttpServer slow;
    /**
     * The latch has one count, which is released either by the test or by `tearDown`. A handler
     * thread blocked in `await` is therefore freed even if the test fails early.
     */
    private final CountDownLatch letGo = new CountDownLatch(1);

    @After
    public void tearDown() {
        // The held-back response is released before the service and the server are stopped.
        letGo.countDown();
        Downloads.stopDownloadService();
        if (slow != null) {
            slow.stop(0);
        }
    }

    @Test
    public void showsProgressAndDeleteStopsTheDownload() throws Exception {
        Downloads d = new Downloads();
        String memberId = String.valueOf(d.member.id);
        // a download the app left running (restarted by the list), from a slow server
        d.record(101, 10112, 0, 1, slowUrl(new byte[4096]));

        DownCacheLoadActivity screen = Screens.open(DownCacheLoadActivity.class, new Intent());
        SlidingTabLayout tabs = screen.findViewById(R.id.downCacheTabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        RecyclerView rows = screen.findViewById(R.id.downLoadingRv);
        // Of the 4096 bytes the server sends 2048 and then waits, so progress settles at
        // 2.0K/4.0K.
        Downloads.settle("the progress", () -> Screens.texts(rows).contains("2.0K/4.0K"));
        assertEquals("[(视频)-小学语文阅读训练, 第1章 第2节, 下载中, 2.0K/4.0K]", Screens.texts(rows).toString());

        // delete mode: nothing chosen, then the slow one chosen and deleted
        TextView edit = screen.findViewById(R.id.downCacheDeleteTv);
        edit.performClick();
        // In delete mode the edit button's text becomes "完成".
        assertEquals("完成", edit.getText().toString());
        Screens.idle();
        screen.findViewById(R.id.downingDeleteTv).performClick();
        // Deleting with nothing chosen shows this toast and leaves the download running.
        assertEquals("请选择要删除的缓存", ShadowToast.getTextOfLatestToast());
        Screens.idle();
        // A row is chosen through its check box, not by tapping the row.
        rows.getChildAt(0).findViewById(R.id.downingCheckBox).performClick();
        Screens.idle();
        screen.findViewById(R.id.downingDeleteTv).performClick();
        Downloads.popup(R.id.appAlertConfirmTv).getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the empty list", () -> Screens.texts(rows).contains("暂无缓存中数据"));
        // Deleting the only record leaves course 101 with none, so the lookup returns null.
        assertNull(DownCacheDataTools.getInstance().getCourseAllData(101, memberId));

        // the server sends the rest: the stopped download writes no file
        letGo.countDown();
        // `stop(3)` waits up to three seconds for open exchanges, giving the released handler time
        // to send the second half.
        slow.stop(3);
        // Ten passes give roughly 200 ms on both the looper and the wall clock for any late write
        // to show up.
        for (int i = 0; i < 10; i++) {
            Downloads.pass();
        }
        assertFalse(new File(d.folder(101), "10112_video.mp4").exists());
    }

    /** A media server that sends half of the file, then the rest once let go (a slow download). */
    private String slowUrl(byte[] body) throws IOException {
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 means the system
        // default.
        slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", exchange -> {
            try (OutputStream out = exchange.getResponseBody()) {
                // A probe asking for "bytes=0-0" gets one byte with Content-Range 0-0/4096. Any
                // other request gets 0-4095/4096 with a 4096-byte length, of which only the first
                // 2048 bytes go out at first.
                boolean trial = "bytes=0-0".equals(exchange.getRequestHeaders().getFirst("Range"));
                exchange.getResponseHeaders().set("Content-Range", "bytes 0-" + (trial ? 0 : body.length - 1) + "/" + body.length);
                exchange.sendResponseHeaders(206, trial ? 1 : body.length);
                out.write(body, 0, trial ? 1 : body.length / 2);
                if (trial) {
                    // The probe's reply ends after its single byte, so the try block closes its
                    // stream at once.
                    return;
                }
                // The flush makes the first half reach the client before the handler blocks.
                out.flush();
                letGo.await();
                out.write(body, body.length / 2, body.length - body.length / 2);
            } catch (InterruptedException | IOException e) {
                // the downloader hung up
            }
        });
        // The default executor runs handlers on the dispatcher thread, so the handler blocked on
        // the latch would stop every other request. A cached pool gives each exchange its own
        // thread.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.start();
        // The "/" context matches any path, so the file name in the URL only shapes how the URL
        // looks.
        return "http://localhost:" + slow.getAddress().getPort() + "/slow.mp4";
    }
}
