// Stand-in for the Acoustic MCE push SDK's inbox plugin (not served by any registry): one inbox message.
package co.acoustic.mobile.push.sdk.plugin.inbox;

import org.json.JSONObject;

import java.util.Date;

public class RichContent {
    private final String messageId;
    private final JSONObject content;
    private final Date sendDate;
    private final Date expirationDate;
    private boolean read;

    public RichContent(String messageId, JSONObject content, Date sendDate, Date expirationDate, boolean read) {
        this.messageId = messageId;
        this.content = content;
        this.sendDate = sendDate;
        this.expirationDate = expirationDate;
        this.read = read;
    }

    public String getMessageId() {
        return messageId;
    }

    public JSONObject getContent() {
        return content;
    }

    public Date getSendDate() {
        return sendDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public boolean isExpired() {
        return expirationDate.before(new Date());
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
