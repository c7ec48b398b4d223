package com.pelnemex.huibaowp.dto;

/**
 * The same login password change as PasswordDTO, sent from the modify-password screen.
 */
public class LoginPwdDTO extends PasswordDTO {

}
