package tccn.timer.scheduled;

import java.time.LocalDateTime;

/**
 * 调度
 */
public interface Scheduled {

    /**
     * 获取下一次调度发生时间
     *
     * @return 下一次调度时间
     */
    LocalDateTime nextTime();

    /**
     * 触发时间
     */
    LocalDateTime theTime();
}
