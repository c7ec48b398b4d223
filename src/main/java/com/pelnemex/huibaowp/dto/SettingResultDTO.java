package com.pelnemex.huibaowp.dto;

import java.util.Map;

/**
 * Response wrapper whose content maps each app setting name to its value.
 */
public class SettingResultDTO extends ResultDTO {

	private Map<String, String> content;

	public Map<String, String> getContent() {
		return content;
	}

	public void setContent(Map<String, String> content) {
		this.content = content;
	}
}
