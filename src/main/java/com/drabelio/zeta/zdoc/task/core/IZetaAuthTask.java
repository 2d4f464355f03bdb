package com.drabelio.zeta.zdoc.task.core;

import java.util.HashMap;
import java.util.Map;

public interface IZetaAuthTask {

    /**
     * 获取重试的索引位置
     * @return >=0 代表是重试的索引，反之则代表不重试
     */
    public int getRetryIndex();


    /**
     * 获取当前任务的输出参数
     */
    public Map<String,Object> getOutputParams();


    /**
     * 任务开始函数
     * @param paramsMap 任务的输入参数
     */
    public void invoke(ZetaAuthTaskEngine engine,HashMap<String,Object> paramsMap);


    /**
     * 重置当前任务的数据，在下次复用的时候使用
     */
    public void reset();

    /**
     *
     * @param index the index (first is 0)
     */
    public void setIndex(int index);


    /**
     * Receives ZetaSystemEvent codes. The engine delivers them on the main looper, including a
     * timeout raised on its timer thread.
     */
    public void onEvent(int event);
}
