/*
 * Shows active downloads from the FileDownloader library, one row per task, with media type,
 * course name, section title, a delete checkbox and a live status and progress area. Binding a row
 * re-registers the task's download listener so its callbacks draw into that row's views. The
 * progress bar's tag records which task currently owns the row, and callbacks from any other task
 * skip the view updates. On completion or error the listener writes the cache status through
 * DownCacheDataTools and reports the task id, a status code and the bound position to
 * RefreshListener, leaving list changes to the caller.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.MVC.model.downloadcache.DowningModel;
import com.app.client.yuanfar.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.List;

public class DownLoadingAdapter extends RecyclerView.Adapter<DownLoadingAdapter.ViewHolder> {
    private Context mContext;
    private List<DowningModel> tasks;
    private RefreshListener listener;

    public DownLoadingAdapter(Context mContext, List<DowningModel> tasks) {
        this.mContext = mContext;
        this.tasks = tasks;
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloading, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DowningModel downingModel = tasks.get(position);
        BaseDownloadTask task = tasks.get(position).getTask();
        // Each task must carry a DownDataInfo as its tag, or this cast throws; the same tag is
        // read again in the completed and error callbacks.
        DownDataInfo tag = (DownDataInfo) task.getTag();
        // Applied again on every bind, setting the library's automatic retry count for this task
        // to 10.
        task.setAutoRetryTimes(10);
        // For example, cache type 0 and course "Math" give "(视频)-Math"; any other type uses "音频".
        holder.downingNameTv.setText(String.format("(%s)-%s", tag.getCacheType() == 0 ? "视频" : "音频", tag.getCourseName()));
        holder.downingDesTv.setText(tag.getSectionTitle());
        holder.downingCheckBox.setChecked(downingModel.isDelete());
        holder.downingCheckBox.setVisibility(downingModel.isShowDelete() ? View.VISIBLE : View.GONE);

        holder.downingCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is toggled before the redraw so the rebind and the listener both see
                // the new delete flag.
                downingModel.setDelete(!downingModel.isDelete());
                notifyItemChanged(position);
                if(listener != null){
                    listener.onCheckboxClick(downingModel);
                }
            }
        });

        // Binding claims this row's views for the task, so a task bound here before no longer
        // draws into them.
        downLoadVideo(task, holder.downingProgressBar, holder.downingStatusTv, holder.downingProgressTv, "", position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView downingNameTv;
        private TextView downingDesTv;
        private CheckBox downingCheckBox;
        private TextView downingStatusTv;
        private ProgressBar downingProgressBar;
        private TextView downingProgressTv;

        public ViewHolder(View itemView) {
            super(itemView);

            downingNameTv = (TextView) itemView.findViewById(R.id.downingNameTv);
            downingDesTv = (TextView) itemView.findViewById(R.id.downingDesTv);
            downingCheckBox = (CheckBox) itemView.findViewById(R.id.downingCheckBox);
            downingStatusTv = (TextView) itemView.findViewById(R.id.downingStatusTv);
            downingProgressBar = (ProgressBar) itemView.findViewById(R.id.downingProgressBar);
            downingProgressTv = (TextView) itemView.findViewById(R.id.downingProgressTv);
        }
    }

    /**
     * refresh is sent with status 0 after a completed download and status 1 after an error, along
     * with the task id and bound position.
     */
    public interface RefreshListener {
        void refresh(int id, int status, int position);
        void onCheckboxClick(DowningModel model);
    }

    /**
     * Replaces whatever listener the task had, so only the most recent bind receives this task's
     * callbacks.
     */
    public void downLoadVideo(final BaseDownloadTask task, final ProgressBar pb, final TextView tv_status, final TextView tv_progress, final String tag, final int position) {
        // The callbacks compare against this copy, because their own task parameter shadows the
        // method parameter's name.
        final BaseDownloadTask boundTask = task;
        // Marks this task as the current owner of the row's views.
        pb.setTag(boundTask);
        task.setListener(new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // If a later bind handed this row to another task, a late callback from this one
                // returns without touching the views.
                if (pb.getTag() != boundTask) return;
                tv_status.setText("等待中");
                pb.setVisibility(View.GONE);
                tv_progress.setVisibility(View.GONE);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (pb.getTag() != boundTask) return;
                // The bar's maximum is reset to the total on every tick, so the fill is soFarBytes
                // out of totalBytes, e.g. 512000 of 1024000 fills half.
                pb.setMax(totalBytes);
                tv_progress.setText(UtilManager.bytes2kb(soFarBytes) + "/" + UtilManager.bytes2kb(totalBytes));
                pb.setProgress(soFarBytes);
                pb.setVisibility(View.VISIBLE);
                tv_progress.setVisibility(View.VISIBLE);
                tv_status.setText("下载中");
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Reported whether or not this row still shows the task, since the caller's list
                // must learn about the completion either way.
                if(listener != null){
                    listener.refresh(task.getId(), 0, position);
                }
                if (pb.getTag() == boundTask) {
                    tv_status.setText("下载完成");
                }

                DownDataInfo downDataInfo = (DownDataInfo) task.getTag();
                // Stores cache status 2 for this task's id, regardless of which row is on screen.
                DownCacheDataTools.getInstance().updateCacheStatus(downDataInfo.getTaskId(), 2);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                DownDataInfo downDataInfo = (DownDataInfo) task.getTag();
                // Stores cache status 3, then asks FileDownloader to clear its stored data for
                // this id and target path before the caller is told.
                DownCacheDataTools.getInstance().updateCacheStatus(downDataInfo.getTaskId(), 3);

                FileDownloader.getImpl().clear(task.getId(), task.getTargetFilePath());
                if(listener != null){
                    listener.refresh(task.getId(), 1, position);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
    }
}
