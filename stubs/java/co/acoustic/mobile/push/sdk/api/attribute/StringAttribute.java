// Stand-in for the Acoustic MCE push SDK (not served by any registry): a user attribute with a text value.
package co.acoustic.mobile.push.sdk.api.attribute;

public class StringAttribute extends Attribute {
    public StringAttribute(String key, String value) {
        super(key, value);
    }
}
