package cn.callerio.news.network;

/**
 * Why a request failed: no answer (NETWORK), or an answer that was not a success (HTTP).
 */
public enum Kind {
    NETWORK, HTTP
}
