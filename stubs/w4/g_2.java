// Stand-in for Play services' Task (w4.g_2, not served here): the outcome of a call, always
// complete when handed out.
package w4;

public final class g_2<R> {

    private final R result;
    private final Exception exception;

    public g_2(R result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public R getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
