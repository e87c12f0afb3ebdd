/*
 * Tests the consumer bound for PROGRAM_LABEL_THREADS by encoding records with DataOutputStream and
 * decoding them through consume. Each record is an int id, then the message and the thread name,
 * each written as an int length followed by that many bytes.
 */
package com.ur.polyscope.program.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.log.logentry.robotmessage.RobotMessageConsumer;
import com.ur.polyscope.program.monitor.LabelInfo;
import com.ur.view.constants.comm.RobotMessageType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class LabelInfoMessageConsumerTest extends BundleTestBase {

    private RobotMessageConsumer consumer;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    @Before
    public void findConsumer() {
        // Takes the consumer from the map built by the bindings, keyed by message type; if none
        // was bound for this type, get returns null and the tests fail on use.
        consumer = injector.getInstance(Key.get(new TypeLiteral<Map<RobotMessageType, RobotMessageConsumer>>() {}))
                .get(RobotMessageType.PROGRAM_LABEL_THREADS);
    }

    @Test
    public void decodesEveryRecord() throws IOException {
        writeRecord(7, "Waypoint_1", "main");
        writeRecord(8, "Until", "Thread_2");
        RobotMessage robotMessage = new RobotMessage();

        // The whole buffer is passed as the message length, so consume must read it all and return
        // that count: 4+4+10+4+4 = 26 bytes plus 4+4+5+4+8 = 25 bytes gives 51.
        assertEquals(bytes.size(), consumer.consume(input(), bytes.size(), robotMessage));

        List<LabelInfo.LabelMessage> messages = robotMessage.getLabelinfo().getLabelMessages();
        assertEquals(2, messages.size());
        assertMessage(7, "Waypoint_1", "main", messages.get(0));
        assertMessage(8, "Until", "Thread_2", messages.get(1));
    }

    @Test
    public void stringLengthPastTheEndIsRejected() throws IOException {
        out.writeInt(7);
        // Claims a 100-byte message while only the 5 bytes of "short" follow, so the data ends
        // long before the stated string length.
        out.writeInt(100);
        out.writeBytes("short");

        assertThrows(IOException.class, () -> consumer.consume(input(), bytes.size(), new RobotMessage()));
    }

    private void writeRecord(int id, String message, String threadName) throws IOException {
        out.writeInt(id);
        out.writeInt(message.length());
        // writeBytes keeps only the low byte of each char, so length() equals the byte count only
        // for one-byte text like these ASCII names.
        out.writeBytes(message);
        out.writeInt(threadName.length());
        out.writeBytes(threadName);
    }

    private DataInputStream input() {
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    private static void assertMessage(int id, String message, String threadName, LabelInfo.LabelMessage actual) {
        assertEquals(id, actual.getId());
        assertEquals(message, actual.getMessage());
        assertEquals(threadName, actual.getThreadName());
    }
}
