package com.app.client.yuanfar.downloads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.widget.PopupWindow;

import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.testing.Session;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.Store;

/**
 * A member of its own for each test (logged in, one child, storage permission granted), and
 * FileDownloader's download service made to run in this host.
 */
final class Downloads {


    final Store store = AppTestRunner.BACKEND.store();
    final Store.Member member;
    final JsonObject child;

    Downloads() {
        synchronized (store) {
            member = Session.newMember();
            child = new JsonObject();
            child.addProperty("name", "小下");
            child.addProperty("avatar", store.url("img/child1.png"));
            store.addChild(member, child);
        }
        Session.login(member);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        runDownloadService();
    }

    /** The member's download folder of a course (where the app keeps its cached media). */
    File folder(int courseId) {
        return new File(Environment.getExternalStorageDirectory(), "yuanyuandownload/" + member.id + "/" + courseId);
    }

    /**
     * A download record as the cache popup stores it (type 0 video, 1 audio; status 1 downloading,
     * 2 done); a done one gets its file, the stand-in's media.
     */
    DownDataInfo record(int courseId, int sectionId, int type, int status) throws IOException {
        return record(courseId, sectionId, type, status, store.url(type == 0 ? "media/lesson.mp4" : "media/lesson.mp3"));
    }

    DownDataInfo record(int courseId, int sectionId, int type, int status, String url) throws IOException {
        DownDataInfo info = new DownDataInfo();
        synchronized (store) {
            JsonObject course = store.course(courseId);
            info.setCourseName(course.get("title").getAsString());
            info.setCoursePhoto(store.url(course.get("photo").getAsString()));
            info.setCourseIntro(course.get("intro").getAsString());
            for (JsonElement chapter : course.getAsJsonArray("chapters")) {
                for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                    if (section.getAsJsonObject().get("section_id").getAsInt() == sectionId) {
                        info.setGroupTitle(chapter.getAsJsonObject().get("title").getAsString());
                        info.setSectionTitle(section.getAsJsonObject().get("title").getAsString());
                        info.setVideoLength(type == 0 ? section.getAsJsonObject().get("video_length").getAsString() : "");
                        info.setAudioLength(type == 1 ? section.getAsJsonObject().get("audio_length").getAsString() : "");
                    }
                }
            }
        }
        String kind = type == 0 ? "video" : "audio";
        File file = new File(folder(courseId), sectionId + "_" + kind + (type == 0 ? ".mp4" : ".mp3"));
        info.setCacheType(type);
        info.setCourseId(courseId);
        info.setDownloadUrl(url);
        info.setDownFileTypeDes(kind);
        info.setCacheStatus(status);
        info.setSectionId(sectionId);
        info.setTaskId(sectionId + "_" + kind);
        info.setMemberId(String.valueOf(member.id));
        info.setSavePath(file.getAbsolutePath());
        DownCacheDataTools.getInstance().insertData(info);
        if (status == 2) {
            file.getParentFile().mkdirs();
            Files.copy(media(type).toPath(), file.toPath());
        }
        return info;
    }

    /** The stand-in's media file (data/files/media) of a type. */
    static File media(int type) {
        return new File("stubs/backend/data/files/media/lesson" + (type == 0 ? ".mp4" : ".mp3"));
    }

    /**
     * FileDownloader binds its service (FileDownloadService$SeparateProcessService, the library's
     * default mode) and downloads in it. Robolectric starts no service: build it here and hand its
     * binder to the app's bindService, as the system would (one process here, so the library's
     * AIDL interface is called directly). The service side and the app side would each have their
     * own MessageSnapshotFlow (a static) in their own process; here they share one, and the
     * service must not take it over: its messages keep going to the app side's receiver.
     */
    static void runDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        MessageSnapshotFlow flow = MessageSnapshotFlow.getImpl();
        Object appReceiver = ReflectionHelpers.getField(flow, "receiver");
        Object appPool = ReflectionHelpers.getField(flow, "flowThreadPool");
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get().onBind(intent);
        ReflectionHelpers.setField(flow, "receiver", appReceiver);
        ReflectionHelpers.setField(flow, "flowThreadPool", appPool);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
        // it checks the free space (StatFs) before it writes: storage of 100 MB, all free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 25600, 25600, 25600);
    }

    /** Ends this test's downloads and the binding (FileDownloader's statics outlive the test's application). */
    static void stopDownloadService() {
        FileDownloader.getImpl().pauseAll();
        FileDownloader.getImpl().unBindService();
    }

    /**
     * Runs the main looper, letting its clock pass, until the condition holds: FileDownloader hands
     * its callbacks to the main thread in batches, a few milliseconds apart.
     */
    static void settle(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            pass();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets some time pass on the main looper and the download threads. */
    static void pass() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(20);
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The popup shown last, once it shows the given view. */
    static PopupWindow popup(int viewId) throws InterruptedException {
        Screens.idleUntil("a popup", () -> latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().findViewById(viewId) != null);
        return latestPopup();
    }
}
