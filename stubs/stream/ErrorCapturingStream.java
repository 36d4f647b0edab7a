// Stand-in for Glide ExceptionPassthroughInputStream
package stream;

import java.io.IOException;

public class ErrorCapturingStream {
    public IOException exception;
}
