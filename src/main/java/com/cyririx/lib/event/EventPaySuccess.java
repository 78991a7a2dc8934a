/*
 * Wraps one EventPayBean, given at construction and replaceable through the setter; the getter
 * returns the held reference.
 */
package com.cyririx.lib.event;

import com.cyririx.lib.bean.EventPayBean;

public class EventPaySuccess {
    EventPayBean eventPayBean;
    public EventPaySuccess(EventPayBean eventPayBean){
        this.eventPayBean=eventPayBean;
    }

    public EventPayBean getEventPayBean() {
        return eventPayBean;
    }

    public void setEventPayBean(EventPayBean eventPayBean) {
        this.eventPayBean = eventPayBean;
    }
}
