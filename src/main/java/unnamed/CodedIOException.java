package unnamed;

import java.io.IOException;

/**
 * IOException that carries a numeric errorCode beside the wrapped cause.
 */
public final class CodedIOException extends IOException {
    public final int errorCode;

    public CodedIOException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
