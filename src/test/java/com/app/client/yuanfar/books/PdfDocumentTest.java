/*
 * Opens the PDF screen with a title and a document URL served by the test backend. It then checks
 * that the title is displayed, that the file is downloaded into the cache directory under its own
 * name, and that the pager builds two pages. Page counting and rendering go through
 * PdfRendererShadow, registered on this class.
 */
package com.app.client.yuanfar.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.app.client.yuanfar.MVC.activity.bookcourse.BookDocumentPdfActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(AppTestRunner.class)
@Config(shadows = {PdfRendererShadow.class, PdfRendererShadow.PageShadow.class})
public class PdfDocumentTest {

    @Test
    public void theDocumentDownloadsAndItsPagesShow() throws Exception {
        // Built only for its side effects; the instance is not used.
        new Shelf();
        Intent intent = new Intent();
        intent.putExtra("url", AppTestRunner.BACKEND.store().url("doc/handout.pdf"));
        intent.putExtra("title", "小学语文阅读训练讲义");
        BookDocumentPdfActivity screen = Screens.open(BookDocumentPdfActivity.class, intent);
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("小学语文阅读训练讲义"));
        PDFViewPager pager = screen.findViewById(R.id.pdfViewPager);
        Screens.idleUntil("the pages", () -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(pager.getChildAt(0) instanceof ImageView);
        assertTrue(new File(screen.getCacheDir(), "handout.pdf").length() > 0);
    }
}
