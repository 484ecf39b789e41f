// Part of the backend stand-in (see BackendServer): the study paths.
package stub.backend;

import com.google.gson.JsonObject;

class StudyRoutes {

    static void register(BackendServer server) {
        Store store = server.store;
        // 切换当前孩子
        server.route("study/change_child", request -> {
            String childId = request.need("child_id", "请选择孩子");
            JsonObject child = store.child(request.member, childId);
            if (child == null || !child.get("child_id").getAsString().equals(childId)) {
                throw BackendServer.fail("孩子不存在");
            }
            request.member.info.addProperty("curr_child_id", child.get("child_id").getAsInt());
            return null;
        });
    }
}
