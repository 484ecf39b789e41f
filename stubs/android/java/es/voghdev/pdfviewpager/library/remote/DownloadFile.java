// Stand-in for PdfViewPager (es.voghdev.pdfviewpager, not served by any registry here): only what the app calls.
package es.voghdev.pdfviewpager.library.remote;

/**
 * 文件下载
 */
public interface DownloadFile {

    /**
     * 下载结果，均在主线程回调
     */
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
