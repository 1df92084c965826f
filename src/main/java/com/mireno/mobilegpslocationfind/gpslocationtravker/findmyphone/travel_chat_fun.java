/*
 * Keeps the chat log in an ArrayAdapter that the list shows as two-line rows, with the name above
 * the text. The activity is the Send button's listener, and each accepted tap appends one Message
 * and empties the message box. Nothing is saved, so the list starts empty whenever onCreate runs
 * again.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Chat of travelling together: Send adds the message with its sender's name to the list, oldest
 * first. The messages stay for as long as the screen is open.
 */
public class travel_chat_fun extends Activity implements View.OnClickListener {
    private EditText name, message;
    private ArrayAdapter<Message> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_chat_fun);
        name = findViewById(R.id.chat_name);
        message = findViewById(R.id.chat_message);
        // simple_list_item_2 holds text1 and text2. Naming text1 lets super.getView inflate or
        // recycle the row and fill text1, which the override then replaces with the name, and it
        // puts the text in text2.
        messages = new ArrayAdapter<Message>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getName());
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getMessage());
                return row;
            }
        };
        ((ListView) findViewById(R.id.chat_list)).setAdapter(messages);
        findViewById(R.id.chat_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming makes a message of only spaces count as empty, so it is refused with a toast.
        // The name gets no check, so an empty name is accepted.
        String text = message.getText().toString().trim();
        if (text.length() == 0) {
            Toast.makeText(this, "Enter a message.", Toast.LENGTH_SHORT).show();
            return;
        }
        Message sent = new Message();
        sent.setName(name.getText().toString().trim());
        sent.setMessage(text);
        // add appends at the end and notifies the list, which keeps the oldest message first.
        messages.add(sent);
        // Only the message box is cleared, so the name stays for the next message.
        message.setText("");
    }
}
