// Stand-in for PdfViewPager (es.voghdev.pdfviewpager, not served by any registry here): only what the app calls.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 逐页显示 PDF 的 ViewPager，页面由 PDFPagerAdapter 提供
 */
public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
