/*
 * Carries a task outcome: result, code, message and extra params. The engine switches on result to
 * decide whether to advance, retry or finish, and passes the response to the final callback.
 */
package com.drabelio.zeta.zdoc.task.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证任务的结果
 */
public class ZetaTaskResponse {

    public enum ZetaTaskResult {
        // 成功
        TASK_RESULT_SUCCESS,
        // 关闭页面
        TASK_RESULT_CANCEL,
        // 退回重试上一个任务
        TASK_RESULT_RETRY,
        // 失败，
        TASK_RESULT_FAILURE
    }

    /**
     * 认证任务的结果类型
     */
    public ZetaTaskResult result;

    /**
     * 认证的回调码
     */
    public String code;

    /**
     * 认证的回调数据
     */
    public String message;

    /**
     * 拓展信息
     */
    public HashMap<String,Object> extParams = new HashMap<>();

    public ZetaTaskResponse() {

    }

    public ZetaTaskResponse(ZetaTaskResult result, String code, String message) {
        this.result = result;
        this.code = code;
        this.message = message;
    }

    /**
     * 创建一个失败
     * @param params 参数
     * @return 返回失败
     */
    public static ZetaTaskResponse failureWithParams(Map<String,Object> params) {
        ZetaTaskResponse response = new ZetaTaskResponse();
        response.result = ZetaTaskResult.TASK_RESULT_FAILURE;
        if (params != null) {
            // Values under these keys must be Strings or the casts throw; missing keys leave code
            // and message null.
            response.code = (String) params.get("code");
            response.message = (String) params.get("message");
            // All params, code and message included, are also copied into extParams.
            response.extParams.putAll(params);
        }
        return response;
    }

    /**
     * 创建一个成功
     * @param params 参数
     * @return 返回成功
     */
    public static ZetaTaskResponse successWithParams(Map<String,Object> params) {
        ZetaTaskResponse response = new ZetaTaskResponse();
        response.result = ZetaTaskResult.TASK_RESULT_SUCCESS;
        // Success always reports code "10000" and message "success"; the params fill only
        // extParams.
        response.code = "10000";
        response.message = "success";
        if (params != null) {
            response.extParams.putAll(params);
        }
        return response;
    }
}
