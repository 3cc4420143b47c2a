// Stand-in for the Smooch chat SDK (not served by any registry): the settings Smooch.init starts with.
package io.smooch.core;

public class Settings {
    public Settings(String appId) {
    }
}
