/*
 * Screen built on the shared BaseActivity pattern: init binds the layout, routes the common
 * title's clicks to this activity, and creates a DimensionalCodeViewModule from its module and
 * binding, which becomes the layout's handler and then sets up its views.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityDimensionalCodeBinding;
import com.pelnemex.huibaowp.module.DimensionalCodeModule;
import com.pelnemex.huibaowp.viewModule.DimensionalCodeViewModule;

public class DimensionalCodeActivity extends BaseActivity<ActivityDimensionalCodeBinding> {
    ActivityDimensionalCodeBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dimensional_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        // The proxy is kept in the base class's mProxy field; both casts below depend on this line
        // having stored a DimensionalCodeViewModule there.
        mProxy = DimensionalCodeViewModule.newInstance(this, getModule(DimensionalCodeModule.class), getBinding());
        mBind.setHandler((DimensionalCodeViewModule) mProxy);
        ((DimensionalCodeViewModule) mProxy).initView();
    }

    /**
     * onCreate and onDestroy only delegate to the base class; the screen's setup happens in init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
