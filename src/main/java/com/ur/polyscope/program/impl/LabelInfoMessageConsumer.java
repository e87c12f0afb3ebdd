/*
 * Parses a label-info robot message into LabelInfo records. consume reads repeated entries until
 * its counted offset reaches messageLength; each entry is an int id followed by two
 * length-prefixed byte strings, the message text and then the thread name. It checks each string
 * length against the bytes still left, attaches the collected list to the RobotMessage, and
 * returns the number of bytes consumed.
 */
package com.ur.polyscope.program.impl;

import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.log.logentry.robotmessage.RobotMessageConsumer;
import com.ur.polyscope.program.monitor.LabelInfo;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LabelInfoMessageConsumer implements RobotMessageConsumer {

    @Override
    public boolean sendNotification() {
        return true;
    }

    @Override
    public int consume(DataInput stream, int messageLength, RobotMessage robotMessage) throws IOException {
        List<LabelInfo.LabelMessage> messageList = new ArrayList<>();
        int messageOffset = 0;
        // Worked example: one entry with a 5-byte message and a 4-byte thread name consumes
        // 4+4+5+4+4 = 21 bytes.
        while (messageOffset < messageLength) {
            int id = stream.readInt();
            messageOffset += 4;
            int stringLength = stream.readInt();
            messageOffset += 4;
            // Rejects a negative length, or one larger than the bytes left after the prefix,
            // before readString allocates an array of that size.
            checkLength(stringLength, messageLength - messageOffset);
            String message = readString(stream, stringLength);
            messageOffset += stringLength;
            stringLength = stream.readInt();
            messageOffset += 4;
            checkLength(stringLength, messageLength - messageOffset);
            String threadName = readString(stream, stringLength);
            messageOffset += stringLength;
            messageList.add(new LabelInfo.LabelMessage(id, message, threadName));
        }
        robotMessage.setLabelinfo(new LabelInfo(messageList));
        return messageOffset;
    }

    private static void checkLength(int length, int remaining) throws IOException {
        if (length < 0 || length > remaining) {
            throw new IOException("Invalid string length in label info message: " + length);
        }
    }

    private String readString(DataInput stream, int length) throws IOException {
        byte[] data = new byte[length];
        stream.readFully(data);
        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }
}
