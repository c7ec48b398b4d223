/*
 * sendRequestData fetches every buy transaction in one request, and the module replies through
 * mListTransOnCallback, which feeds the JSON to executeParserTask. parseList keeps the rows whose
 * goods code equals mType and puts a header row first. executeOnLoadDataSuccess loads them into
 * the ListTransAdapter along with the server's TodayProfit. The EventBus subscription is
 * registered in the constructor and dropped in onDestroy. Its events either reload the list or
 * reprice the adapter's rows from the PriceDTO held by SettingManager.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.adaper.ListTransAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.dto.BuyTransDTO;
import com.pelnemex.huibaowp.dto.MyBuyTransactionsResultDTO;
import com.pelnemex.huibaowp.dto.PriceContent;
import com.pelnemex.huibaowp.dto.PriceDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.dto.TabDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.PositionListModule;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;
import com.pelnemex.huibaowp.viewBean.TransferViewBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user's buy transactions in one goods category, headed by a row that shows today's profit.
 * TransferEvents either reload the list or reprice it in place.
 */
public class PositionListViewModule extends BaseListViewModule<BuyTransDTO> {

    private static final String CACHE_KEY_PREFIX = "positionlist";
    private String mType;
    /**
     * Today's profit from the last parsed response. Each price update adds it to the live profit
     * of the listed rows.
     */
    private double TodayProfit;

    private PositionListModule mPositionListModule;

    public static PositionListViewModule newInstance(Context context, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        return new PositionListViewModule(context, module, binding);
    }

