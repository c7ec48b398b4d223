package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.PagerViewModel;

/**
 * One page of the users under the current user.
 */
public class ResultVault extends PagerViewModel<Vault> {

}
