/*
 * Stand-in for the maker's resource server (res.example and resapi.example, which can't be
 * reached): answers tag resource lists and child tag lists from res_server.json beside this file,
 * a page at a time, in the server's {code, msg, data} form.
 */
package stark.common.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class StkResServer {

    private static final String RESOURCE_LIST = "/api/tag/getTagResourceList/";
    private static final String CHILD_TAG_LIST = "/api/tag/getChildTagList/";

    private static JsonObject sData;

    public static synchronized String handle(String url, Map<String, String> params) {
        String path = URI.create(url).getPath();
        JsonElement list;
        if (path.startsWith(RESOURCE_LIST)) {
            list = data().getAsJsonObject("resources").get(path.substring(RESOURCE_LIST.length()));
        } else if (path.startsWith(CHILD_TAG_LIST)) {
            list = data().getAsJsonObject("childTags").get(path.substring(CHILD_TAG_LIST.length()));
        } else {
            return error(404, "no such api: " + path);
        }
        if (list == null) {
            return error(1, "no such tag: " + path);
        }
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(params.getOrDefault("pageSize", "10"));
        if (page < 1 || pageSize < 1) {
            return error(2, "bad page " + page + " of size " + pageSize);
        }
        JsonArray all = list.getAsJsonArray();
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * pageSize; i < all.size() && i < page * pageSize; i++) {
            pageItems.add(all.get(i));
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("code", 0);
        ret.addProperty("msg", "success");
        ret.add("data", pageItems);
        return ret.toString();
    }

    private static String error(int code, String msg) {
        JsonObject ret = new JsonObject();
        ret.addProperty("code", code);
        ret.addProperty("msg", msg);
        return ret.toString();
    }

    private static JsonObject data() {
        if (sData == null) {
            sData = JsonParser.parseReader(new InputStreamReader(
                    StkResServer.class.getResourceAsStream("res_server.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return sData;
    }
}
