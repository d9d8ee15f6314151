/*
 * Replacement of the app's backend (the server behind net/api/Api and net/api/CloudApi) for local
 * runs and tests: a small HTTP server on loopback (JDK HttpServer + gson) that keeps its state in
 * memory and computes every answer from what it is sent. Answers are BaseBean shapes (success,
 * code 200 or an error code, message, data) with the field names of the app's net/entity beans.
 * Districts and the project's layer standards come from the classpath resource
 * backend/districts.json. SMS codes are not sent anywhere: they are printed ("SMS to <phone>:
 * <code>") and readable through lastSmsCode. The CAD extraction stand-in (DxfReader) reads ASCII
 * DXF POINT, LINE and LWPOLYLINE entities with their layer, coordinates taken as
 * longitude/latitude; tile addresses it hands out (remoteUrl) are not served.
 * Standalone: java -Dbackend.port=8080 backend.BackendServer (0 picks a free port).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Features per shard of a confirmed extraction (shardingCount). */
    private static final int SHARD_SIZE = 1000;
    /** Candidate coordinate schemes: the DXF coordinates are read as longitude/latitude. */
    private static final Object[][] SCHEMES = {{4326, "WGS84 经纬度"}, {4490, "CGCS2000 经纬度"}};

    /** An error answer: its code and message go into the BaseBean. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class User {
        int id;
        String userName;
        int proId;
        String token;
    }

    private static final class MapRec {
        String id;
        String name;
        String bz;
        String districtCode;
        int proId;
        String userId;
        boolean inUse;
        /** Saved layers: id, layerName, layerType, extractId, features. */
        final List<JsonObject> layers = new ArrayList<>();
    }

    private static final class Upload {
        String fileId;
        byte[] bytes;
    }

    /** Features of one extraction of one layer name and type (1 point, 2 line). */
    private static final class Group {
        String name;
        int type;
        final List<DxfReader.Feature> features = new ArrayList<>();
    }

    private static final class Extraction {
        int id;
        String fileId;
        String userId;
        String mapId;
        int districtId;
        Map<String, List<DxfReader.Feature>> layers;
        final List<Group> groups = new ArrayList<>();
        Integer srid;
        String dataSourceId;
        boolean saved;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<JsonObject> districts = new ArrayList<>();
    private final List<JsonObject> projects = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new LinkedHashMap<>();
    /** phone → code. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, MapRec> maps = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<Integer, Extraction> extractions = new LinkedHashMap<>();
    private int userSeq;
    private int mapSeq;
    private int extractSeq;
    private int layerSeq;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/districts.json")) {
            if (in == null) {
                throw new IOException("classpath resource backend/districts.json is missing");
            }
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            data.getAsJsonArray("districts").forEach(e -> districts.add(e.getAsJsonObject()));
            data.getAsJsonArray("projects").forEach(e -> projects.add(e.getAsJsonObject()));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on loopback; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base address for both Api and CloudApi, ending in "/". */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- read-back for tests ------------------------------------------------------------------

    /** The last SMS code issued for the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The user of that phone (id, userId, userName, proId, token), or null. */
    public synchronized JsonObject user(String phone) {
        User u = users.get(phone);
        if (u == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("userId", String.valueOf(u.id));
        o.addProperty("userName", u.userName);
        o.addProperty("proId", String.valueOf(u.proId));
        o.addProperty("token", u.token);
        return o;
    }

    /**
     * The maps of a user, oldest first: id, mapName, bz, districtCode, proId, isInuse and layers
     * (each id, layerName, layerType, extractId and its features as a GeoJSON FeatureCollection).
     * A copy.
     */
    public synchronized JsonArray maps(String userId) {
        JsonArray list = new JsonArray();
        for (MapRec m : maps.values()) {
            if (m.userId.equals(userId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.addProperty("mapName", m.name);
                o.addProperty("bz", m.bz);
                o.addProperty("districtCode", m.districtCode);
                o.addProperty("proId", String.valueOf(m.proId));
                o.addProperty("isInuse", m.inUse);
                JsonArray layers = new JsonArray();
                m.layers.forEach(l -> layers.add(l.deepCopy()));
                o.add("layers", layers);
                list.add(o);
            }
        }
        return list;
    }

    /** An extraction (fileId, userId, mapId, districtId, srid, dataSourceId), or null. */
    public synchronized JsonObject extraction(int id) {
        Extraction e = extractions.get(id);
        if (e == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("fileId", e.fileId);
        o.addProperty("userId", e.userId);
        o.addProperty("mapId", e.mapId);
        o.addProperty("districtId", e.districtId);
        o.addProperty("srid", e.srid);
        o.addProperty("dataSourceId", e.dataSourceId);
        return o;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            synchronized (this) {
                answer = route(route, q, body, ex.getRequestHeaders());
            }
            if (answer == null) {
                status = 404;
                answer = error(404, "接口不存在：" + route);
            }
        } catch (Fail f) {
            answer = error(f.code, f.getMessage());
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Bad numbers, bad JSON, unreadable DXF.
            answer = error(400, "请求参数错误：" + e.getMessage());
        } catch (RuntimeException e) {
            answer = error(500, "服务器错误：" + e);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(String route, Map<String, String> q, byte[] body, Headers headers) {
        switch (route) {
            case "POST /manage/sms/sendSmsCode":
                return sendSmsCode(q.get("phone"));
            case "POST /auth/oauth/token":
                // CloudApi sends grant_type in the query; the deprecated Api.login sends it in
                // the body with a basic auth header.
                return q.containsKey("grant_type") ? tokenLogin(q) : bodyLogin(json(body), headers.getFirst("Authorization"));
            case "GET /basic/config/district/get_by_grade":
                return byGrade(intOf(q.get("grade"), "grade"), null);
            case "GET /basic/config/district/get_by_grade_with_code":
                return byGrade(intOf(q.get("grade"), "grade"), need(q.get("code"), "code"));
            case "GET /basic/config/district/getByLoc":
                return byLoc(need(q.get("locwkt"), "locwkt"));
            case "GET /biz/pro_layer/list_by_pro_id":
                return ok(project(need(q.get("proId"), "proId")).getAsJsonArray("layers").deepCopy(), "成功");
            case "POST /basic/biz/map/create":
                return createMap(json(body));
            case "GET /basic/biz/map/getByUserId":
                return mapsOf(need(q.get("userId"), "userId"));
            case "GET /basic/biz/map/getInUseMap":
                return inUseMap(need(q.get("userId"), "userId"));
            case "POST /basic/biz/map/updateInUse":
                return updateInUse(need(q.get("Id"), "Id"));
            case "GET /basic/biz/map/delete":
                return deleteMap(need(q.get("Id"), "Id"));
            case "GET /basic/biz/map/layerGeoJson":
                return layerGeoJson(need(q.get("id"), "id"));
            case "POST /file/upload/file":
                return upload(headers.getFirst("Content-Type"), body);
            case "POST /analysis/vector/enhance_extract":
                return preExtract(json(body));
            case "POST /crs_transfer/aggregate/fetch":
                return fetchSchemes(json(body));
            case "POST /crs_transfer/aggregate/confirm":
                return confirm(json(body));
            case "POST /basic/biz/vector/getDatasource":
                return dataSource(json(body));
            case "POST /basic/biz/vector/saveDataSource":
                return saveDataSource(json(body));
            case "GET /basic/biz/vector/getIsAdjust":
                return isAdjust(need(q.get("mapId"), "mapId"));
            default:
                return null;
        }
    }

    // ---- SMS and login ------------------------------------------------------------------------

    private JsonObject sendSmsCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok(null, "验证码发送成功");
    }

    private JsonObject tokenLogin(Map<String, String> q) {
        if (!"sms".equals(q.get("grant_type"))) {
            throw new Fail(400, "不支持的登录方式：" + q.get("grant_type"));
        }
        String phone = need(q.get("phone"), "phone");
        String issued = smsCodes.get(phone);
        if (issued == null) {
            throw new Fail(400, "请先获取验证码");
        }
        if (!issued.equals(q.get("code"))) {
            throw new Fail(400, "验证码错误");
        }
        smsCodes.remove(phone);
        User u = users.get(phone);
        if (u == null) {
            if ("0".equals(q.get("is_reg"))) {
                throw new Fail(404, "用户未注册");
            }
            u = new User();
            u.id = ++userSeq;
            u.userName = "用户" + phone.substring(phone.length() - 4);
            u.proId = projects.get(0).get("id").getAsInt();
            users.put(phone, u);
        }
        u.token = UUID.randomUUID().toString();
        return ok(tokenData(u), "登录成功");
    }

    private JsonObject bodyLogin(JsonObject body, String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            throw new Fail(401, "客户端认证失败");
        }
        need(str(body, "grant_type"), "grant_type");
        String phone = str(body, "phone");
        User u = phone == null ? null : users.get(phone);
        if (u == null) {
            throw new Fail(401, "用户不存在，请先用短信验证码登录");
        }
        return ok(null, "登录成功");
    }

    private JsonObject tokenData(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("access_token", u.token);
        d.addProperty("id", u.id);
        d.addProperty("userId", String.valueOf(u.id));
        d.addProperty("userName", u.userName);
        d.addProperty("proId", String.valueOf(u.proId));
        return d;
    }

    private User userById(String userId) {
        for (User u : users.values()) {
            if (String.valueOf(u.id).equals(userId)) {
                return u;
            }
        }
        throw new Fail(404, "用户不存在");
    }

    // ---- districts and project ----------------------------------------------------------------

    private JsonObject byGrade(int grade, String parentCode) {
        if (grade < 1 || grade > 3) {
            throw new Fail(400, "grade取值为1、2、3");
        }
        JsonArray list = new JsonArray();
        for (JsonObject d : districts) {
            if (d.get("grade").getAsInt() == grade && (parentCode == null || parentCode.equals(str(d, "parent")))) {
                JsonObject a = new JsonObject();
                a.add("name", d.get("name"));
                a.add("code", d.get("code"));
                list.add(a);
            }
        }
        return ok(list, "成功");
    }

    private JsonObject byLoc(String wkt) {
        Matcher m = Pattern.compile("(?i)\\s*POINT\\s*\\(\\s*(\\S+)\\s+(\\S+)\\s*\\)\\s*").matcher(wkt);
        if (!m.matches()) {
            throw new Fail(400, "locwkt不是WKT点：" + wkt);
        }
        double x = Double.parseDouble(m.group(1));
        double y = Double.parseDouble(m.group(2));
        JsonArray list = new JsonArray();
        boolean district = false;
        for (int grade = 1; grade <= 3; grade++) {
            for (JsonObject d : districts) {
                if (d.get("grade").getAsInt() == grade && contains(d.getAsJsonObject("extent"), x, y)) {
                    JsonObject o = new JsonObject();
                    o.add("name", d.get("name"));
                    o.addProperty("code", d.get("code").getAsInt());
                    o.add("grade", d.get("grade"));
                    list.add(o);
                    district |= grade == 3;
                }
            }
        }
        if (!district) {
            throw new Fail(404, "该位置不在已知的行政区内");
        }
        return ok(list, "成功");
    }

    private JsonObject district(String code) {
        for (JsonObject d : districts) {
            if (d.get("code").getAsString().equals(code)) {
                return d;
            }
        }
        throw new Fail(404, "行政区不存在：" + code);
    }

    /** Names from the province down to the district, e.g. 浙江省金华市义乌市. */
    private String readableName(JsonObject d) {
        String parent = str(d, "parent");
        String above = parent == null ? "" : readableName(district(parent));
        String name = d.get("name").getAsString();
        // A city named like its province (北京市) is said once.
        return above.endsWith(name) ? above : above + name;
    }

    private JsonObject project(String proId) {
        for (JsonObject p : projects) {
            if (p.get("id").getAsString().equals(proId)) {
                return p;
            }
        }
        throw new Fail(404, "项目不存在：" + proId);
    }

    /** DistrictInfoBean: gid and the GeoJSON (Point, MultiPolygon) forms of centre and extent. */
    private JsonObject districtInfo(JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("gid", d.get("gid"));
        o.add("centerGeoJson", d.get("center").deepCopy());
        o.add("projExtentGeoJson", multiPolygon(d));
        return o;
    }

    private static JsonObject multiPolygon(JsonObject d) {
        JsonObject mp = new JsonObject();
        mp.addProperty("type", "MultiPolygon");
        JsonArray polygons = new JsonArray();
        polygons.add(d.getAsJsonObject("extent").get("coordinates").deepCopy());
        mp.add("coordinates", polygons);
        return mp;
    }

    /** Ray casting over every ring of a GeoJSON Polygon (holes flip it back out). */
    private static boolean contains(JsonObject polygon, double x, double y) {
        boolean in = false;
        for (JsonElement ringElement : polygon.getAsJsonArray("coordinates")) {
            JsonArray ring = ringElement.getAsJsonArray();
            for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                double xi = ring.get(i).getAsJsonArray().get(0).getAsDouble();
                double yi = ring.get(i).getAsJsonArray().get(1).getAsDouble();
                double xj = ring.get(j).getAsJsonArray().get(0).getAsDouble();
                double yj = ring.get(j).getAsJsonArray().get(1).getAsDouble();
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                    in = !in;
                }
            }
        }
        return in;
    }

    // ---- maps ---------------------------------------------------------------------------------

    private JsonObject createMap(JsonObject b) {
        String name = str(b, "mapName");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(400, "地图名称不能为空");
        }
        User u = userById(str(obj(b, "userInfo"), "id"));
        JsonObject project = project(str(obj(b, "proInfo"), "id"));
        JsonObject district = district(need(str(obj(b, "districtInfo"), "code"), "districtInfo.code"));
        MapRec m = new MapRec();
        m.id = String.valueOf(++mapSeq);
        m.name = name.trim();
        m.bz = str(b, "bz");
        m.districtCode = district.get("code").getAsString();
        m.proId = project.get("id").getAsInt();
        m.userId = String.valueOf(u.id);
        maps.put(m.id, m);
        return ok(null, "创建成功");
    }

    private MapRec map(String id) {
        MapRec m = id == null ? null : maps.get(id);
        if (m == null) {
            throw new Fail(404, "地图不存在");
        }
        return m;
    }

    private int objCount(MapRec m) {
        int n = 0;
        for (JsonObject l : m.layers) {
            n += l.getAsJsonObject("features").getAsJsonArray("features").size();
        }
        return n;
    }

    /** UserMapsBean: MapItemEntity rows. */
    private JsonObject mapsOf(String userId) {
        JsonArray list = new JsonArray();
        for (MapRec m : maps.values()) {
            if (m.userId.equals(userId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.addProperty("mapName", m.name);
                o.addProperty("districtInfo", readableName(district(m.districtCode)));
                o.addProperty("layerCount", m.layers.size());
                o.addProperty("objCount", objCount(m));
                o.addProperty("isInuse", m.inUse);
                list.add(o);
            }
        }
        return ok(list, "成功");
    }

    /** NewMapInfoEntity of the user's map in use; data is null when the user has none. */
    private JsonObject inUseMap(String userId) {
        MapRec m = maps.values().stream().filter(x -> x.userId.equals(userId) && x.inUse).findFirst().orElse(null);
        if (m == null) {
            return ok(null, "当前没有使用中的地图");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("mapName", m.name);
        o.add("districtInfo", districtInfo(district(m.districtCode)));
        JsonArray layers = new JsonArray();
        for (JsonObject l : m.layers) {
            JsonObject lb = new JsonObject();
            lb.add("layerName", l.get("layerName"));
            lb.add("layerType", l.get("layerType"));
            lb.addProperty("serviceUrl", url() + "basic/biz/map/layerGeoJson?id=" + l.get("id").getAsString());
            layers.add(lb);
        }
        o.add("userLayerInfoDtoList", layers);
        return ok(o, "成功");
    }

    private JsonObject updateInUse(String id) {
        MapRec m = map(id);
        for (MapRec other : maps.values()) {
            if (other.userId.equals(m.userId)) {
                other.inUse = other == m;
            }
        }
        return ok(null, "设置成功");
    }

    private JsonObject deleteMap(String id) {
        maps.remove(map(id).id);
        return ok(null, "删除成功");
    }

    /** A saved layer's features as GeoJSON: the address of a layer's serviceUrl. */
    private JsonElement layerGeoJson(String id) {
        for (MapRec m : maps.values()) {
            for (JsonObject l : m.layers) {
                if (l.get("id").getAsString().equals(id)) {
                    return l.get("features").deepCopy();
                }
            }
        }
        throw new Fail(404, "图层不存在");
    }

    // ---- CAD data -----------------------------------------------------------------------------

    private JsonObject upload(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType;
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.startsWith("multipart/form-data") || !m.find()) {
            throw new Fail(400, "请以multipart/form-data上传文件");
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // the CRLF after the delimiter ("--" at the end)
            int headEnd = indexOf(body, headerEnd, start);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(head);
            if (name.find() && "file".equals(name.group(1))) {
                Upload u = new Upload();
                u.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                if (u.bytes.length == 0) {
                    throw new Fail(400, "文件为空");
                }
                u.fileId = UUID.randomUUID().toString().replace("-", "");
                uploads.put(u.fileId, u);
                return ok(uploadData(u), "上传成功");
            }
            pos = next;
        }
        throw new Fail(400, "缺少文件参数file");
    }

    /** UploadFileEntity.UploadFileData. */
    private static JsonObject uploadData(Upload u) {
        JsonObject o = new JsonObject();
        o.addProperty("fileId", u.fileId);
        return o;
    }

    /** PreExactBean: reads the uploaded DXF into a new extraction. */
    private JsonObject preExtract(JsonObject b) {
        Upload upload = uploads.get(str(obj(b, "file"), "fileId"));
        if (upload == null) {
            throw new Fail(404, "文件不存在，请重新上传");
        }
        MapRec map = map(str(b, "mapId"));
        Extraction e = new Extraction();
        e.layers = DxfReader.read(upload.bytes);
        if (e.layers.isEmpty()) {
            throw new Fail(400, "文件中没有可提取的点、线数据");
        }
        e.id = ++extractSeq;
        e.fileId = upload.fileId;
        e.userId = str(b, "userId");
        e.mapId = map.id;
        e.districtId = b.has("districtId") ? b.get("districtId").getAsInt() : 0;
        int total = 0;
        JsonArray layers = new JsonArray();
        for (Map.Entry<String, List<DxfReader.Feature>> layer : e.layers.entrySet()) {
            for (int type = 1; type <= 2; type++) {
                Group g = new Group();
                g.name = layer.getKey();
                g.type = type;
                for (DxfReader.Feature f : layer.getValue()) {
                    if (f.point == (type == 1)) {
                        g.features.add(f);
                    }
                }
                if (!g.features.isEmpty()) {
                    e.groups.add(g);
                }
            }
            JsonObject l = new JsonObject();
            l.addProperty("layer", layer.getKey());
            l.addProperty("count", layer.getValue().size());
            layers.add(l);
            total += layer.getValue().size();
        }
        extractions.put(e.id, e);
        JsonObject data = new JsonObject();
        data.addProperty("totalLayerCount", String.valueOf(e.layers.size()));
        data.addProperty("totalDataCount", String.valueOf(total));
        data.addProperty("vectorExtractInfoId", String.valueOf(e.id));
        data.add("layers", layers);
        return ok(data, "成功");
    }

    private Extraction extraction(JsonObject b) {
        String id = str(b, "vectorExtractInfoId");
        Extraction e = id == null ? null : extractions.get(intOf(id, "vectorExtractInfoId"));
        if (e == null) {
            throw new Fail(404, "提取任务不存在");
        }
        return e;
    }

    private static String encodedLayerName(Extraction e, Group g) {
        return "e" + e.id + "_" + (g.type == 1 ? "point" : "line") + "_"
                + URLEncoder.encode(g.name, StandardCharsets.UTF_8).replace('%', 'x');
    }

    /** CrsTransferResultBean: the candidate coordinate schemes of an extraction. */
    private JsonObject fetchSchemes(JsonObject b) {
        Extraction e = extraction(b);
        JsonArray schemas = new JsonArray();
        for (int i = 0; i < SCHEMES.length; i++) {
            int srid = (Integer) SCHEMES[i][0];
            JsonObject s = new JsonObject();
            s.addProperty("srid", srid);
            s.addProperty("name", (String) SCHEMES[i][1]);
            JsonArray tiles = new JsonArray();
            for (Group g : e.groups) {
                String encoded = encodedLayerName(e, g);
                JsonObject t = new JsonObject();
                t.addProperty("layerType", g.type);
                t.addProperty("encodedLayerName", encoded);
                t.addProperty("type", "vector");
                t.addProperty("remoteUrl", url() + "tiles/" + e.id + "/" + srid + "/" + encoded + "/{z}/{x}/{y}.pbf");
                tiles.add(t);
            }
            s.add("tileLayerList", tiles);
            schemas.add(s);
        }
        JsonObject data = new JsonObject();
        data.add("schemas", schemas);
        data.addProperty("vectorExtractId", e.id);
        return ok(data, "成功");
    }

    /** CoordConfirmEntity: records the chosen scheme. */
    private JsonObject confirm(JsonObject b) {
        Extraction e = extraction(b);
        int srid = intOf(need(str(b, "srid"), "srid"), "srid");
        boolean known = false;
        for (Object[] scheme : SCHEMES) {
            known |= (Integer) scheme[0] == srid;
        }
        if (!known) {
            throw new Fail(400, "不支持的坐标方案：" + srid);
        }
        e.srid = srid;
        e.dataSourceId = "ds" + e.id + "-" + srid;
        int count = 0;
        for (Group g : e.groups) {
            count += g.features.size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("dataSourceId", e.dataSourceId);
        data.addProperty("shardingCount", Math.max(1, (count + SHARD_SIZE - 1) / SHARD_SIZE));
        return ok(data, "成功");
    }

    /** MapSourceEntity: the extraction's layers as GeoJSON FeatureCollections. */
    private JsonObject dataSource(JsonObject b) {
        Extraction e = extraction(b);
        if (e.srid == null) {
            throw new Fail(400, "请先确认位置方案");
        }
        JsonArray data = new JsonArray();
        int uid = 0;
        for (Group g : e.groups) {
            JsonArray features = new JsonArray();
            for (DxfReader.Feature f : g.features) {
                JsonArray coords = new JsonArray();
                for (double[] c : f.coords) {
                    JsonArray p = new JsonArray();
                    p.add(c[0]);
                    p.add(c[1]);
                    coords.add(p);
                }
                JsonObject geometry = new JsonObject();
                geometry.addProperty("type", f.point ? "Point" : "LineString");
                geometry.add("coordinates", f.point ? coords.get(0) : coords);
                JsonObject properties = new JsonObject();
                properties.addProperty("uid", e.id + "-" + (++uid));
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.add("geometry", geometry);
                feature.add("properties", properties);
                features.add(feature);
            }
            JsonObject layer = new JsonObject();
            layer.addProperty("layerAlias", g.name);
            layer.addProperty("layerName", g.name);
            layer.addProperty("layerType", g.type);
            layer.add("layers", featureCollection(features));
            data.add(layer);
        }
        return ok(data, "成功");
    }

    /** SaveDataResutBean: stores the sent layers as the map's layers of that extraction. */
    private JsonObject saveDataSource(JsonObject b) {
        Extraction e = extraction(b);
        MapRec map = map(str(b, "mapId"));
        JsonArray sent = b.has("layers") && b.get("layers").isJsonArray() ? b.getAsJsonArray("layers") : null;
        if (sent == null || sent.size() == 0) {
            throw new Fail(400, "没有要保存的图层");
        }
        List<JsonObject> layers = new ArrayList<>();
        int point = 0;
        int line = 0;
        int polygon = 0;
        for (JsonElement element : sent) {
            JsonObject l = element.getAsJsonObject();
            JsonObject fc = obj(l, "layers");
            JsonArray features = fc == null || !fc.has("features") ? new JsonArray() : fc.getAsJsonArray("features");
            for (JsonElement f : features) {
                String type = str(obj(f.getAsJsonObject(), "geometry"), "type");
                if ("Point".equals(type) || "MultiPoint".equals(type)) {
                    point++;
                } else if ("LineString".equals(type) || "MultiLineString".equals(type)) {
                    line++;
                } else if ("Polygon".equals(type) || "MultiPolygon".equals(type)) {
                    polygon++;
                } else {
                    throw new Fail(400, "不支持的几何类型：" + type);
                }
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("id", String.valueOf(++layerSeq));
            stored.addProperty("layerName", str(l, "layerName"));
            stored.addProperty("layerType", l.has("layerType") ? l.get("layerType").getAsInt() : 0);
            stored.addProperty("extractId", e.id);
            stored.add("features", featureCollection(features.deepCopy()));
            layers.add(stored);
        }
        map.layers.removeIf(l -> l.get("extractId").getAsInt() == e.id);
        map.layers.addAll(layers);
        e.saved = true;
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", point + line + polygon);
        data.addProperty("pointCount", point);
        data.addProperty("lineCount", line);
        data.addProperty("polygonCount", polygon);
        return ok(data, "保存成功");
    }

    /** ContinueJustifyBean: the latest confirmed, unsaved extraction of the map, else data null. */
    private JsonObject isAdjust(String mapId) {
        map(mapId);
        Extraction pending = null;
        for (Extraction e : extractions.values()) {
            if (mapId.equals(e.mapId) && e.srid != null && !e.saved) {
                pending = e;
            }
        }
        if (pending == null) {
            return ok(null, "没有待继续的校正");
        }
        JsonObject data = new JsonObject();
        data.addProperty("vectorExtractInfoId", String.valueOf(pending.id));
        return ok(data, "成功");
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static JsonObject featureCollection(JsonArray features) {
        JsonObject fc = new JsonObject();
        fc.addProperty("type", "FeatureCollection");
        fc.add("features", features);
        return fc;
    }

    private static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", 200);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject json(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) {
            throw new Fail(400, "请求体应为JSON对象");
        }
        return e.getAsJsonObject();
    }

    /** A member as a string (numbers too), null when absent or null. */
    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String need(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new Fail(400, "缺少参数" + name);
        }
        return value;
    }

    private static int intOf(String value, String name) {
        try {
            return Integer.parseInt(need(value, name).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数" + name + "应为整数：" + value);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
