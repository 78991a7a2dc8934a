/*
 * Holds the task center's task lists and top-up coins. 任务标记 walks every list and marks each task
 * with its own ids.
 */
package perfect.planet.bean;

import java.util.List;

/**
 * The task center's lists by category, the main task list and the coins a top-up earns.
 */
public class NewTaskResult {
    public List<NewTaskDetail> DAILY_CHECK_IN;
    public List<NewTaskDetail> WATCH_ADVERTISEMENT;
    public List<NewTaskDetail> TOP_UP_GROWTH;
    public List<NewTaskDetail> DAILY_READING;
    public List<NewTaskDetail> VIP_GROWTH;
    private List<NewTaskDetail> tasks;
    private int topUpCoins;

    public List<NewTaskDetail> getTasks() {
        return tasks;
    }

    public int getTopUpCoins() {
        return topUpCoins;
    }

    /**
     * Gives every task its category and entry ids (任务ID, 子任务ID) from taskId and taskDetailId.
     */
    public void 任务标记() {
        // A null list is skipped, and a task that appears in two lists is marked twice with the
        // same ids.
        for (List<NewTaskDetail> list : new List[]{DAILY_CHECK_IN, WATCH_ADVERTISEMENT, TOP_UP_GROWTH, DAILY_READING, VIP_GROWTH, tasks}) {
            if (list == null) continue;
            for (NewTaskDetail detail : list) {
                detail.任务标记(detail.taskId, detail.taskDetailId);
            }
        }
    }
}
