/*
 * Runs a list of tasks one at a time and carries a shared parameter map between them. run merges
 * the global config into the pipe map and starts the task at the current index. Each task reports
 * back through notifyStatusChange, which moves to the next task on success, jumps to the task's
 * retry index on retry, and exits on cancel or failure. Every runTask restarts a global timer;
 * when the timer fires it forwards a timeout event to the current task. exit resets all tasks,
 * clears the list and pipe state, stops the timer and posts the response to the callback.
 * setupTaskList must be called before run.
 */
package com.drabelio.zeta.zdoc.task.core;

import com.drabelio.zeta.bio.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ZetaAuthTaskEngine {

    /**
     * 当前正在执行的任务
     */
    private IZetaAuthTask mCurrentTask;

    /**
     * 当前任务的索引位置
     */
    private int mCurrentIndex;

    /**
     * 当前所有管道中的所有参数
     */
    private HashMap<String,Object> mAllPipeInfo = new HashMap<>();

    /**
     * 认证任务列表
     */
    private List<IZetaAuthTask> mTaskList;

    /**
     * 默认的全局配置信息
     */
    private Map<String,Object> mGlobalConfig;


    /**
     * 全局超时定时器
     */
    private Timer mTimer;

    /**
     * 全局超时时间
     */
    private int mGlobalTimeout;

    /**
     * 回调函数
     */
    private IZetaAuthCallback mCallback;

    /**
     * 退出管道逻辑
     * @param response
     */
    public void exit(final ZetaTaskResponse response) {
        // Each reset is posted with its own task captured, so clearing the list right afterwards
        // drops no pending reset.
        resetAllTask();
        // This empties the very list object given to setupTaskList, so a later run needs a fresh
        // non-empty list or it throws.
        mTaskList.clear();
        mAllPipeInfo.clear();
        mGlobalConfig=null;
        mCurrentIndex = 0;
        stopGlobalTimer();
        Tools.runMainLooper(new Runnable() {
            @Override
            public void run() {
                mCallback.onComplete(response);
            }
        });
    }

    /**
     * 状态通知
     * @param response
     */
    public void notifyStatusChange(final ZetaTaskResponse response) {
        switch (response.result) {
            // 成功
            case TASK_RESULT_SUCCESS:
                // The copy is merged into the pipe by runTask, so keys from this task overwrite
                // same-named keys left by earlier tasks.
                HashMap<String,Object> successParamsMap = new HashMap<>(mCurrentTask.getOutputParams());
                // Example: with 3 tasks at index 1, 2 < 3 so task 2 runs; at index 2, 3 < 3 fails
                // and the engine exits with success.
                if (mCurrentIndex + 1 < mTaskList.size()) {
                    // 重置该任务
                    resetTask(mCurrentTask,true);
                    // 继续
                    runTask(mCurrentIndex + 1,successParamsMap);
                } else {
                    exit(ZetaTaskResponse.successWithParams(successParamsMap));
                }
                break;

            // 重试
            case TASK_RESULT_RETRY:
                HashMap<String,Object> retryParamsMap = new HashMap<>(mCurrentTask.getOutputParams());
                // A negative index, such as the ZetaBaseTask default of -1, ends the flow with
                // failure code 35002 instead of retrying.
                int retryIndex = mCurrentTask.getRetryIndex();
                if (retryIndex >= 0) {
                    // 重置该任务
                    resetTask(mCurrentTask,true);
                    // 继续
                    runTask(retryIndex,retryParamsMap);
                } else {
                    exit(new ZetaTaskResponse(ZetaTaskResponse.ZetaTaskResult.TASK_RESULT_FAILURE,
                            "35002","retry task index error"));
                }
                break;
            // 取消或失败
            case TASK_RESULT_CANCEL:
            case TASK_RESULT_FAILURE:
                exit(response);
                break;
                // Any other result ends the flow as a success carrying the current task's output
                // params.
                default:
                    HashMap<String,Object> currentParamsMap = new HashMap<>(mCurrentTask.getOutputParams());
                    exit(ZetaTaskResponse.successWithParams(currentParamsMap));
                    break;
        }
    }

    /**
     * 发送任务相关的事件
     * @param eventType  事件类型，请在ZetaSystemEvent中查阅
     */
    public void onEvent(final int eventType){
        // The task is read once, so the event reaches the task that was current when onEvent was
        // called, even if the engine moves on before the runnable runs.
        final IZetaAuthTask task = mCurrentTask;
        if (task != null) {
            Tools.runMainLooper(new Runnable() {
                @Override
                public void run() {
                    task.onEvent(eventType);
                }
            });

        }
    }

    /**
     * 重置所有的任务
     */
    public void resetAllTask() {
        for (IZetaAuthTask task:mTaskList) {
            resetTask(task,true);
        }
    }

    /**
     * 重置任务
     * @param task 任务
     * @param isPost 是否切换到主线程运行
     */
    public void resetTask(final IZetaAuthTask task,boolean isPost) {
        // When isPost is true, reset() is deferred to the main looper; otherwise it runs on the
        // calling thread.
        if (isPost) {
            Tools.runMainLooper(new Runnable() {
                @Override
                public void run() {
                    task.reset();
                }
            });
        } else {
            task.reset();
        }
    }

    /**
     * 运行任务
     * @param globalTimeout 总的超时时间
     * @param callback 任务的回调函数
     */
    public void run(int globalTimeout,IZetaAuthCallback callback) {
        mCallback = callback;
        mGlobalTimeout = globalTimeout;
        if (mTaskList == null || mTaskList.size() <= 0) {
            throw new IllegalArgumentException("You should call ZetaAuthTaskEngine#setupTaskList to setup task list.");
        }
        // appending the global params
        if (mGlobalConfig != null) {
            mAllPipeInfo.putAll(mGlobalConfig);
        }
        // mCurrentIndex is 0 at first and again after exit.
        runTask(mCurrentIndex,null);
    }

    /**
     * 运行当前流水线的任务
     * @param index 任务的索引
     * @param appendInfo 管道中多了数据
     */
    public void runTask(int index,Map<String,Object> appendInfo) {
        // An index past the end exits with success using appendInfo as its params; a null
        // appendInfo gives empty extParams.
        if (index < mTaskList.size()) {
            // start the timer
            startGlobalTimer();
            mCurrentIndex = index;
            mCurrentTask = mTaskList.get(index);
            mCurrentTask.setIndex(index);

            if (appendInfo != null) {
                mAllPipeInfo.putAll(appendInfo);
            }
            // Each task gets its own copy of the accumulated pipe, so changes it makes to that map
            // never reach mAllPipeInfo; only output params flow onward.
            final HashMap<String,Object> pipeInfo = new HashMap<>(mAllPipeInfo);

            // start currentTask on UI thread
            Tools.runMainLooper(new Runnable() {
                @Override
                public void run() {
                    mCurrentTask.invoke(ZetaAuthTaskEngine.this,pipeInfo);
                }
            });
        } else {
            exit(ZetaTaskResponse.successWithParams(appendInfo));
        }
    }


    public ZetaAuthTaskEngine setGlobalConfig(Map<String,Object> globalConfig){
        mGlobalConfig = globalConfig;
        return this;
    }

    /**
     * 设置任务列表
     * @param taskList
     * @return
     */
    public ZetaAuthTaskEngine setupTaskList(List<IZetaAuthTask> taskList) {
        // A null list is ignored, and any earlier list stays in place.
        if (taskList != null) {
            mTaskList = taskList;
        }
        return this;
    }


    /**
     * 开始时钟器
     */
    public void startGlobalTimer() {
        // Any pending timer is cancelled first, so the timeout window restarts with each task
        // instead of spanning the whole run.
        stopGlobalTimer();
        // A timeout of 0 or less disables the timer.
        if (mGlobalTimeout <= 0) {
            return;
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onEvent(ZetaSystemEvent.EVENT_TASK_TIMEOUT);
            }
        },mGlobalTimeout);
    }


    /**
     * 停止时钟器
     */
    public void stopGlobalTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


}
