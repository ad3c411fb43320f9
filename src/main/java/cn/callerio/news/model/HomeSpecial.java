package cn.callerio.news.model;

/**
 * Config of the home screen's special tab.
 */
public class HomeSpecial {
}
