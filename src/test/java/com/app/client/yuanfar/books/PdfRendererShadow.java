/*
 * Replaces PdfRenderer under Robolectric. The constructor reads the whole descriptor, rejects
 * anything without a PDF header and counts page objects. openPage hands out real Page objects
 * whose methods PageShadow intercepts, so the two shadows are registered together: openPage relies
 * on PageShadow's empty constructor.
 */
package com.app.client.yuanfar.books;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PdfRenderer renders through native code that Robolectric does not run (its constructor fails on
 * FileDescriptor.getOwnerId$). This shadow opens the file and counts its pages (/Type /Page
 * objects); pages are US letter and render nothing. Registered with @Config(shadows) on the PDF test.
 */
@Implements(PdfRenderer.class)
public class PdfRendererShadow {

    /**
     * Matches /Type /Page with or without the space, but not /Type /Pages, the page-tree node,
     * because the lookahead rejects an s or any word character. For example, one /Pages and three
     * /Page objects count 3.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    @RealObject
    private PdfRenderer real;
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            in.transferTo(bytes);
        }
        // ISO-8859-1 maps every byte to one char, so binary streams decode without errors and the
        // regex sees the raw bytes.
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("not a PDF file");
        }
        Matcher matcher = PAGE.matcher(text);
        while (matcher.find()) {
            pageCount++;
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Valid indexes run from 0 to pageCount - 1, so with two pages openPage(2) throws.
        if (index < 0 || index >= pageCount) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // The real Page constructor is called reflectively with this renderer; PageShadow's empty
        // constructor runs in its place.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }

    /** A page of the shadowed renderer. */
    @Implements(PdfRenderer.Page.class)
    public static class PageShadow {

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        /**
         * 612 by 792 points is 8.5 by 11 inches at 72 points per inch.
         */
        @Implementation
        protected int getWidth() {
            return 612;
        }

        @Implementation
        protected int getHeight() {
            return 792;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
