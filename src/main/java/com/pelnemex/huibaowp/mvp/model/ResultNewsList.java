package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ArticleDTO;

/**
 * A notice of the points mall: an article with its Title and HTML Content.
 */
public class ResultNewsList extends ArticleDTO {

}
