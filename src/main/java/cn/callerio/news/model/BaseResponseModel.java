/*
 * Generic envelope: success flag, code and message around a typed items payload.
 */
package cn.callerio.news.model;

/**
 * The backend's answer envelope.
 */
public class BaseResponseModel<T> {
    public boolean success;
    public int code;
    public String message;
    public T items;

    public T getItems() {
        return items;
    }
}
