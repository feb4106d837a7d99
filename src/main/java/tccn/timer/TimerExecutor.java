package tccn.timer;

/**
 * 调度器实现，由调用方实现并设置给任务
 */
public interface TimerExecutor {
}
