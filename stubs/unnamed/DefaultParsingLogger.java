// Stand-in for DivKit's default parsing logger (renamed in the bundled library fragments): only the members the bundled code (ObjectHolder) calls.
package unnamed;

public class DefaultParsingLogger extends ParsingLogger {
}
