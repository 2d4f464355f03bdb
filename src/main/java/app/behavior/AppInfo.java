package app.behavior;

/**
 * The host app as the behavior log names it; name prefixes the log file (name + "_behavior").
 */
public class AppInfo {
    public String name;
}
