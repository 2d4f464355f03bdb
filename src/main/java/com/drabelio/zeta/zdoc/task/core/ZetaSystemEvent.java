/*
 * Integer event codes that IZetaAuthTask.onEvent receives; the engine's global timer sends
 * EVENT_TASK_TIMEOUT.
 */
package com.drabelio.zeta.zdoc.task.core;

public class ZetaSystemEvent {

    /**
     * 任务超时事件
     */
    public static final int EVENT_TASK_TIMEOUT = 1;

    /**
     * 页面onPause事件
     */
    public static final int EVENT_TASK_ACTIVITY_ON_PAUSE = 2;

    /**
     * 页面onResume事件
     */
    public static final int EVENT_TASK_ACTIVITY_ON_RESUME = 3;

    /**
     * 页面onDestroy事件
     */
    public static final int EVENT_TASK_ACTIVITY_ON_DESTROY = 4;

    /**
     * 页面物理返回键事件
     */
    public static final int EVENT_TASK_ACTIVITY_ON_BACK_PRESS = 5;

}
