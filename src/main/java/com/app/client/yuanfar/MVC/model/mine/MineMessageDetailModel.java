/*
 * Wraps a single message detail inside the message field. That field stays null until it is set,
 * so callers must check getMessage() before reading title, time or content.
 */
package com.app.client.yuanfar.MVC.model.mine;

//消息详情
public class MineMessageDetailModel {
    private MineMessageDetailInfoModel message;

    public MineMessageDetailInfoModel getMessage() {
        return message;
    }

    public void setMessage(MineMessageDetailInfoModel message) {
        this.message = message;
    }

    public static class MineMessageDetailInfoModel {
        private String title;
        private String create_time;
        /**
         * Kept as raw markup with no escaping or parsing, so showing it as plain text would
         * display the tags.
         */
        private String content;//HTML

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }
}
