/*
 * Base for the result classes that each add a typed content field. It holds the shared envelope of
 * ticks, name, error text and code, and an auth token and id.
 */
package com.pelnemex.huibaowp.dto;

public class ResultDTO {

    private long ticks;
	
	private String name;
	
	private String error_text;
	
	/**
	 * A primitive, so it reads 0 until set; nothing here tells an unset code apart from an
	 * explicit 0.
	 */
	private int error_code;
	
	private String auth_token;
	
	private long auth_id;
	
	public long getTicks() {
		return ticks;
	}

	public void setTicks(long ticks) {
		this.ticks = ticks;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getError_text() {
		return error_text;
	}

	public void setError_text(String error_text) {
		this.error_text = error_text;
	}

	public int getError_code() {
		return error_code;
	}

	public void setError_code(int error_code) {
		this.error_code = error_code;
	}

	public String getAuth_token() {
		return auth_token;
	}

	public void setAuth_token(String auth_token) {
		this.auth_token = auth_token;
	}

	public long getAuth_id() {
		return auth_id;
	}

	public void setAuth_id(long auth_id) {
		this.auth_id = auth_id;
	}
	
}
