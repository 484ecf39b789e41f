/*
 * Describes one message in a list: an id, a type code with its display name, creation time text,
 * content and a read flag. type is an int like the type field of MessagesTypeModel, but nothing
 * here links the two.
 */
package com.app.client.yuanfar.MVC.model.mine;

//消息
public class MessagesInfoModel {
    private int message_id;
    private int type;
    private String type_name;
    private String create_time;
    private String content;
    /**
     * An int that reads 0 when unset. Marking a message read means calling setIs_read with
     * whatever value the caller treats as read.
     */
    private int is_read;

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
