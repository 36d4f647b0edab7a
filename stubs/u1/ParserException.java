// Stand-in for Media3 ParserException
package u1;

import java.io.IOException;

public class ParserException extends IOException {
}
