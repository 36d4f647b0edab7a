// Stand-in for a renamed schema-parser callback.
package parser;

public interface ParseHandler {
    void addToQueue(String name, AppLogger logger, ParseContext context) throws ParseException;
}
