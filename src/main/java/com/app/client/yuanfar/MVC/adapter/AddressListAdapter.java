/*
 * Binds a list of AddressListModel entries to rows inflated from item_address_list, one row per
 * element in list order. Each row shows the name, the mobile number, the address joined to its
 * detail, and a default marker. A use-address button appears only when the adapter was built with
 * mUseAddress set. Taps on the edit icon, the whole row, the delete icon and the use-address
 * button all go to one optional OnAddressClickListener, with codes 0, 1, 2 and 3, the row's model
 * and its position.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.mine.AddressListModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Held by reference, not copied; getItemCount and binding read it directly, so the caller's
     * later edits show once the adapter is notified.
     */
    private List<AddressListModel> listModels;
    private OnAddressClickListener clickListener;
    /**
     * Fixed at construction; every row of this adapter shows or hides the use-address button the
     * same way.
     */
    private boolean mUseAddress;

    public AddressListAdapter(Context mContext, List<AddressListModel> listModels, boolean mUseAddress) {
        this.mContext = mContext;
        this.listModels = listModels;
        this.mUseAddress = mUseAddress;
    }

    /**
     * btnType is 0 for edit, 1 for a tap on the row itself, 2 for delete and 3 for use-address.
     */
    public interface OnAddressClickListener{
        void onClick(int btnType, AddressListModel addressListModel, int position);
    }

    /**
     * Each click handler reads this field when it fires, so a listener set after binding still
     * receives clicks; with none set, clicks do nothing.
     */
    public void setClickListener(OnAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AddressListAdapter.AddressListHolder addressListHolder = (AddressListAdapter.AddressListHolder) holder;
        final AddressListModel addressModel = listModels.get(position);

        // Only is_default == 1 shows the marker; INVISIBLE keeps its space so row layout does not
        // shift between default and non-default rows.
        addressListHolder.addressDefaultImg.setVisibility(addressModel.getIs_default() == 1? View.VISIBLE:View.INVISIBLE);
        addressListHolder.addressNameTV.setText(addressModel.getName());
        addressListHolder.addressPhoneTV.setText(addressModel.getMobile());

        // The two parts are joined with no separator, e.g. address "A" and detail "B" display as
        // "AB".
        addressListHolder.addressDetailTV.setText(String.format("%s%s", addressModel.getAddress(), addressModel.getAddress_detail()));

        // GONE, unlike INVISIBLE above, frees the button's space when the adapter is not used for
        // picking an address.
        addressListHolder.useAddressTv.setVisibility(mUseAddress == true ? View.VISIBLE:View.GONE);

        addressListHolder.addressEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onClick(0, addressModel, position);
                }
            }
        });

        addressListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onClick(1, addressModel, position);
                }
            }
        });

        addressListHolder.addressDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onClick(2, addressModel, position);
                }
            }
        });

        addressListHolder.useAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onClick(3, addressModel, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the XML layout params.
        return new AddressListAdapter.AddressListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Looks up the row's views once per inflation, so later binds of a recycled row skip
     * findViewById.
     */
    private class AddressListHolder extends RecyclerView.ViewHolder{
        TextView addressNameTV, addressPhoneTV, addressDetailTV, addressDefaultImg;
        ImageView addressEditImg, addressDeleteImg;
        RoundTextView useAddressTv;
        public AddressListHolder(@NonNull View itemView) {
            super(itemView);

            addressNameTV = itemView.findViewById(R.id.addressNameTV);
            addressPhoneTV = itemView.findViewById(R.id.addressPhoneTV);
            addressDetailTV = itemView.findViewById(R.id.addressDetailTV);
            addressDefaultImg = itemView.findViewById(R.id.addressDefaultImg);
            addressEditImg = itemView.findViewById(R.id.addressEditImg);
            addressDeleteImg = itemView.findViewById(R.id.addressDeleteImg);
            useAddressTv = itemView.findViewById(R.id.useAddressTv);
        }
    }
}
