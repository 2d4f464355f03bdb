package app.behavior;

/**
 * The environment the log records are written in; the host fills its fields.
 */
public abstract class Environment {
    public static EnvironmentInfo current = new EnvironmentInfo();
}
