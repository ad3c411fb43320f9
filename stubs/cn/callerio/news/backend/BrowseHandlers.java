// Stand-in for the app's backend: the browse-wall channel, which offers each wall slot's browse plans at the price the slot bids.
package cn.callerio.news.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BrowseHandlers {

    /** A wall slot: its bid, whether it is a single native browse task, and its plans. */
    public static final class Wall {
        final double ecpm;
        final boolean nativeTask;
        final List<String> plans;

        public Wall(double ecpm, boolean nativeTask, List<String> plans) {
            this.ecpm = ecpm;
            this.nativeTask = nativeTask;
            this.plans = plans;
        }
    }

    /** Seconds a plan's page must be browsed. */
    static final int BROWSE_SECONDS = 10;
    /** rid -> wall */
    public static final Map<String, Wall> WALLS = new ConcurrentHashMap<>();

    static {
        WALLS.put("kkz", new Wall(260, false, List.of("p1", "p2")));
        WALLS.put("kkz_native", new Wall(180, true, List.of("n1")));
    }

    public static void register(AppBackend backend) {
        backend.register("/api/browse/config", ex -> {
            Wall wall = WALLS.get(String.valueOf(backend.form(ex).get("rid")));
            if (wall == null) {
                backend.fail(ex, 404, "no browse plans for this slot");
                return;
            }
            String pages = backend.baseUrl() + "browse/";
            Map<String, Object> items = new HashMap<>();
            if (wall.nativeTask) {
                Map<String, Object> task = task(pages, wall.plans.get(0));
                task.put("ecpm", wall.ecpm);
                items.put("browse_native_config", task);
            } else {
                List<Map<String, Object>> tasks = new ArrayList<>();
                wall.plans.forEach(plan -> tasks.add(task(pages, plan)));
                items.put("browse_config", Map.of("ecpm", wall.ecpm, "task_list", tasks));
            }
            backend.ok(ex, items);
        });
        backend.register("/browse/", ex -> backend.ok(ex, ex.getRequestURI().getPath().substring(8)));
    }

    private static Map<String, Object> task(String pages, String plan) {
        Map<String, Object> task = new HashMap<>();
        task.put("plan_id", plan);
        task.put("url", pages + plan);
        task.put("duration", BROWSE_SECONDS);
        return task;
    }

    private BrowseHandlers() {
    }
}
