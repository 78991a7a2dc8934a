/*
 * Reports task-page events. Each public method fills a JSONObject from its arguments and passes it
 * with an event name to the inherited 火山上报. get() hands out one shared instance, but the public
 * constructor still allows separate instances to be made. A JSON error is printed and the event is
 * sent anyway with whatever keys were already put.
 */
package com.cyririx.lib.statistics.task;

import com.cyririx.lib.statistics.BaseStatistics;
import org.json.JSONException;
import org.json.JSONObject;

public class 任务统计 extends BaseStatistics {

    public 任务统计() {
    }

    private static volatile 任务统计 singleton = null;

    public static 任务统计 get() {
        if (singleton == null) {
            synchronized (任务统计.class) {
                if (singleton == null) {
                    singleton = new 任务统计();
                }
            }
        }
        return singleton;
    }

    /**
     * These constants hold the event names, parameter keys and state values used by 任务点击 and
     * 任务页曝光.
     */
    private final String exposureEvent = "task_page_show";
    private final String sourceKey = "from";
    private final String clickEvent = "task_click";
    private final String taskTypeKey = "type";
    private final String specificTaskKey = "type_1";
    private final String taskStateKey = "state";
    private final String startTaskValue = "start";
    private final String receiveValue = "get";

    //任务相关
    public void 任务点击(String firstType, String secondType, int taskStatus) {
        JSONObject taskClickParams = new JSONObject();
        try {
            taskClickParams.put(taskTypeKey, firstType);
            taskClickParams.put(specificTaskKey, secondType);
            // A taskStatus of 0 is sent as "start". Any other value, including negatives, is sent
            // as "get".
            taskClickParams.put(taskStateKey, taskStatus == 0 ? startTaskValue : receiveValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(clickEvent, taskClickParams);
    }

    public void 任务页曝光(String from) {
        JSONObject reportParams = new JSONObject();
        try {
            reportParams.put(sourceKey, from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(exposureEvent, reportParams);
    }

    public void 邀请好友(String from,String buttonType) {
        JSONObject reportParams = new JSONObject();
        try {
            // This method uses literal strings for its keys and event name rather than the
            // constants above. Its source key is spelled "form".
            reportParams.put("form", from);
            reportParams.put("banner_type", buttonType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报("banner", reportParams);
    }
}
