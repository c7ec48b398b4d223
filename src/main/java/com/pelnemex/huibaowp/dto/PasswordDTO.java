/*
 * Carries the current, new and confirmation passwords as plain strings. Nothing here compares
 * NewPassword with ConfirmNewPassword, so any match or strength check belongs to the caller.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

/**
 * Carries the current, new and confirmation login passwords.
 */
public class PasswordDTO extends Entity {

	private String Password;

	private String NewPassword;

	private String ConfirmNewPassword;

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getNewPassword() {
		return NewPassword;
	}

	public void setNewPassword(String newPassword) {
		NewPassword = newPassword;
	}

	public String getConfirmNewPassword() {
		return ConfirmNewPassword;
	}

	public void setConfirmNewPassword(String confirmNewPassword) {
		ConfirmNewPassword = confirmNewPassword;
	}
}
