// Stand-in for the Acoustic MCE push SDK's inbox plugin (not served by any registry): the local inbox, an SQLite
// table of the messages FcmApi stored, listed in the order and through the filter of the InboxControl in force.
package co.acoustic.mobile.push.sdk.plugin.inbox;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class RichContentDatabaseHelper extends SQLiteOpenHelper {
    private static RichContentDatabaseHelper instance;
    private final Context context;

    private RichContentDatabaseHelper(Context context) {
        super(context, "mce_inbox.db", null, 1);
        this.context = context;
    }

    public static synchronized RichContentDatabaseHelper getRichContentDatabaseHelper(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) instance = new RichContentDatabaseHelper(application);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE messages (message_id TEXT PRIMARY KEY, content TEXT NOT NULL, send_date INTEGER NOT NULL,"
                + " expiration_date INTEGER NOT NULL, is_read INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Returns false if a message with this id is already stored (a repeated delivery). */
    public boolean addMessage(RichContent message) {
        ContentValues values = new ContentValues();
        values.put("message_id", message.getMessageId());
        values.put("content", message.getContent().toString());
        values.put("send_date", message.getSendDate().getTime());
        values.put("expiration_date", message.getExpirationDate().getTime());
        values.put("is_read", message.isRead() ? 1 : 0);
        return getWritableDatabase().insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    void setMessageRead(String messageId) {
        ContentValues values = new ContentValues();
        values.put("is_read", 1);
        getWritableDatabase().update("messages", values, "message_id = ?", new String[]{messageId});
    }

    void deleteMessage(String messageId) {
        getWritableDatabase().delete("messages", "message_id = ?", new String[]{messageId});
    }

    public MessageCursor getMessages() {
        InboxControl control = InboxPlugin.getInboxControl();
        Cursor cursor = getReadableDatabase().query("messages", null, null, null, null, null,
                control.isMessagesSortAscending() ? "send_date ASC" : "send_date DESC");
        return new MessageCursor(cursor, control);
    }

    /** Steps only over the messages the InboxControl lets through. */
    public static class MessageCursor extends CursorWrapper {
        private final InboxControl control;

        MessageCursor(Cursor cursor, InboxControl control) {
            super(cursor);
            this.control = control;
        }

        @Override
        public boolean moveToNext() {
            while (super.moveToNext()) {
                if (control.shouldDisplayInboxMessage(getRichContent())) return true;
            }
            return false;
        }

        public RichContent getRichContent() {
            try {
                return new RichContent(getString(getColumnIndexOrThrow("message_id")),
                        new JSONObject(getString(getColumnIndexOrThrow("content"))),
                        new Date(getLong(getColumnIndexOrThrow("send_date"))),
                        new Date(getLong(getColumnIndexOrThrow("expiration_date"))),
                        getInt(getColumnIndexOrThrow("is_read")) == 1);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
