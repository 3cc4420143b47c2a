// Stand-in for the Acoustic MCE push SDK's inbox plugin (not served by any registry): holds the inbox rules in force.
package co.acoustic.mobile.push.sdk.plugin.inbox;

public final class InboxPlugin {
    private static co.acoustic.mobile.push.sdk.plugin.inbox.InboxControl inboxControl =
            new co.acoustic.mobile.push.sdk.plugin.inbox.InboxControl() {
            };

    public interface InboxControl extends co.acoustic.mobile.push.sdk.plugin.inbox.InboxControl {
    }

    private InboxPlugin() {
    }

    public static void setInboxControl(co.acoustic.mobile.push.sdk.plugin.inbox.InboxControl control) {
        inboxControl = control;
    }

    public static co.acoustic.mobile.push.sdk.plugin.inbox.InboxControl getInboxControl() {
        return inboxControl;
    }
}
