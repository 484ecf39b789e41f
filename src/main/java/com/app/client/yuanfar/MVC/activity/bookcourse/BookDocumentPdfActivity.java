/*
 * Displays a remote PDF: initData reads the "url" and "title" extras, shows the title and creates
 * a RemotePDFViewPager, which downloads the file and reports back through the
 * DownloadFile.Listener methods. On success an adapter opens the downloaded path and the remote
 * pager is added to the parent layout; on failure a toast is shown, and progress is ignored. The
 * adapter is closed in onDestroy.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class BookDocumentPdfActivity extends BaseActivity implements DownloadFile.Listener {

    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;
    @BindView(R.id.documentPdfParentLayout)
    RelativeLayout documentPdfParentLayout;
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter pdfPagerAdapter;
    /**
     * The default is replaced in initData by the "title" extra, even when that extra is null.
     */
    private String title = "myPdf";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_document_pdf;
    }

    @Override
    public void initData(Bundle bundle) {
        final String url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        setTitleTextViewText(title);
        // Creating the remote pager starts the download; this activity receives its success,
        // failure and progress callbacks.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter opens the file the remote pager downloaded.
        pdfPagerAdapter = new PDFPagerAdapter(BookDocumentPdfActivity.this, destinationPath);
        pdfViewPager.setAdapter(pdfPagerAdapter);
        // Added at full width and content height once the file is available.
        documentPdfParentLayout.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        // Nothing is retried; the screen stays without a document.
        DialogTool.showMyToast(this, "下载失败，请稍后再试");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after a successful download, hence the null check.
        if (pdfPagerAdapter != null)
            pdfPagerAdapter.close();
    }
}
