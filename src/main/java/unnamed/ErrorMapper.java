/*
 * Turns a throwable into an error code and a user-facing message, and can wrap that pair in an
 * error Resource. HTTP failures keep their status code and prefer a trimmed message parsed from
 * the JSON error body. Other failures are sorted by exception type into fixed codes, and
 * messageForCode supplies the text. Cancellation is rethrown instead of mapped.
 */
package unnamed;

import android.accounts.NetworkErrorException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import net.velmezo.shoof.data.model.BaseResponse;

import okhttp3.ResponseBody;

public final class ErrorMapper {
    public static final JsonConverter gson = new JsonConverter();

    /**
     * Maps a code to a fixed message string; 500, 503 and every code not listed, such as
     * Integer.MAX_VALUE, fall through to the same default text.
     */
    public static String messageForCode(int i) {
        if (i == -1) {
            return "نفاذ الوقت";
        }
        if (i != 500 && i != 503) {
            if (i == 502) {
                return "خطأ في النظام!";
            }
            if (i == 507) {
                return "خطأ في البيانات!";
            }
            if (i == 504) {
                return "البيانات غير متوفرة";
            }
            if (i == 404) {
                return "لا توجد بيانات !";
            }
            if (i == 401) {
                return "خطأ في تسجيل الدخول";
            }
            if (i == 707) {
                return "يرجى التحقق من اتصالك بالشبكة";
            }
        }
        return "خطأ ، يرجى المحاولة مرة أخرى في وقت لاحق!";
    }

    public static Resource toErrorResult(Throwable cause) {
        ErrorInfo errorInfo = toErrorInfo(cause);
        // The Resource carries no data, only the message and code from toErrorInfo.
        return new Resource(EventType.ERROR, null, errorInfo.message, errorInfo.code);
    }

    public static ErrorInfo toErrorInfo(Throwable cause) {
        try {
            ErrorInfo errorInfo;

            if (cause instanceof CancellationException) {
                // Cancellation is not reported as an error; it propagates to the caller through
                // the outer catch.
                throw cause;
            }
            int code;
            String message;
            Object parsed;
            if (cause instanceof HttpStatusException) {
                HttpStatusException e = (HttpStatusException) cause;
                code = e.code;
                try {
                    ResponseBody responseBody = e.response.errorBody;
                    // Reading the body can throw; any throwable from reading or parsing is caught
                    // below and leads to the code's default message.
                    message = responseBody != null ? responseBody.string() : null;
                    if (message != null) {
                        if (StringUtils.isBlank(message)) {
                            message = null;
                        }
                        if (message != null) {
                            // A blank body, a null parse result, or a missing or blank message
                            // field all end with parsed = null.
                            BaseResponse baseResponse = (BaseResponse) gson.fromJson(message, new JsonType<>(BaseResponse.class));
                            if (baseResponse != null) {
                                String rawMessage = baseResponse.getMessage();
                                String trimmed = rawMessage != null ? StringUtils.trim(rawMessage).toString() : null;
                                parsed = trimmed;
                                if (trimmed == null || StringUtils.isBlank(trimmed)) {
                                    parsed = null;
                                }
                            } else {
                                parsed = null;
                            }
                        } else {
                            parsed = null;
                        }
                    } else {
                        parsed = null;
                    }
                } catch (Throwable error) {
                    parsed = new FailureResult(error);
                }
                // Example: a 404 whose body's message is only spaces trims to blank, so the
                // message becomes messageForCode(404).
                message = !(parsed instanceof FailureResult) ? (String) parsed : null;
                if (message == null) {
                    message = messageForCode(code);
                }
            } else if (cause instanceof SocketTimeoutException) {
                code = -1;
                message = messageForCode(-1);
            } else if (cause instanceof MalformedDataException || cause instanceof StringIndexOutOfBoundsException) {
                code = 507;
                message = messageForCode(507);
            } else if (cause instanceof NetworkErrorException
                    || cause instanceof UnknownHostException
                    || cause instanceof ConnectException
                    || cause instanceof NoRouteToHostException
                    || cause instanceof IOException) {
                // The IOException test catches any remaining I/O failure, including the listed
                // subclasses, as a network problem.
                code = 707;
                message = messageForCode(707);
            } else {
                // Anything unrecognised gets Integer.MAX_VALUE, which messageForCode maps to the
                // default text.
                code = Integer.MAX_VALUE;
                message = messageForCode(Integer.MAX_VALUE);
            }

            errorInfo = new ErrorInfo(code, message);

            cause.getMessage();
            return errorInfo;
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged, including the CancellationException, without
            // wrapping it.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape; the return type exists only so
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
