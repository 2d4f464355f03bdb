/*
 * Base task that stores the engine and merges incoming pipe entries on invoke, collects output
 * params, and reports its outcome through success, failure, taskExit or taskWithRetry. Those
 * reporting methods need invoke to have run with no reset since, because the engine reference is
 * set by one and cleared by the other. reset clears the pipe copy but keeps the output params.
 */
package com.drabelio.zeta.zdoc.task.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class ZetaBaseTask implements IZetaAuthTask {

    /**
     * 上一个任务中所有的参数
     */
    protected HashMap<String,Object> mPipeInfo = new HashMap<>();

    /**
     * 认证引擎
     */
    private ZetaAuthTaskEngine mEngine;

    /**
     * 当前的任务名称
     */
    private String mTaskName;

    protected int index;

    /**
     * 输出的参数列表
     */
    private HashMap<String,Object> mOutputParams = new HashMap<>();

    public ZetaBaseTask() {
        mTaskName = getClass().getName();
    }

    /**
     * 增加输出对象
     * @param outputObject 输出对象
     * @param <T> 对象的泛型
     */
    public <T> void appendOutputObject(T outputObject) {
        // outputObject must be non-null, since its class is read before the keyed overload checks
        // for null; a second object of the same class replaces the first.
        String key = outputObject.getClass().getName();
        appendOutputObject(key,outputObject);
    }

    /**
     * 失败，参数已经加入到输出对象中
     */
    public void failure() {
        // code and message are read from output params under the keys "code" and "message".
        ZetaTaskResponse response = ZetaTaskResponse.failureWithParams(mOutputParams);
        mEngine.notifyStatusChange(response);
    }

    @Override
    public Map<String,Object> getOutputParams() {
        // Returns the live map; the engine copies it before passing it on.
        return mOutputParams;
    }

    @Override
    public int getRetryIndex() {
        return -1;
    }

    @Override
    public void invoke(ZetaAuthTaskEngine engine,HashMap<String, Object> paramsMap) {
        mEngine = engine;
        if (paramsMap != null) {
            // Entries are merged, so those from an earlier invoke stay unless reset ran in
            // between.
            mPipeInfo.putAll(paramsMap);
        }
    }

    @Override
    public void onEvent(int eventType) {

    }

    /**
     * 通过key 获取指定的对象
     * @param key key值
     * @param <T> 参数泛型
     * @return 对象，如果不存在，则返回空
     */
    public <T> T pipeInfo(String key) {
        // Returns null both for a missing key and for a key stored with null; the cast is
        // unchecked, so a wrong type fails at the caller's assignment.
        if (mPipeInfo.containsKey(key)) {
            return (T)mPipeInfo.get(key);
        }
        return null;
    }

    @Override
    public void reset() {
        // Output params are not cleared and carry over into the next use of this task.
        mPipeInfo.clear();
        mEngine = null;
    }

    @Override
    public void setIndex(int index){
        this.index=index;
    }

    /**
     * 当前任务成功，参数已经加入到输出对象中
     */
    public void success() {
        ZetaTaskResponse response = ZetaTaskResponse.successWithParams(mOutputParams);
        mEngine.notifyStatusChange(response);
    }

    /**
     * task finish
     *
     * @param code
     * @param message
     */
    public void taskExit(ZetaTaskResponse.ZetaTaskResult result, String code, String message) {
        ZetaTaskResponse response = new ZetaTaskResponse(result, code, message);
        // On cancel or failure the engine hands this response, extParams included, straight to the
        // callback.
        response.extParams.putAll(mOutputParams);
        mEngine.notifyStatusChange(response);
    }

    /**
     * 请求重试
     */
    public void taskWithRetry() {
        String errorMessage = mTaskName + " task retry, the retry index: " + getRetryIndex();
        taskExit(ZetaTaskResponse.ZetaTaskResult.TASK_RESULT_RETRY, "10000", errorMessage);
    }

    public <T> void appendOutputObject(String key,T outputObject) {
        // Null values and null or empty keys are dropped without notice.
        if (outputObject != null && !TextUtils.isEmpty(key)) {
            mOutputParams.put(key,outputObject);
        }
    }

}
