/*
 * Feeds QR codes into the scan screen through its gallery path. pick encodes text as a QR image,
 * saves it as a PNG in the cache, taps the header's right button and answers the resulting
 * ACTION_PICK with the file's Uri, which PickedImageShadow decodes under native graphics. The
 * first test follows an activation link to the result screen, joins the book once and is refused a
 * second time. The second follows study links: it is refused for a book not activated and opened
 * at the section for one that is. The third shows that other text and other hosts are rejected.
 */
package com.app.client.yuanfar.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.QrCodeResultActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.QrCodeScanActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.BookCourseActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A QR code picked from the gallery (the camera is a device: its preview yields nothing here). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp", shadows = PickedImageShadow.class)
public class QrScanTest {

    @Test
    public void anActivationCodeShowsTheBookAndJoinsItOnce() throws Exception {
        Shelf shelf = new Shelf();
        QrCodeScanActivity scan = scanner();
        // An active_course.html link carries the activation code in its code parameter.
        pick(scan, "http://qr.example/active_course.html?code=ACT301A");
        Screens.idleUntil("the result screen", scan::isFinishing);
        Intent result = Screens.startedBy(scan);
        assertEquals(QrCodeResultActivity.class.getName(), result.getComponent().getClassName());
        // Only the code is passed on, without the rest of the link.
        assertEquals("ACT301A", result.getStringExtra("codeStr"));

        QrCodeResultActivity first = Screens.open(QrCodeResultActivity.class, result);
        // Two result screens are opened from the same intent, so the same code can be tried twice.
        QrCodeResultActivity second = Screens.open(QrCodeResultActivity.class, result);
        RecyclerView params = first.findViewById(R.id.qrCodeResultRv);
        // Waits for both screens to load the book before either join is tried.
        Screens.idleUntil("the book", () -> Screens.texts(params).contains("远发教研组")
                && ((TextView) second.findViewById(R.id.qrCodeResultTitleTv)).length() > 0);
        assertEquals("英语自然拼读", ((TextView) first.findViewById(R.id.qrCodeResultTitleTv)).getText().toString());
        // Parameters appear as label and value pairs, flattened in row order.
        assertEquals("[作者, 远发教研组, 适用年级, 1-6年级, 出版社, 远发出版社]", Screens.texts(params).toString());

        join(first);
        Screens.idleUntil("joined", first::isFinishing);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        // The study log for the first child and course 301 keeps the code that activated it.
        assertEquals("ACT301A", shelf.log(shelf.first, 301).get("code").getAsString());
        // the code is used now
        join(second);
        Screens.idleUntil("refused", () -> "该激活码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // A refused join leaves the result screen open.
        assertFalse(second.isFinishing());
    }

    @Test
    public void aStudyLinkOpensTheActivatedBookAtItsSection() throws Exception {
        Shelf shelf = new Shelf();
        // The returned log object is read again at the end, after the detail screen has marked the
        // section.
        JsonObject log = shelf.joined(shelf.first, 101);
        ActivityController<BookCourseActivity> home = Robolectric.buildActivity(BookCourseActivity.class, new Intent()).setup();
        BookCourseActivity books = home.get();

        // a book the member has not activated: an alert
        books.findViewById(R.id.bookCourseScanTv).performClick();
        QrCodeScanActivity scan = scanner(Screens.startedBy(books));
        // Only course 101 was joined above, so a link to 201 only raises an alert.
        pick(scan, "http://qr.example/study.html?course_id=201&chapter_id=2012&section_id=20121&type=audio");
        TextView alert = Shelf.inPopup(R.id.appAlertContentTv);
        assertEquals("尚未激活\n请扫描封面的二维码激活", alert.getText().toString());

        String link = "http://qr.example/study.html?course_id=101&chapter_id=1012&section_id=10121&type=audio";
        Screens.idle();
        books.findViewById(R.id.bookCourseScanTv).performClick();
        pick(scanner(Screens.startedBy(books)), link);
        // A one-slot array lets the lambda keep the intent, since captured locals must be
        // effectively final.
        Intent[] detail = new Intent[1];
        Screens.idleUntil("the course detail", () -> {
            Intent next = Screens.startedBy(books);
            // Other started intents are skipped; only one carrying this link as scanUrl is kept.
            if (next != null && link.equals(next.getStringExtra("scanUrl"))) {
                detail[0] = next;
            }
            return detail[0] != null;
        });
        assertEquals(BookCourseDetailActivity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals("101", detail[0].getStringExtra("courseId"));

        // the detail shows the audio list at that chapter and plays that section
        ActivityController<BookCourseDetailActivity> controller = Robolectric.buildActivity(BookCourseDetailActivity.class, detail[0]).setup();
        BookCourseDetailActivity screen = controller.get();
        JzvdStdSpeed player = screen.findViewById(R.id.studyCourseDetailJzPlayer);
        Screens.idleUntil("the section playing", () -> player.jzDataSource != null);
        assertEquals(shelf.store.url("media/lesson.mp3"), player.jzDataSource.getCurrentUrl().toString());
        // The status key joins section_id and type, 10121 and audio, and is 1 once the section
        // plays.
        assertEquals(1, log.getAsJsonObject("section_status").get("10121_audio").getAsInt());
        RecyclerView list = screen.findViewById(R.id.studyCourseDetailMediaRv);
        Screens.idleUntil("the chapter open", () -> Screens.texts(list).contains("第2章 第1节"));
        // Chapter 1 stays collapsed while chapter 2 is expanded with its two sections, each
        // showing a 04:00 length and a study label.
        assertEquals("[第1章, 第2章, 第2章 第1节, 04:00, 学习, 第2章 第2节, 04:00, 学习]", Screens.texts(list).toString());
        // The third row, index 2, is the scanned section and is coloured #FF7F00.
        assertEquals(Color.parseColor("#FF7F00"), ((TextView) list.getChildAt(2).findViewById(R.id.mediaNameTv)).getCurrentTextColor());
        controller.destroy();

        // a link without a type, or without the chapter and section, still opens the book's lists
        for (String partial : new String[] {"http://qr.example/study.html?course_id=101",
                "http://qr.example/study.html?course_id=101&type=audio"}) {
            ActivityController<BookCourseDetailActivity> other = Robolectric.buildActivity(BookCourseDetailActivity.class,
                    new Intent(detail[0]).putExtra("scanUrl", partial)).setup();
            RecyclerView rows = other.get().findViewById(R.id.studyCourseDetailMediaRv);
            Screens.idleUntil("the chapters", () -> Screens.texts(rows).contains("第2章"));
            other.destroy();
        }
        home.destroy();
    }

    @Test
    public void anythingElseIsAnInvalidCode() throws Exception {
        new Shelf();
        QrCodeScanActivity scan = scanner();
        pick(scan, "远发学习");
        Screens.idleUntil("the refusal", () -> "无效的二维码".equals(ShadowToast.getTextOfLatestToast()));
        pick(scan, "https://shop.example/study.html?course_id=101");
        // Counting toasts tells the second refusal from the first, since both have the same text.
        Screens.idleUntil("the second refusal", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        // A rejected code keeps the scan screen open for another try.
        assertFalse(scan.isFinishing());
    }

    private static QrCodeScanActivity scanner() {
        return scanner(new Intent());
    }

    /** The scan screen, its camera and storage permissions granted. */
    private static QrCodeScanActivity scanner(Intent intent) {
        // Granted before the screen opens, so its permission checks see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The intent must either name no component or target the scan screen.
        assertEquals(QrCodeScanActivity.class.getName(), intent.getComponent() == null
                ? QrCodeScanActivity.class.getName() : intent.getComponent().getClassName());
        return Screens.open(QrCodeScanActivity.class, intent);
    }

    /** "相册": picks an image holding a QR code of the text. */
    private static void pick(QrCodeScanActivity scan, String text) throws Exception {
        // The UTF-8 hint lets non-ASCII text encode.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // A set module is drawn black and any other pixel white, on a 240 by 240 bitmap
                // matching the matrix size.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File image = File.createTempFile("qrcode", ".png", scan.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The right header view opens the gallery, and the ACTION_PICK request it starts is
        // answered with the saved file.
        scan.getRightRelativeLayout().performClick();
        ShadowActivity.IntentForResult picker = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /**
     * Idles first, then taps join, checks the alert's question and confirms it.
     */
    private static void join(QrCodeResultActivity screen) throws InterruptedException {
        Screens.idle();
        screen.findViewById(R.id.qrCodeResultBtnTv).performClick();
        TextView ask = Shelf.inPopup(R.id.appAlertContentTv);
        assertEquals("确定加入书课？", ask.getText().toString());
        Shelf.inPopup(R.id.appAlertConfirmTv).performClick();
    }
}
