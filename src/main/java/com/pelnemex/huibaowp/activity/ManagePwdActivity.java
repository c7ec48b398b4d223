/*
 * Password-management menu built on BasePwdActivity, which takes its layout and the title "密码管理"
 * from setLayout and setTitle. initView finds three rows that open the modify-login-password,
 * modify-transaction-password and forget-transaction-password screens. It also creates an
 * IndexImpl and fills the header once.
 */
package com.pelnemex.huibaowp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BasePwdActivity;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;

public class ManagePwdActivity extends BasePwdActivity {
    private RelativeLayout mRlModifyLoginPwd, mRlModifyTransPwd, mRlForgetTransPwd;
    private IndexImpl mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_manage_pwd;
    }

    @Override
    public String setTitle() {
        return "密码管理";
    }

    @Override
    public void initView() {
        // The fields are typed RelativeLayout, so the generic findViewById infers that type. A row
        // with a different view type in the layout would fail the cast at runtime.
        mRlModifyLoginPwd = findViewById(R.id.rl_modify_login_pwd);
        mRlModifyTransPwd = findViewById(R.id.rl_modify_trans_pwd);
        mRlForgetTransPwd = findViewById(R.id.rl_forget_trans_pwd);
        mRlModifyLoginPwd.setOnClickListener(onClickListener);
        mRlModifyTransPwd.setOnClickListener(onClickListener);
        mRlForgetTransPwd.setOnClickListener(onClickListener);

        mPresent = new IndexImpl(ManagePwdActivity.this);
        // Unlike HelpActivity, the header is filled only here and not again on resume.
        mPresent.initHead("密码管理", Glide.with(ManagePwdActivity.this));
    }
    /**
     * As a field initializer it is built during construction, so it already exists when initView
     * attaches it to the rows.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatch is by view id; a click on any other view does nothing.
            switch (view.getId()) {

                case R.id.rl_modify_login_pwd:
                    startActivity(new Intent(ManagePwdActivity.this, ModifyLoginPwdActivity.class));
                    break;
                case R.id.rl_modify_trans_pwd:
                    startActivity(new Intent(ManagePwdActivity.this, ModifyTransPasswordActivity.class));
                    break;
                case R.id.rl_forget_trans_pwd:
                    startActivity(new Intent(ManagePwdActivity.this, ForgetTransPwdActivity.class));
                    break;

            }


        }
    };

}
