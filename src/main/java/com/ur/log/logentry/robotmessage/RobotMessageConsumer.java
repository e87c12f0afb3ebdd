package com.ur.log.logentry.robotmessage;

import java.io.DataInput;
import java.io.IOException;

/**
 * Reads the body of one type of robot message.
 */
public interface RobotMessageConsumer {

    boolean sendNotification();

    /** Reads the message body of messageLength bytes into robotMessage; returns the bytes read. */
    int consume(DataInput stream, int messageLength, RobotMessage robotMessage) throws IOException;
}
