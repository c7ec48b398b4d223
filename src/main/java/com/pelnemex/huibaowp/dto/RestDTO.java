package com.pelnemex.huibaowp.dto;

import java.util.List;

/**
 * Business result inside a reply: whether the request succeeded and, if not, the error messages.
 */
public class RestDTO {

	private boolean IsSuccess;

	private List<ErrorMessage> Errors;

	public boolean isSuccess() {
		return IsSuccess;
	}

	public void setSuccess(boolean success) {
		IsSuccess = success;
	}

	public List<ErrorMessage> getErrors() {
		return Errors;
	}

	public void setErrors(List<ErrorMessage> errors) {
		Errors = errors;
	}

	public static class ErrorMessage {

		private String Msg;

		public String getMsg() {
			return Msg;
		}

		public void setMsg(String msg) {
			Msg = msg;
		}
	}
}
