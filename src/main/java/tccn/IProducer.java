package tccn;

import java.util.logging.Logger;

public interface IProducer {

    /**
     * Interface fields are implicitly public static final, so all implementations share one
     * logger.
     */
    Logger logger = Logger.getLogger(IProducer.class.getSimpleName());

    /**
     * 发布消息
     *
     * @param groupId 要投递给的组id
     * @param data    消息数据
     * @return 是否发布成功
     */
    boolean publish(String groupId, Object data);
}
