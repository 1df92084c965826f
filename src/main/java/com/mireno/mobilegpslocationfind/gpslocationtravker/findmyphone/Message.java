/*
 * Plain holder pairing a message text with a name, with one getter and one setter for each field.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

public class Message {
    private  String Message;
    private String Name;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
