/*
 * Plain data holder for one task entry: public display and reward fields, a private status reached
 * through its accessors, and two extra ids filled together by 任务标记.
 */
package perfect.planet.bean;

public class NewTaskDetail {

    public String icon;
    public String detailIcon;
    public String title;
    public String description;
    public String caption;
    public String bottom;
    public int coins;
    public int taskId;
    public int taskDetailId;
    public int multiple; //倍数
    /**
     * Private, unlike its neighbours, so reads go through getStatus or getOrder.
     */
    private int status;
    public int statusMaxLimit;//达到上限
    public int statusWaitComplete;//待完成

    public int 任务ID;
    public int 子任务ID;

    public void 任务标记(int 任务ID, int 子任务ID) {
        this.任务ID = 任务ID;
        this.子任务ID = 子任务ID;
    }

    // status 2 sorts after every other status
    public int getOrder() {
        if (status == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
