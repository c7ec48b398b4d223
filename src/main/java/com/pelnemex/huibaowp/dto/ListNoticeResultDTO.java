package com.pelnemex.huibaowp.dto;

import java.util.List;

/**
 * Response wrapper whose content is a list of articles.
 */
public class ListNoticeResultDTO extends ResultDTO {

	private List<ArticleDTO> content;

	public List<ArticleDTO> getContent() {
		return content;
	}

	public void setContent(List<ArticleDTO> content) {
		this.content = content;
	}
}
