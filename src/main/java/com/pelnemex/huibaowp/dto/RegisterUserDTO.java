package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.viewBean.RegisterBean;

/**
 * A new user's registration details: the register form's fields, with the phone and the kind of
 * user the request adds.
 */
public class RegisterUserDTO extends RegisterBean {

	private String CellPhone;

	private int MediumType;

	private int UserLevel;

	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}

	public void setMediumType(int mediumType) {
		MediumType = mediumType;
	}

	public void setUserLevel(int userLevel) {
		UserLevel = userLevel;
	}
}
