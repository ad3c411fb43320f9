package cn.callerio.news.network;

/**
 * A request that got no usable answer from the backend.
 */
public class RetrofitException extends RuntimeException {
    private final Kind kind;

    public RetrofitException(Kind kind, Throwable cause) {
        super(cause.getMessage(), cause);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }
}
