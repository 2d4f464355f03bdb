package app.behavior;

import java.util.Map;

/**
 * One user-behavior event: its name and its key/value details.
 */
public class BehaviorEvent {
    public String name;
    public Map<String, String> data;

    public BehaviorEvent(String name, Map<String, String> data) {
        this.name = name;
        this.data = data;
    }
}
