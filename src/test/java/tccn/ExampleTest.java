/*
 * The test drives a job-backed task by hand. Each loop pass first advances the task's one-second
 * schedule and then runs the task. The job publishes the task name and the current schedule time
 * through a producer that appends to a list, and it marks the task complete on the third run. The
 * schedule starts at the 1970 epoch and is read as UTC, so the published times are whole seconds
 * in milliseconds.
 */
package tccn;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import tccn.timer.TimerExecutor;
import tccn.timer.scheduled.Scheduled;
import tccn.timer.task.Job;
import tccn.timer.task.Task;

/**
 * 使用示例：调用方实现各接口
 */
public class ExampleTest {

    /** 每次前进一秒的调度 */
    static class EverySecond implements Scheduled {
        private LocalDateTime time = LocalDateTime.of(1970, 1, 1, 0, 0);

        public LocalDateTime nextTime() {
            // The field is assigned and returned in one step, so a later theTime call reports the
            // same advanced value.
            return time = time.plusSeconds(1);
        }

        public LocalDateTime theTime() {
            return time;
        }
    }

    /** 运行时把自身交给job的任务 */
    static class JobTask implements Task {
        private final String name;
        private final Job job;
        private Scheduled scheduled;
        private TimerExecutor executor;
        private boolean complete;
        private long startTime;
        private int execCount;

        JobTask(String name, Job job) {
            this.name = name;
            this.job = job;
        }

        public void run() {
            // With post-increment, the count is already 1 when the job sees the first run, and the
            // start time is recorded only on that first run.
            if (execCount++ == 0) {
                startTime = System.currentTimeMillis();
            }
            job.execute(this);
        }

        public String getName() { return name; }
        public void setScheduled(Scheduled scheduled) { this.scheduled = scheduled; }
        /**
         * The UTC offset maps 1970-01-01T00:00:01 to exactly 1000 ms.
         */
        public long nextTime() { return scheduled.nextTime().toInstant(ZoneOffset.UTC).toEpochMilli(); }
        public long theTime() { return scheduled.theTime().toInstant(ZoneOffset.UTC).toEpochMilli(); }
        public boolean isComplete() { return complete; }
        public void setComplete(boolean complete) { this.complete = complete; }
        public long startTime() { return startTime; }
        public TimerExecutor getTimerExecutor() { return executor; }
        public void setTimerExecutor(TimerExecutor executor) { this.executor = executor; }
        public int getExecCount() { return execCount; }
    }

    @Test(timeout = 5000)
    public void taskPublishesUntilComplete() {
        List<String> published = new ArrayList<>();
        IProducer producer = (groupId, data) -> {
            IProducer.logger.info(groupId + ": " + data);
            return published.add(groupId + ":" + data);
        };
        Task task = new JobTask("report", t -> {
            producer.publish(t.getName(), t.theTime());
            // The count is raised before the job runs, so the third run sets complete and stops
            // the loop.
            t.setComplete(t.getExecCount() == 3);
        });
        task.setScheduled(new EverySecond());
        task.setTimerExecutor(new TimerExecutor() { });

        while (!task.isComplete()) {
            // This must come before run. Otherwise the first publish would report epoch 0 instead
            // of 1000.
            task.nextTime();
            task.run();
        }

        assertEquals(Arrays.asList("report:1000", "report:2000", "report:3000"), published);
        assertEquals(3, task.getExecCount());
    }
}
