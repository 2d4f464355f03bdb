package cn.jiguang.commons.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs background tasks on one daemon thread, in the order they were submitted.
 */
public class TaskDispatcher {
  private static final TaskDispatcher INSTANCE = new TaskDispatcher();

  public enum TaskType {
    DEVICE_INFO
  }

  private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "TaskDispatcher");
    thread.setDaemon(true);
    return thread;
  });

  private TaskDispatcher() {
  }

  public static TaskDispatcher getInstance() {
    return INSTANCE;
  }

  /**
   * False when the task was not accepted.
   */
  public boolean submit(Runnable task, TaskType type) {
    try {
      executor.execute(task);
      return true;
    } catch (RejectedExecutionException e) {
      return false;
    }
  }
}
