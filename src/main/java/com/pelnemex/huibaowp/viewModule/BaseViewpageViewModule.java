/*
 * A generic view module that works with any data-binding layout and, optionally, a LoginModule.
 * The constructor casts a non-null module to LoginModule and registers a callback whose methods
 * are empty. changeModule and the three callback overrides only forward to IOCProxy, and the click
 * handler has no body, so this class adds no behaviour beyond wiring the module.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.LoginModule;

/**
 * Extends the raw IOCProxy type, so the binding and context type parameters are not checked by the
 * compiler.
 */
public class BaseViewpageViewModule extends IOCProxy {
    private LoginModule mLoginModule;
    /**
     * Both callback methods are empty, so login module results are discarded here.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int type, Object obj) {

        }

        @Override
        public void onError(int type, Object obj) {

        }
    };


//---------------------------------------------------------------------------------------------------------------------     
    public static BaseViewpageViewModule newInstance(Context context, AbsModule absModule,ViewDataBinding binding) {
        return new BaseViewpageViewModule(context, absModule,binding);
    }

//---------------------------------------------------------------------------------------------------------------------     
    public static BaseViewpageViewModule newInstance(Context context, ViewDataBinding binding) {
        return new BaseViewpageViewModule(context, null,binding);
    }

//---------------------------------------------------------------------------------------------------------------------   
    public BaseViewpageViewModule(Context context, AbsModule absModule,ViewDataBinding binding) {
        super(context, absModule,binding);
        if (absModule != null) {
            // A non-null module of any type other than LoginModule makes this cast throw
            // ClassCastException.
            mLoginModule = (LoginModule) absModule;
            mLoginModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void changeModule(AbsModule absModule) {
        super.changeModule(absModule);
    }

//---------------------------------------------------------------------------------------------------------------------     
    public void onClickHandler(View view) {

    }

    /**
     * These overrides only call the superclass, so behaviour is the same as if they were absent.
     */
    @Override
    public void callback(int type, Object obj) {
        super.callback(type, obj);
    }

    @Override
    public void callback(String action) {
        super.callback(action);
    }

    @Override
    public void callback(String action, Class resultType, Object resultString) {
        super.callback(action, resultType, resultString);
    }

//---------------------------------------------------------------------------------------------------------------------      
}
