// Stand-in for a schema-parser callback.
package parser;

public interface ParseHandler {
    void addToQueue(String name, AppLogger logger, ParseContext context) throws ParseException;
}
