package com.pelnemex.huibaowp.fragment;

public class UserCenterFragment {
}
