package cn.callerio.news.model;

import java.util.List;

/**
 * The pinned ("置顶") answer: the articles as items, or a guide; banners is a JSON object as text.
 */
public class ArticleTopModel extends BaseResponseModel<List<Article>> {
    public ArticleTopGuide guide;
    public String banners;
}
