/*
 * Shows the user's commission balance, a panel of per-level counts and a paged list of users under
 * them. List and header requests go out through MyVaultImpl, and the replies come back as EventBus
 * DataMessage events handled on the main thread. Page, StarUserList and result are the state those
 * calls share: refreshList restarts at page 1, getMore moves one page ahead, and each success
 * event appends rows. The balance is read from the global Config.HeadInfo and written back there.
 * The transfer dialog sends amount and recipient to the presenter, and a later
 * "updatecommissioncontent" event subtracts the sent amount from the cached balance.
 */
package com.pelnemex.huibaowp.activity;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.near.utils.DateUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.VaultListAdapter;
import com.pelnemex.huibaowp.base.BasePwdActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mvp.model.CommissionTransferParam;
import com.pelnemex.huibaowp.mvp.model.DataMessage;
import com.pelnemex.huibaowp.mvp.model.ResultMyVault;
import com.pelnemex.huibaowp.mvp.model.Vault;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.mvp.present.MyVaultImpl;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的小金库页面
 */
public class MyVaultActivity extends BasePwdActivity
{

    @BindView(R.id.list_main)
    XListView listMain;
    View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                case R.id.btn_commission_transfer:
                    // Selected is set only when the cached balance is non-empty and non-zero, so
                    // this check is what gates the transfer. The account comes from the list
                    // response, so nothing opens before one has arrived.
                    if (btncommissiontrans.isSelected() && result != null)
                    {
                        // The dialog is built on the parent activity's context with the
                        // alert_dialog style, and its content view is inflated from this activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getParent(),R.style.alert_dialog);
                        LayoutInflater inflater = LayoutInflater.from(MyVaultActivity.this);
                        View dialogView = inflater.inflate(R.layout.commission_transfer, null);
                        builder.setView(dialogView);
                        final AlertDialog alertDialog = builder.create();
                        dialogView.findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                alertDialog.dismiss();
                            }
                        });

                        final EditText transferamount = (EditText) dialogView.findViewById(R.id.et_transfer_amount);
                        // Prefilled with the whole cached balance, so a user who does not edit it
                        // transfers everything.
                        transferamount.setText(Config.HeadInfo.getLevel300BackCommissionBalance());
                        final EditText transferacount = (EditText) dialogView.findViewById(R.id.et_transfer_acount);
                        // Shows the bound account for reference only. The recipient ID sent at
                        // confirm comes from the list response, not from this field's text.
                        transferacount.setText(result.getContent().getBindLevel400User());

                        dialogView.findViewById(R.id.btn_transfer_ok).setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // Dismissed before the amount is checked, so a bad amount means
                                // reopening the dialog to try again.
                                alertDialog.dismiss();
                                CommissionTransferParam param = new CommissionTransferParam();
                                try {
                                    // Both "" and "abc" throw NumberFormatException. Either one
                                    // shows a toast and returns without sending anything. "50"
                                    // becomes 50.0.
                                    param.setTransferAmount(Double.parseDouble(transferamount.getText().toString()));
                                } catch (NumberFormatException e) {
                                    CommonUtils.ToastS(MyVaultActivity.this, "请输入正确的金额");
                                    return;
                                }
                                // Uses the latest parsed response, which the guard above ensured
                                // is non-null when the dialog opened.
                                param.setBindLevel400UserID(result.getContent().getBindLevel400UserID());
                                mPresent.doTransaction(param);
                            }
                        });
                        alertDialog.show();
                    }
                    break;
            }
        }
    };
    /**
     * Not assigned anywhere in this class.
     */
    private BaseImpl.doAfterLogin inter;
    private IndexImpl mIndexPresent;
    private View mHeadView;
    private TextView commissioncontent;
    private Button btncommissiontrans;
    private TextView onestarcount, onestarcommissioncount, twostarcount, twostarcommissioncount, threestarcount, threestarcommissioncount;
    private VaultListAdapter mAdapter;
    /**
     * Last parsed list response. It is replaced on every success event, even one whose error code
     * is not 200, and stays null until the first one arrives.
     */
    private ResultMyVault result;
    private LinearLayout llstarlevel;
    private boolean isSearching = false;
    /**
     * 1-based number of the most recently requested page. getMore raises it before asking, and a
     * failure lowers it again.
     */
    private int Page = 1;
    /**
     * Backing list shared with mAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private ArrayList<Vault> StarUserList = new ArrayList<>();
    /**
     * This flag and isLoadMore are reset to false after a successful list response. Each one
     * decides whether a pull starts a request or only shows a "loading" toast.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    XListView.IXListViewListener listener = new XListView.IXListViewListener()
    {
        @Override
        public void onRefresh()
        {
            if (!isRefresh)
            {
                refreshList();
            } else
            {
                CommonUtils.ToastS(MyVaultActivity.this, "数据加载中......");
            }
        }

        @Override
        public void onLoadMore()
        {
            if (!isLoadMore)
            {
                getMore();
            } else
            {
                CommonUtils.ToastS(MyVaultActivity.this, "数据加载中......");
            }
        }
    };
    private RequestManager requestManager;
    private MyVaultImpl mPresent;

    @Override
    public void initView()
    {
        // Must run before listMain is used below, because the binding fills that field.
        ButterKnife.bind(this);
        // Registered before the first request at the end of this method, so the first reply is not
        // missed.
        EventBus.getDefault().register(this);
        mIndexPresent = new IndexImpl(this);
        mPresent = new MyVaultImpl(this);
        mHeadView = LayoutInflater.from(this).inflate(R.layout.head_myvault, null);
        commissioncontent = mHeadView.findViewById(R.id.et_commission_content);
        btncommissiontrans = mHeadView.findViewById(R.id.btn_commission_transfer);
        onestarcount = mHeadView.findViewById(R.id.onestar_count);
        onestarcommissioncount = mHeadView.findViewById(R.id.onestar_commission_count);
        twostarcount = mHeadView.findViewById(R.id.twostar_count);
        twostarcommissioncount = mHeadView.findViewById(R.id.twostar_commission_count);
        threestarcount = mHeadView.findViewById(R.id.threestar_count);
        threestarcommissioncount = mHeadView.findViewById(R.id.threestar_commission_count);
        llstarlevel = mHeadView.findViewById(R.id.ll_star_level);

        btncommissiontrans.setOnClickListener(mOnClickListener);
        requestManager = Glide.with(this);
        mAdapter = new VaultListAdapter(StarUserList, MyVaultActivity.this, requestManager);
        listMain.setAdapter(mAdapter);
        listMain.addHeaderView(mHeadView);
        listMain.setPullRefreshEnable(true);
        listMain.setPullLoadEnable(true);
        listMain.setXListViewListener(listener);

        // Config.HeadInfo is global and can be null. In that case only a network toast is shown,
        // and the balance text and button state are left as the layout defines them.
        if (Config.HeadInfo != null)
        {
            // An empty balance string is displayed as "0" rather than left blank.
            if(Config.HeadInfo.getLevel300BackCommissionBalance().isEmpty())
            {
                commissioncontent.setText("0");
            }
            else
            {
                commissioncontent.setText(Config.HeadInfo.getLevel300BackCommissionBalance());

            }

            // Example: "12.5" parses non-zero and selects the button, while "0.00" parses to 0 and
            // leaves it unselected. The empty check comes first so that parseDouble never sees "".
            if(!Config.HeadInfo.getLevel300BackCommissionBalance().isEmpty() && Double.parseDouble(Config.HeadInfo.getLevel300BackCommissionBalance()) != 0)
            {
                btncommissiontrans.setFocusableInTouchMode(true);
                btncommissiontrans.setFocusable(true);
                btncommissiontrans.requestFocus();
                btncommissiontrans.setSelected(true);
            }
        } else
        {
            Toast.makeText(this, "无法获取数据,请检查网络", Toast.LENGTH_SHORT).show();
        }


        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The back arrow does not finish the activity. It switches the host's tab to index
                // 4, and the back key below does the same.
                Config.mainTabActivity.setCurrentTab(4);
            }
        });
        TextView title = (TextView) findViewById(R.id.tv_middle_title1);
        title.setText("我的小金库");
        // Called last because refreshList notifies mAdapter and uses mPresent, which must both
        // exist by this point.
        refreshList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Config.mainTabActivity.setCurrentTab(4);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMAINCallBack(DataMessage event)
    {
        // Success and failure of the list request are told apart by comparing the command with
        // string-resource text.
        if (event.getCommand().equals(getResources().getString(R.string.product_list_success)))
        {
            try
            {
                String content = event.getContent();
                result = new Gson().fromJson(content, ResultMyVault.class);

                if (result.getError_code() == 200)
                {
                    // The three level counts are filled and their panel shown only when the
                    // response enables them. Nothing in this class hides the panel again.
                    if(result.getContent().isLevel300BackCommissionEnable())
                    {
                        onestarcount.setText(result.getContent().getUnderLevel300Users().getTotalcount()+"");
                        onestarcommissioncount.setText(result.getContent().getTotalBackCommissionAmount()+"");

                        twostarcount.setText(result.getContent().getLevel300level2Count()+"");
                        twostarcommissioncount.setText(result.getContent().getLevel300Level2TotalBackcommissionAmount()+"");

                        threestarcount.setText(result.getContent().getLevel300level3Count()+"");
                        threestarcommissioncount.setText(result.getContent().getLevel300Level3TotalBackcommissionAmount()+"");

                        llstarlevel.setVisibility(View.VISIBLE);
                    }

                    // An empty page leaves the list untouched and only shows a toast. Page keeps
                    // its advanced value, so the next load-more asks for the page after it.
                    if(result.getContent().getUnderLevel300Users().getRows().size() == 0)
                    {
                        CommonUtils.ToastS(MyVaultActivity.this, "没有更多数据了");
                    }
                    else
                    {
                        // Rows are appended, so a refresh relies on refreshList having cleared the
                        // list first.
                        StarUserList.addAll(result.getContent().getUnderLevel300Users().getRows());
                        mAdapter.notifyDataSetChanged();
                    }

                    // Both indicators are stopped whichever one started the request, and both busy
                    // flags are cleared.
                    listMain.setRefreshTime(DateUtil.getNowTime());
                    listMain.stopLoadMore();
                    listMain.stopRefresh();
                    isRefresh = false;
                    isLoadMore = false;
                }
            } catch (JsonSyntaxException e)
            {
            }
        }

        else if (event.getCommand().equals(getResources().getString(R.string.product_list_fail)))
        {
            // The failed page is asked for again at the next load-more.
            if (Page > 1)
            {
                // The floor at 1 keeps a failed first page from pushing Page down to 0.
                Page--;
            }
            listMain.stopLoadMore();
            listMain.stopRefresh();
        }

        else if (event.getCommand().equals("updatecommissioncontent"))
        {
            String content = event.getContent();
            // This local result hides the result field. Example: a cached "150.5" minus content
            // "50" gives 100.5, stored back as "100.5" and then displayed.
            double result = Double.parseDouble(Config.HeadInfo.getLevel300BackCommissionBalance()) - Double.parseDouble(content);
            Config.HeadInfo.setLevel300BackCommissionBalance(result + "");
            commissioncontent.setText(result+"");
            mAdapter.notifyDataSetChanged();
        }

        else if (event.getCommand().equals("refresh_back_money"))
        {
            // Repeats initView's balance logic so the display and the button state follow a
            // Config.HeadInfo that was updated elsewhere.
            if (Config.HeadInfo != null)
            {
                if(Config.HeadInfo.getLevel300BackCommissionBalance().isEmpty())
                {
                    commissioncontent.setText("0");
                }
                else
                {
                    commissioncontent.setText(Config.HeadInfo.getLevel300BackCommissionBalance());

                }

                if(!Config.HeadInfo.getLevel300BackCommissionBalance().isEmpty() && Double.parseDouble(Config.HeadInfo.getLevel300BackCommissionBalance()) != 0)
                {
                    btncommissiontrans.setFocusableInTouchMode(true);
                    btncommissiontrans.setFocusable(true);
                    btncommissiontrans.requestFocus();
                    btncommissiontrans.setSelected(true);
                }
            } else
            {
                Toast.makeText(this, "无法获取数据,请检查网络", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int setLayout()
    {
        return R.layout.activity_my_vault;
    }

    @Override
    public String setTitle()
    {
        return "我的小金库";
    }

    /**
     * Clears the rows and notifies the adapter first, so the emptied list shows at once. It then
     * resets to page 1, requests it, and rebuilds the header with this screen's title.
     */
    private void refreshList()
    {
        StarUserList.clear();
        mAdapter.notifyDataSetChanged();
        Page = 1;
        mPresent.getStarUserList(Page);
        mPresent.ReInitHead(setTitle(), Glide.with(this));

    }

    /**
     * Page is raised before the request, so a failure event can step it back down.
     */
    private void getMore()
    {
        Page++;
        mPresent.getStarUserList(Page);
    }

    @Override
    protected void onDestroy()
    {
        // Unregisters so that EventBus stops delivering events to a destroyed activity and drops
        // its reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
