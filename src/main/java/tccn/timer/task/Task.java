package tccn.timer.task;

import tccn.timer.TimerExecutor;
import tccn.timer.scheduled.Scheduled;

/**
 * 执行的任务
 */
public interface Task extends Runnable {
    /**
     * 获取名称
     *
     * @return 名称
     */
    String getName();

    /**
     * 设置任务调度器
     *
     * @param scheduled 调度器
     */
    void setScheduled(Scheduled scheduled);

    /**
     * 获取下次调度的毫秒数
     *
     * @return 毫秒数
     */
    long nextTime();

    /**
     * 此任务的触发时间
     *
     * @return 毫秒数
     */
    long theTime();

    /**
     * 获取是否执行完毕
     *
     * @return 是否完成
     */
    boolean isComplete();

    /**
     * 设置是否完成
     *
     * @param complete 是否完成
     */
    void setComplete(boolean complete);

    /**
     * 开始的时间
     *
     * @return 开始执行的毫秒数
     */
    long startTime();

    /**
     * 获取使用什么调度器实现
     *
     * @return TimerExecutor
     */
    TimerExecutor getTimerExecutor();

    /**
     * 设置调度器实现
     *
     * @param executor 调度器
     */
    void setTimerExecutor(TimerExecutor executor);

    /**
     * 获取执行次数
     *
     * @return 执行次数
     */
    int getExecCount();
}
