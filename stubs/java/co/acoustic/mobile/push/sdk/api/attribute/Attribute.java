// Stand-in for the Acoustic MCE push SDK (not served by any registry): a named user attribute.
package co.acoustic.mobile.push.sdk.api.attribute;

public abstract class Attribute {
    private final String key;
    private final Object value;

    protected Attribute(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
