/*
 * Lists the user's delivery addresses, marks the main one and offers edit and delete on every row.
 * Edit opens ChangeAddressActivity_dc with the row's id. Delete first asks for confirmation and
 * then sends a dc_consignee/del request. When the server answers with status 1,
 * USER_DELIVERY_ADDRESS_CHANGE_DC is posted through SDEventManager. The adapter never removes the
 * row itself, so the list only changes once some receiver of that event reloads it.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.dc.ChangeAddressActivity_dc;
import com.raltedex.dc.model.Consignee_listModel;
import com.raltedex.dc.model.Dc_consignee_indexActModel;
import com.raltedex.event.EnumEventTag;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.RequestModel;
import com.lidroid.xutils.http.ResponseInfo;
import com.sunday.eventbus.SDEventManager;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 地址列表
 */
public class AddressListAdapter_dc extends SDSimpleAdapter<Consignee_listModel> {

    public AddressListAdapter_dc(List<Consignee_listModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_address_list_dc;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, final Consignee_listModel model) {
        // Fills one address row and wires its edit and delete buttons to the item being bound.
        ImageView iv_choice_normal = ViewHolder.get(R.id.iv_choice_normal, convertView);
        ImageView iv_choice_select = ViewHolder.get(R.id.iv_choice_select, convertView);
        // Both marker icons are hidden before one is shown, so a recycled row that held the other
        // state never displays both markers.
        SDViewUtil.hide(iv_choice_normal);
        SDViewUtil.hide(iv_choice_select);

        ImageView iv_changeaddress = ViewHolder.get(R.id.iv_changeaddress, convertView);
        ImageView iv_del_address = ViewHolder.get(R.id.iv_del_address, convertView);
        TextView tv_consignee = ViewHolder.get(R.id.tv_consignee, convertView);
        TextView tv_mobile = ViewHolder.get(R.id.tv_mobile, convertView);
        TextView tv_address = ViewHolder.get(R.id.tv_address, convertView);
        // Only an is_main value of exactly 1 shows the selected marker; any other value falls
        // through to the normal marker.
        if (model.getIs_main() == 1) {
            SDViewUtil.show(iv_choice_select);
        } else {
            SDViewUtil.show(iv_choice_normal);
        }
        SDViewBinder.setTextView(tv_consignee, model.getConsignee());
        SDViewBinder.setTextView(tv_mobile, model.getMobile());

        // The two address parts are joined with no separator, so the second part must carry any
        // spacing it needs.
        SDViewBinder.setTextView(tv_address, model.getApi_address() + model.getAddress());
        iv_changeaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ChangeAddressActivity_dc.class);
                // The address id travels to the edit screen under the key "extra_id".
                intent.putExtra("extra_id", model.getId());
                mActivity.startActivity(intent);
            }
        });
        iv_del_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDelete(model);
            }
        });

    }

    /**
     * Shows a confirm dialog for deleting the given address; confirm is the only action that
     * continues to the request, while cancel and dismiss do nothing.
     */
    protected void dialogDelete(final Consignee_listModel model) {
        SDDialogConfirm dialog = new SDDialogConfirm(mActivity);
        dialog.setTextContent("是否删除地址吗");
        dialog.setmListener(new SDDialogCustom.SDDialogCustomListener() {

            @Override
            public void onDismiss(SDDialogCustom dialog) {

            }

            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                requestDelete(model);
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {

            }
        }).show();
    }

    /**
     * Builds the delete request from the controller name, the action name and the address id, then
     * hands it to InterfaceServer with a callback that handles progress and the result.
     */
    protected void requestDelete(Consignee_listModel consigneeModel) {
        RequestModel model = new RequestModel();
        model.putCtl("dc_consignee");
        model.putAct("del");
        model.put("id", consigneeModel.getId());

        InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<Dc_consignee_indexActModel>() {
            @Override
            public void onStart() {
                // A progress dialog covers the screen from the start of the request until onFinish
                // closes it.
                SDDialogManager.showProgressDialog("");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Status 1 counts as a successful delete; any other status posts no event, so the
                // list stays as it was and no message is shown.
                if (actModel.getStatus() == 1) {
                    // The event's ordinal, an int, is what gets posted, so receivers have to
                    // compare against that ordinal.
                    SDEventManager.post(EnumEventTag.USER_DELIVERY_ADDRESS_CHANGE_DC.ordinal());
                }
            }

            @Override
            public void onFinish() {
                SDDialogManager.dismissProgressDialog();
            }
        });
    }

}
