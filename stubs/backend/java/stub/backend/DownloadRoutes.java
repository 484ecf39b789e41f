// Part of the backend stand-in (see BackendServer): the paths of one area of the app.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class DownloadRoutes {

    /** The section media the stand-in hands out (data/files/media), as study/study's download_url. */
    static final String VIDEO = "media/lesson.mp4";
    static final String AUDIO = "media/lesson.mp3";

    static void register(BackendServer server) {
        Store store = server.store;

        // 一键下载: every download URL of a course, {video: [...], audio: [...]} rows of
        // {chapter_id, section_id, title, download_url}, document: [{document_id, title, type, url}]
        server.route("study/download_url", request -> {
            JsonObject course = store.course(request.num("course_id", 0));
            JsonArray video = new JsonArray();
            JsonArray audio = new JsonArray();
            for (JsonElement c : course.getAsJsonArray("chapters")) {
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sections")) {
                    JsonObject row = new JsonObject();
                    row.add("chapter_id", c.getAsJsonObject().get("chapter_id"));
                    row.add("section_id", s.getAsJsonObject().get("section_id"));
                    row.add("title", s.getAsJsonObject().get("title"));
                    JsonObject videoRow = row.deepCopy();
                    videoRow.addProperty("download_url", store.url(VIDEO));
                    video.add(videoRow);
                    row.addProperty("download_url", store.url(AUDIO));
                    audio.add(row);
                }
            }
            JsonArray documents = new JsonArray();
            for (JsonElement d : course.getAsJsonArray("documents")) {
                JsonObject document = new JsonObject();
                document.add("document_id", d.getAsJsonObject().get("document_id"));
                document.add("title", d.getAsJsonObject().get("title"));
                document.add("type", d.getAsJsonObject().get("type"));
                document.addProperty("url", store.url(d.getAsJsonObject().get("file").getAsString()));
                documents.add(document);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("video", video);
            data.put("audio", audio);
            data.put("document", documents);
            return data;
        });
    }
}
