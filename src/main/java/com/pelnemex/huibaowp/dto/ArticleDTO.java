package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

/**
 * A notice, help or agreement article. Content is HTML.
 */
public class ArticleDTO extends Entity {

	private String Title;

	private String Content;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}
}
