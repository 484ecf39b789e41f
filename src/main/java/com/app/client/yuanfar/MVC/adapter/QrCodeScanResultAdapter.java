/*
 * Shows a scan result as a stack of title/content rows, one per entry in the caller's list. The
 * rows are styled so the stack reads as a single card: the last row gets rounded bottom corners
 * and every row has its border removed.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.bookcourse.QrScanResultModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundLinearLayout;

import java.util.List;

public class QrCodeScanResultAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<QrScanResultModel.QrScanResultCourseParams> listModels;
    private int mOrderType;

    public QrCodeScanResultAdapter(Context context, List<QrScanResultModel.QrScanResultCourseParams> listModels) {
        this.mContext = context;
        this.listModels = listModels;
    }

    public class QrCodeScanResultHolder extends RecyclerView.ViewHolder {

        TextView scanParamsTitleTv, scanParamsContentTv;
        RoundLinearLayout scanParamsLayout;

        public QrCodeScanResultHolder(@NonNull View itemView) {
            super(itemView);

            scanParamsTitleTv = itemView.findViewById(R.id.scanParamsTitleTv);
            scanParamsContentTv = itemView.findViewById(R.id.scanParamsContentTv);
            scanParamsLayout = itemView.findViewById(R.id.scanParamsLayout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QrCodeScanResultHolder viewHolder = (QrCodeScanResultHolder) holder;
        QrScanResultModel.QrScanResultCourseParams courseParams = listModels.get(position);

        viewHolder.scanParamsTitleTv.setText(courseParams.getTitle());
        viewHolder.scanParamsContentTv.setText(courseParams.getContent());

        // Only the last row gets 8 on both bottom corners. With 3 items, position 2 is rounded and
        // positions 0 and 1 are set to 0. The else branch matters because a recycled holder may
        // last have shown the final row.
        if (position == listModels.size() - 1) {
            viewHolder.scanParamsLayout.setRadiusBottomLeft(8);
            viewHolder.scanParamsLayout.setRadiusBottomRight(8);
        } else {
            viewHolder.scanParamsLayout.setRadiusBottomLeft(0);
            viewHolder.scanParamsLayout.setRadiusBottomRight(0);
        }
        // The border width is cleared on every bind, so no row draws a stroke between the stacked
        // rows.
        viewHolder.scanParamsLayout.setStrokeWidth(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new QrCodeScanResultHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qrcode_scan_result, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }
}
