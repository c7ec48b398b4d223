/*
 * Carries a list of RankDTO entries as the content of a ResultDTO response.
 */
package com.pelnemex.huibaowp.dto;

import java.util.List;

public class RankResultDTO extends ResultDTO {
	
	private List<RankDTO> content;

	public List<RankDTO> getContent() {
		return content;
	}

	public void setContent(List<RankDTO> content) {
		this.content = content;
	}
	
}
