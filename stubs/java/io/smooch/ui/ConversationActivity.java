// Stand-in for the Smooch chat SDK's conversation screen (not served by any registry): a plain screen saying who the
// chat is for ("Chat with <first name> <last name> <email>").
package io.smooch.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.smooch.core.User;

public class ConversationActivity extends AppCompatActivity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public void show(Context context) {
            Intent intent = new Intent(context, ConversationActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = User.getCurrentUser();
        StringBuilder who = new StringBuilder("Chat with");
        for (String part : new String[]{user.getFirstName(), user.getLastName(), user.getEmail()}) {
            if (part != null && !part.isEmpty()) who.append(' ').append(part);
        }
        TextView text = new TextView(this);
        text.setText(who);
        setContentView(text);
    }
}
