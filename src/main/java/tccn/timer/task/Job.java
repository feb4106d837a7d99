package tccn.timer.task;

/**
 * 执行的job
 */
@FunctionalInterface
public interface Job {
    /**
     * 指定执行逻辑
     *
     * @param task 当前任务
     */
    void execute(Task task);
}