    public PositionListViewModule(Context context, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        super(context, module, binding);
        // Registered before the module check, so the instance receives TransferEvents even when
        // built without a module. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        if (module != null) {
            mPositionListModule = (PositionListModule) module;
            mPositionListModule.setCallback(mListTransOnCallback);
        }
    }

    /**
     * Stamps the first-page refresh time, parses the body while the screen is added, and shows the
     * token dialog on error code 401.
     */
    AbsModule.OnCallback mListTransOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int type, Object obj) {
            String transResult = (String) obj;
            DebugUtil.debugE(transResult);
            if (mCurrentPage == 0) {
                if (needAutoRefresh()) {
                    BaseApplication.putToLastRefreshTime(getCacheKey(), StringUtil.getCurTimeStr());
                }
            }
            if (isAdded()) {
                if (mState == STATE_REFRESH) {
                    onRefreshNetworkSuccess();
                }
                executeParserTask(transResult);
            }
            ResultDTO bean = new Gson().fromJson(transResult, ResultDTO.class);
            if (bean != null && bean.getError_code() == 401) {
                DialogHelp.getTokenDialog(mObj);
            }
        }

        @Override
        public void onError(int type, Object obj) {
            if (obj != null) {
                ToastUtil.showShort(mObj, obj.toString());
            }

            if (mBinding.errorLayout != null) {
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }
    };

    @Override
    protected String getCacheKeyPrefix() {
        return CACHE_KEY_PREFIX + mType;
    }

    /**
     * Sets the goods category code that this tab lists; it is needed before initView loads.
     */
    public void setType(String type) {
        mType = type;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected ListTransAdapter getListAdapter() {
        ListTransAdapter listTransAdapter = new ListTransAdapter();
        listTransAdapter.getLayoutInflater(this.mObj);
        return listTransAdapter;
    }

    @Override
    protected void sendRequestData() {
        super.sendRequestData();
        // No page number is sent, so each response carries all transactions; filtering by category
        // happens in parseList.
        mPositionListModule.getDataList(UrlEnum.MYBUYTRANSACTIONS.value());
    }

    @Override
    protected List<BuyTransDTO> parseList(String json) throws Exception {
        List<BuyTransDTO> transDTOList = null;
        MyBuyTransactionsResultDTO transResultDTO = new Gson().fromJson(json, MyBuyTransactionsResultDTO.class);
        DebugUtil.debugE(json);

        if (transResultDTO != null) {
            // Gson builds an ArrayList for a List field, so the iterator below can remove rows in
            // place.
            transDTOList = transResultDTO.getContent().getBuyTransactions();
            // Each tab lists the positions of its own goods category only.
            for (Iterator<BuyTransDTO> it = transDTOList.iterator(); it.hasNext(); ) {
                if (!it.next().getTransactionGoodsCode().equals(mType)) {
                    it.remove();
                }
            }
            // Counts the category's rows before the header is added, so the returned list is
            // always one longer than mCount.
            mCount = transDTOList.size();
            TodayProfit = transResultDTO.getContent().getTodayProfit();
        }
        // A null result still yields a list holding just the header row.
        if (transDTOList == null) {
            transDTOList = new ArrayList<>();
        }
        // header row showing today's profit
        BuyTransDTO transDTO = new BuyTransDTO();
        transDTO.setAdaperType(ListTransAdapter.ITEM_HEAD);
        transDTOList.add(0, transDTO);
        return transDTOList;
    }

    @Override
    protected void executeOnLoadDataSuccess(List<BuyTransDTO> data) {

        if (data == null) {
            data = new ArrayList<>();
        }
        if (mBinding.errorLayout != null)
            mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        if (mCurrentPage == 0) {
            mAdapter.clear();
        }

        int state = 0;
        // One item or fewer means only the header row, so state stays 0.
        if ((mAdapter.getCount() + data.size()) <= 1) {
            state = 0;
        } else if ((data.size() - 1) == mCount) {
            // State 2 when the list is exactly the filtered rows plus the header, which holds for
            // each list parseList returns. For example, 3 matching rows give a size of 4 with
            // mCount 3. Otherwise state stays 0.
            state = 2;
            mAdapter.notifyDataSetChanged();
        }

        mAdapter.setState(state);
        // Adds the rows first, then passes the server's today profit to the adapter.
        mAdapter.addData(data);
        ((ListTransAdapter) mAdapter).setTodayProfit(TodayProfit);
        // A count of one means the adapter holds only the header row, which triggers the empty
        // handling that needShowEmptyNoData chooses.
        if (mAdapter.getCount() == 1) {
            if (needShowEmptyNoData()) {
                if (mBinding.errorLayout != null)
                    mBinding.errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                mAdapter.setState(ListBaseAdapter.STATE_EMPTY_ITEM);
                mAdapter.notifyDataSetChanged();
            }
        }
    }



    /**
     * 刷新订单列表，或按最新价格更新各订单盈亏
     */
    @Subscribe
    public void onEventMainThread(TransferViewBean.TransferEvent transferEvent) {
        // Refresh resets to page 0 in refresh state and shows the loading layout before
        // requesting, so the response takes the page-0 path that clears the adapter.
        if ("refresh".equals(transferEvent.getMsg())) {
            mCurrentPage = 0;
            mState = STATE_REFRESH;
            mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            requestData(true);
        } else if ("update".equals(transferEvent.getMsg())) {
            // Update reprices the rows already in the adapter without a network request.
            PriceDTO priceDTO = SettingManager.getInstance().getPriceDTO();
            List<BuyTransDTO> list = mAdapter.getData();
            double todayValue = 0.0;
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {

                    // Rows without a goods name are skipped and add nothing to the total.
                    if (list.get(i).getTransactionGoodsName() != null) {

                        Log.d("goodname", list.get(i).getTransactionGoodsName());
                        double value = 0.0;
                        // Starting from the buy price means a row with no matching price gets a
                        // profit of zero.
                        double newValue = list.get(i).getBuyPrice();
                        // Rows whose buy type name is one of the two listed names take the formula
                        // in the else branch; any other type takes its negation.
                        if (!list.get(i).getBuyTypeName().equals("订购") &&
                                !list.get(i).getBuyTypeName().equals("买涨")) {

                            for (TabDTO item : TabConfig.TabKind) {

                                // A row must match a TabConfig kind by model prefix. Its price is
                                // the first PriceContent whose code prefixes the model. If no
                                // price matches, newValue stays at the buy price, giving no profit.
                                if (list.get(i).getTransactionGoodsModel().startsWith(item.getCode())) {
                                    for (PriceContent price : priceDTO.getList()) {
                                        if (list.get(i).getTransactionGoodsModel().startsWith(price.getCode())) {
                                            newValue = Double.valueOf(price.getPrice());
                                            break;
                                        }
                                    }
                                    value = -(newValue - list.get(i).getBuyPrice()) * list.get(i).getTransactionGoodsFuctuateAmount()
                                            * list.get(i).getBuyNumber() / list.get(i).getTransactionGoodsFuctuatePrice();
                                    // Stops at the first matching tab kind, so each row is priced
                                    // at most once.
                                    break;
                                }
                            }
                        } else {
                            for (TabDTO item : TabConfig.TabKind) {
                                // Same lookup as in the branch above: the first matching tab kind,
                                // then the first price code that prefixes the model.
                                if (list.get(i).getTransactionGoodsModel().startsWith(item.getCode())) {
                                    for (PriceContent price : priceDTO.getList()) {
                                        if (list.get(i).getTransactionGoodsModel().startsWith(price.getCode())) {
                                            newValue = Double.valueOf(price.getPrice());
                                            break;
                                        }
                                    }
                                    // Example: buy price 100, latest price 102, buy number 3,
                                    // fluctuate amount 10 and fluctuate price 1 give (102 - 100) *
                                    // 3 * 10 / 1 = 60. The branch above gives -60 for the same
                                    // numbers.
                                    value = (newValue - list.get(i).getBuyPrice()) * list.get(i).getBuyNumber() * list.get(i).getTransactionGoodsFuctuateAmount()
                                            / list.get(i).getTransactionGoodsFuctuatePrice();
                                    break;
                                }
                            }

                        }


                        if (value == 0d) {
                            list.get(i).setRealPrice(0.0);
                        } else {
                            list.get(i).setRealPrice(value);
                        }
                        // A row matching no tab kind keeps value 0, so its real price is 0 and the
                        // total is unchanged.
                        todayValue += value;
                    }
                }

                // The live total adds the server's today profit and is stored on row 0, the header
                // row that parseList put first.
                todayValue += TodayProfit;
                list.get(0).setTodayProfit(todayValue);
            }
            // Hands the list back to the adapter even when it was null or empty.
            mAdapter.onRefresh(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so no further TransferEvents reach this instance.
        EventBus.getDefault().unregister(this);
    }
}
