/*
 * Assigns the PDF pager and its parent layout from the activity's layout, throwing if either id is
 * missing; unbind nulls both fields and throws if called a second time.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class BookDocumentPdfActivity_ViewBinding implements Unbinder {
    private BookDocumentPdfActivity target;

    public BookDocumentPdfActivity_ViewBinding(BookDocumentPdfActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    public BookDocumentPdfActivity_ViewBinding(BookDocumentPdfActivity target, View source) {
        this.target = target;

        target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
        target.documentPdfParentLayout = Utils.findRequiredViewAsType(source, R.id.documentPdfParentLayout, "field 'documentPdfParentLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BookDocumentPdfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfViewPager = null;
        target.documentPdfParentLayout = null;
    }
}
