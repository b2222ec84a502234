/*
 * Keeps one process-wide map from a request key to the ApiDataSource objects registered under it.
 * ApiDataSource.execute adds itself through register before its call and empties the key's list
 * through unregister afterwards.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通信処理の一時登録/解除用クラス
 */
public class RequestRegistry {

    /**
     * インスタンス
     */
    private static RequestRegistry instance = new RequestRegistry();

    /**
     * {@link ApiDataSource}のリスト(静的インスタンスで1つのリストを持つ)
     */
    private Map<String, List<ApiDataSource<?>>> calls = new HashMap<>();

    private RequestRegistry() {
        // Inaccessible
    }

    public static RequestRegistry getInstance() {
        return instance;
    }

    /**
     * Returns the map itself, not a copy, and reads through it are not guarded by this object's
     * lock.
     */
    public Map<String, List<ApiDataSource<?>>> getCalls() {
        return calls;
    }

    /**
     * APIのリクエストを登録する
     */
    public synchronized void register(ApiDataSource<?> call, String requestKey) {
        // The first registration for a key creates its list; registering the same source again
        // adds a duplicate entry.
        if (!calls.containsKey(requestKey)) {
            calls.put(requestKey, new ArrayList<ApiDataSource<?>>());
        }
        calls.get(requestKey).add(call);
    }

    /**
     * APIのリクエストを解除する
     */
    public synchronized void unregister(ApiDataSource<?> call, String requestKey) {
        if (calls.containsKey(requestKey)) {
            // Empties the whole list kept for the key and leaves the key in the map; an unknown
            // key is ignored.
            calls.get(requestKey).clear();
        }
    }
}
