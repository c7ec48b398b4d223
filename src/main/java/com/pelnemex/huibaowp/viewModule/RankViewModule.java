/*
 * Connects a ranking page's view binding to a RankListModule and the default EventBus. The
 * constructor registers with the bus and, when a module is given, casts it to RankListModule and
 * points its callback at mOnCallback. onDestroy unregisters, so each instance receives bus events
 * from construction until destroy. Of the module's results, only errors have an effect: they are
 * shown as a short toast.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.databinding.BaseViewpageFragmentBinding;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.RankListModule;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.viewBean.PriceBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RankViewModule extends IOCProxy<BaseViewpageFragmentBinding, Context> {
    private RankListModule mRankModule;

    public static RankViewModule newInstance(final Context obj, final AbsModule module, final BaseViewpageFragmentBinding binding) {
        return new RankViewModule(obj, module, binding);
    }

    public RankViewModule(final Context obj, final AbsModule module, final BaseViewpageFragmentBinding binding) {
        super(obj, module, binding);
        // Paired with the unregister in onDestroy; the instance receives events from here on.
        EventBus.getDefault().register(this);
        if(module != null) {
            mRankModule = (RankListModule) module;
            mRankModule.setCallback(mOnCallback);
        }
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int requestCode,final Object obj) {
        }
        @Override
        public void onError(int requestCode,Object obj) {
            // Null or empty error values are dropped, so a blank toast never appears.
            if(obj != null && obj.toString().length() > 0) {
                ToastUtil.showShort(mObj, obj.toString());
            }
        }
    };

    public void getData(){

    }

    @Override
    public void changeModule(AbsModule module) {
        super.changeModule(module);
    }

    @Subscribe
    public void onEventMainThread(PriceBean.PriceEvent event) {
        switch (event.getMsg()){
            case "":
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
