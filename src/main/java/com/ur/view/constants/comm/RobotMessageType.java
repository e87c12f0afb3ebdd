package com.ur.view.constants.comm;

/**
 * The types of robot messages.
 */
public enum RobotMessageType {
    /**
     * The key the label-threads consumer is bound under in the consumer map.
     */
    PROGRAM_LABEL_THREADS
}
